/*
 * Declares the binding type for the component_icon_title_red_round_item layout: it holds the
 * arrow, icon, round and title views plus a bindable IconTitleItem. A subclass supplies setItem
 * and the actual view updates. The static inflate and bind methods pass this layout's id to the
 * ViewDataBinding helpers, and the shorter overloads fill in DataBindingUtil's default component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem;

public abstract class ComponentIconTitleRedRoundItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View round;

  @NonNull
  public final TextView title;

  /**
   * The subclass's setItem writes this field; getItem only returns it, so it is null until an item
   * is set.
   */
  @Bindable
  protected IconTitleItem mItem;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected ComponentIconTitleRedRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      ImageView icon,
      View round,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.round = round;
    this.title = title;
  }

  public abstract void setItem(@Nullable IconTitleItem item);

  @Nullable
  public IconTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, and root only supplies layout
    // params; with true it is added.
    return ViewDataBinding.<ComponentIconTitleRedRoundItemBinding>inflateInternal(inflater, R.layout.component_icon_title_red_round_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view unattached and without layout params from any parent.
    return ViewDataBinding.<ComponentIconTitleRedRoundItemBinding>inflateInternal(inflater, R.layout.component_icon_title_red_round_item, null, false, component);
  }

  public static ComponentIconTitleRedRoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the cast assumes the binding found for it
    // is of this type.
    return (ComponentIconTitleRedRoundItemBinding)bind(component, view, R.layout.component_icon_title_red_round_item);
  }
}
