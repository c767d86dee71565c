/*
 * Base binding for a club row in club selection: it exposes the address and name TextViews, the
 * icon ImageView and the clubItem LinearLayout, and stores a ClubItemSelector in mItem. Writing
 * the item is left to the abstract setItem of the implementing class, while getItem returns
 * whatever was last stored. Inflation and binding go through the data binding library with
 * R.layout.club_item_selection_view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItemSelector;

public abstract class ClubItemSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final ImageView clubIcon;

  @NonNull
  public final LinearLayout clubItem;

  @NonNull
  public final TextView clubName;

  @Bindable
  protected ClubItemSelector mItem;

  protected ClubItemSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clubAddress,
      ImageView clubIcon,
      LinearLayout clubItem,
      TextView clubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubAddress = clubAddress;
    this.clubIcon = clubIcon;
    this.clubItem = clubItem;
    this.clubName = clubName;
  }

  public abstract void setItem(@Nullable ClubItemSelector item);

  @Nullable
  public ClubItemSelector getItem() {
    return mItem;
  }

  @NonNull
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component; the deprecated forms take
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubItemSelectionViewBinding>inflateInternal(inflater, R.layout.club_item_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ClubItemSelectionViewBinding>inflateInternal(inflater, R.layout.club_item_selection_view, null, false, component);
  }

  public static ClubItemSelectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubItemSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds or creates for an already inflated view of this
    // layout.
    return (ClubItemSelectionViewBinding)bind(component, view, R.layout.club_item_selection_view);
  }
}
