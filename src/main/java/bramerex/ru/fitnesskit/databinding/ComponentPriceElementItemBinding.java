/*
 * Declares the binding for a row with name and value TextViews fed by a CostServicesItem. The
 * static inflate and bind methods create or attach a binding for the component_price_element_item
 * layout, and the concrete subclass implements setItem and fills the views. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads. That
 * way every path reaches inflateInternal or the base bind with the same layout id. getItem returns
 * whatever setItem last stored in mItem.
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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.CostServicesItem;

public abstract class ComponentPriceElementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Marked bindable so that its BR id can be passed to notifyPropertyChanged. Subclasses assign it
   * in setItem.
   */
  @Bindable
  protected CostServicesItem mItem;

  protected ComponentPriceElementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  /**
   * Implementations store the item, flag it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable CostServicesItem item);

  @Nullable
  public CostServicesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ComponentPriceElementItemBinding>inflateInternal(inflater, R.layout.component_price_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPriceElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ComponentPriceElementItemBinding>inflateInternal(inflater, R.layout.component_price_element_item, null, false, component);
  }

  public static ComponentPriceElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPriceElementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id tells the base bind which
    // binding to create for the view.
    return (ComponentPriceElementItemBinding)bind(component, view, R.layout.component_price_element_item);
  }
}
