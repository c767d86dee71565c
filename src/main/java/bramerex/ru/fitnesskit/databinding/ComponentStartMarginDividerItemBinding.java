/*
 * Declares the typed binding for the component_start_margin_divider_item layout, holding one
 * bindable StartMarginDividerItem and offering static factories that either inflate the layout or
 * attach to a view already inflated from it. The factories without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding, which resolves the matching binding class. Subclasses must
 * implement setItem, while getItem only reads back the field that setItem stores.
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
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem;

public abstract class ComponentStartMarginDividerItemBinding extends ViewDataBinding {
  @Bindable
  protected StartMarginDividerItem mItem;

  protected ComponentStartMarginDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable StartMarginDividerItem item);

  @Nullable
  public StartMarginDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, root is used for layout parameters even when attachToRoot is
    // false, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentStartMarginDividerItemBinding>inflateInternal(inflater, R.layout.component_start_margin_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is neither attached nor given layout
    // parameters from a parent, so the caller must add it somewhere.
    return ViewDataBinding.<ComponentStartMarginDividerItemBinding>inflateInternal(inflater, R.layout.component_start_margin_divider_item, null, false, component);
  }

  public static ComponentStartMarginDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStartMarginDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view, and the cast assumes
    // the view was inflated from component_start_margin_divider_item.
    return (ComponentStartMarginDividerItemBinding)bind(component, view, R.layout.component_start_margin_divider_item);
  }
}
