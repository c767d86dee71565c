/*
 * Base binding for the full divider layout. It has no view fields, only a bindable FullDividerItem
 * and static factories. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.component_full_divider, and the bind overloads end in ViewDataBinding.bind. Subclasses
 * implement setItem, and getItem returns mItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem;

public abstract class ComponentFullDividerBinding extends ViewDataBinding {
  /**
   * Last value given to setItem, which may be null.
   */
  @Bindable
  protected FullDividerItem mItem;

  /**
   * Takes no views, since nothing beyond the root is exposed; the field count passes straight
   * through.
   */
  protected ComponentFullDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FullDividerItem item);

  @Nullable
  public FullDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFullDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFullDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFullDividerBinding>inflateInternal(inflater, R.layout.component_full_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFullDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFullDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and no attach, so no parent layout params are
    // applied.
    return ViewDataBinding.<ComponentFullDividerBinding>inflateInternal(inflater, R.layout.component_full_divider, null, false, component);
  }

  public static ComponentFullDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFullDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must come from component_full_divider.
    return (ComponentFullDividerBinding)bind(component, view, R.layout.component_full_divider);
  }
}
