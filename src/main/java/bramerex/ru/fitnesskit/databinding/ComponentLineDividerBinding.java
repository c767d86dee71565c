/*
 * Abstract binding for component_line_divider: it has no view fields, only a bindable
 * LineDividerItem that a subclass sets through setItem. The static inflate overloads inflate
 * R.layout.component_line_divider, either into an optional parent or detached. bind wraps an
 * existing view from that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem;

public abstract class ComponentLineDividerBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem. It is null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected LineDividerItem mItem;

  /**
   * No views are exposed as fields, so the constructor only passes the root and field count up.
   */
  protected ComponentLineDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind, and null is allowed.
   */
  public abstract void setItem(@Nullable LineDividerItem item);

  @Nullable
  public LineDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only if attachToRoot is true, and root may be null.
    return ViewDataBinding.<ComponentLineDividerBinding>inflateInternal(inflater, R.layout.component_line_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ComponentLineDividerBinding>inflateInternal(inflater, R.layout.component_line_divider, null, false, component);
  }

  public static ComponentLineDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLineDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_line_divider.
    return (ComponentLineDividerBinding)bind(component, view, R.layout.component_line_divider);
  }
}
