/*
 * Declares the name and address TextViews and the ClubItem variable of the select_club_item
 * layout, and leaves setItem to a subclass. Each inflate and bind overload reaches the data
 * binding library with this layout ID, using DataBindingUtil.getDefaultComponent() when no
 * component is given. getItem returns the last ClubItem stored, or null if none has been set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItem;

public abstract class SelectClubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @Bindable
  protected ClubItem mItem;

  /**
   * The concrete binding passes 0 observable fields; the constructor assigns address before name,
   * matching this parameter order.
   */
  protected SelectClubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.name = name;
  }

  public abstract void setItem(@Nullable ClubItem item);

  @Nullable
  public ClubItem getItem() {
    return mItem;
  }

  @NonNull
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding mapped to it,
    // passing attachToRoot through unchanged.
    return ViewDataBinding.<SelectClubItemBinding>inflateInternal(inflater, R.layout.select_club_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<SelectClubItemBinding>inflateInternal(inflater, R.layout.select_club_item, null, false, component);
  }

  public static SelectClubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectClubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast assumes the library returns this binding type
    // for the layout ID.
    return (SelectClubItemBinding)bind(component, view, R.layout.select_club_item);
  }
}
