/*
 * Declares the binding type for the component_deposit_list_item layout. It holds the layout's
 * amount and name text views, its arrow image and the current payment DepositItem, and offers
 * static factories that inflate or bind that layout. The concrete subclass implements setItem;
 * getItem only reads the protected mItem that setItem writes, so it returns null before the first
 * call. Each overload without a component argument passes DataBindingUtil's default component on
 * to the overload that takes one.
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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem;

public abstract class ComponentDepositListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView name;

  @Bindable
  protected DepositItem mItem;

  protected ComponentDepositListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      ImageView arrow,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.arrow = arrow;
    this.name = name;
  }

  public abstract void setItem(@Nullable DepositItem item);

  @Nullable
  public DepositItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's resource id; the result is cast to this binding type.
    return ViewDataBinding.<ComponentDepositListItemBinding>inflateInternal(inflater, R.layout.component_deposit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ComponentDepositListItemBinding>inflateInternal(inflater, R.layout.component_deposit_list_item, null, false, component);
  }

  public static ComponentDepositListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if that view came from this same
    // layout.
    return (ComponentDepositListItemBinding)bind(component, view, R.layout.component_deposit_list_item);
  }
}
