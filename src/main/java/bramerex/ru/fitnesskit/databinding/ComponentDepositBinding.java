/*
 * Provides the title and balance text views and a bindable DepositItem for the component_deposit
 * layout, along with static factories that inflate it or bind an existing view. The short
 * overloads use DataBindingUtil's default component and delegate to the deprecated ones that take
 * a component. The concrete binding implements setItem.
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
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem;

public abstract class ComponentDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView title;

  /**
   * The item last passed to setItem; getItem returns it, and it is null until set.
   */
  @Bindable
  protected DepositItem mItem;

  protected ComponentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance,
      TextView title) {
    // The local field count sizes the base class's tracking of observable fields; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.title = title;
  }

  public abstract void setItem(@Nullable DepositItem item);

  @Nullable
  public DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root is used for layout
    // parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDepositBinding>inflateInternal(inflater, R.layout.component_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ComponentDepositBinding>inflateInternal(inflater, R.layout.component_deposit, null, false, component);
  }

  public static ComponentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view built from component_deposit.
    return (ComponentDepositBinding)bind(component, view, R.layout.component_deposit);
  }
}
