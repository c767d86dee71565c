/*
 * Forms the abstract base for the club selection item layout. It exposes the address, checkbox,
 * image and name views as final fields and keeps the bindable ClubItem. A subclass supplies
 * setItem and the code that copies item data into the views. The static inflate and bind overloads
 * resolve R.layout.club_selection_item through ViewDataBinding; the overloads without a component
 * pass DataBindingUtil's default one.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItem;

public abstract class ClubSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final CheckBox clubCheckbox;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final TextView clubName;

  /**
   * Written only by the subclass's setItem; it stays null until an item is set and is what getItem
   * returns.
   */
  @Bindable
  protected ClubItem mItem;

  /**
   * The views arrive already cast by the subclass, which resolves them from the mapped view array;
   * _localFieldCount is the number of observables that subclass watches.
   */
  protected ClubSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clubAddress,
      CheckBox clubCheckbox,
      ImageView clubImage,
      TextView clubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubAddress = clubAddress;
    this.clubCheckbox = clubCheckbox;
    this.clubImage = clubImage;
    this.clubName = clubName;
  }

  /**
   * Implementations must store the item in mItem, mark it dirty and request a rebind so the views
   * pick up its values.
   */
  public abstract void setItem(@Nullable ClubItem item);

  @Nullable
  public ClubItem getItem() {
    return mItem;
  }

  @NonNull
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the type argument fixes the
    // returned binding type.
    return ViewDataBinding.<ClubSelectionItemBinding>inflateInternal(inflater, R.layout.club_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ClubSelectionItemBinding>inflateInternal(inflater, R.layout.club_selection_item, null, false, component);
  }

  public static ClubSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (ClubSelectionItemBinding)bind(component, view, R.layout.club_selection_item);
  }
}
