/*
 * Exposes the name and cost text views and a bindable DebtServiceItem for the
 * component_debt_service_item layout. Static factories either inflate that layout or bind a view
 * already built from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which do the work. setItem is left to the concrete binding.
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
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem;

public abstract class ComponentDebtServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView name;

  /**
   * The last item given to setItem, returned unchanged by getItem; it is null before any call.
   */
  @Bindable
  protected DebtServiceItem mItem;

  protected ComponentDebtServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cost,
      TextView name) {
    // The base class gets the local field count; the subclass passes 0, so no observable fields
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.name = name;
  }

  public abstract void setItem(@Nullable DebtServiceItem item);

  @Nullable
  public DebtServiceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller attaches the returned root view.
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, null, false, component);
  }

  public static ComponentDebtServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDebtServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from component_debt_service_item.
    return (ComponentDebtServiceItemBinding)bind(component, view, R.layout.component_debt_service_item);
  }
}
