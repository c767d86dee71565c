/*
 * Declares the balance and name text views, a DefaultButton submit control and a bindable
 * DepositItem from the deposit module for the component_deposit_info_item layout. Static factories
 * inflate that layout or bind a view already made from it. Short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones that take a component.
 * setItem is left to a concrete subclass.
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
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.DepositItem;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class ComponentDepositInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView name;

  @NonNull
  public final DefaultButton submitButton;

  /**
   * The last item passed to setItem; getItem returns it, and it is null before any call.
   */
  @Bindable
  protected DepositItem mItem;

  protected ComponentDepositInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance,
      TextView name,
      DefaultButton submitButton) {
    // The local field count goes to the base class, which uses it for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.name = name;
    this.submitButton = submitButton;
  }

  public abstract void setItem(@Nullable DepositItem item);

  @Nullable
  public DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDepositInfoItemBinding>inflateInternal(inflater, R.layout.component_deposit_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<ComponentDepositInfoItemBinding>inflateInternal(inflater, R.layout.component_deposit_info_item, null, false, component);
  }

  public static ComponentDepositInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against component_deposit_info_item and narrows the result to this type.
    return (ComponentDepositInfoItemBinding)bind(component, view, R.layout.component_deposit_info_item);
  }
}
