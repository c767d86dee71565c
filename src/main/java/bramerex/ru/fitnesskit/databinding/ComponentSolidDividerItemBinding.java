/*
 * Wraps component_solid_divider_item, whose root view is the divider itself, and binds a
 * SolidDividerItem to it. No child views are exposed. The item's colour reaches the root
 * background during the concrete subclass's binding pass, and all factories resolve to the same
 * layout id.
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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem;

/**
 * Instances come only from the static factories; the root view itself is the divider.
 */
public abstract class ComponentSolidDividerItemBinding extends ViewDataBinding {
  /**
   * Holds the bound divider item; executeBindings reads its colour.
   */
  @Bindable
  protected SolidDividerItem mItem;

  /**
   * The local field count is the number of observable fields tracked; the subclass passes 0.
   */
  protected ComponentSolidDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a pass; the background
   * changes on that pass.
   */
  public abstract void setItem(@Nullable SolidDividerItem item);

  @Nullable
  public SolidDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout params.
    return ViewDataBinding.<ComponentSolidDividerItemBinding>inflateInternal(inflater, R.layout.component_solid_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied.
    return ViewDataBinding.<ComponentSolidDividerItemBinding>inflateInternal(inflater, R.layout.component_solid_divider_item, null, false, component);
  }

  public static ComponentSolidDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSolidDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being inflated from this layout.
    return (ComponentSolidDividerItemBinding)bind(component, view, R.layout.component_solid_divider_item);
  }
}
