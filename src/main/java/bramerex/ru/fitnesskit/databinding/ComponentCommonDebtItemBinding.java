/*
 * Gives typed access to the common debt layout's title and value TextViews and to the
 * CommonDebtItem shown in them. The static inflate and bind methods go through ViewDataBinding,
 * which returns the concrete subclass. That subclass implements setItem, and getItem returns the
 * stored item.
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
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem;

public abstract class ComponentCommonDebtItemBinding extends ViewDataBinding {
  /**
   * Final reference to the title label, set once in the constructor.
   */
  @NonNull
  public final TextView title;

  /**
   * Final reference to the label paired with title.
   */
  @NonNull
  public final TextView value;

  @Bindable
  protected CommonDebtItem mItem;

  /**
   * Receives views from the subclass in the same order as the fields: title, then value.
   */
  protected ComponentCommonDebtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  /**
   * Accepts null. The concrete subclass decides how a missing item is shown.
   */
  public abstract void setItem(@Nullable CommonDebtItem item);

  /**
   * Returns whatever setItem stored last, possibly null.
   */
  @Nullable
  public CommonDebtItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to ViewDataBinding for this layout.
   */
  @NonNull
  @Deprecated
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCommonDebtItemBinding>inflateInternal(inflater, R.layout.component_common_debt_item, root, attachToRoot, component);
  }

  /**
   * Returns a detached binding with no parent layout parameters.
   */
  @NonNull
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCommonDebtItemBinding>inflateInternal(inflater, R.layout.component_common_debt_item, null, false, component);
  }

  /**
   * view must be the root of a component_common_debt_item layout.
   */
  public static ComponentCommonDebtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so a binding for a different layout raises ClassCastException.
   */
  @Deprecated
  public static ComponentCommonDebtItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCommonDebtItemBinding)bind(component, view, R.layout.component_common_debt_item);
  }
}
