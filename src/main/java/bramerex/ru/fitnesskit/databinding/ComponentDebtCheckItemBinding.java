/*
 * Declares the typed view handles and the bindable DebtItem for the component_debt_check_item
 * layout. It also provides static factories that inflate that layout or bind an existing view to
 * it. The concrete binding supplies setItem. Factories without a component argument fall back to
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem;

public abstract class ComponentDebtCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView active;

  @NonNull
  public final CardView cardViewActive;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Holds the last item passed to setItem; getItem returns it as is, and it is null until one is
   * set.
   */
  @Bindable
  protected DebtItem mItem;

  protected ComponentDebtCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active,
      CardView cardViewActive,
      TextView cost,
      TextView date,
      TextView title) {
    // The local field count tells the base class how many observable fields it watches; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.cardViewActive = cardViewActive;
    this.cost = cost;
    this.date = date;
    this.title = title;
  }

  public abstract void setItem(@Nullable DebtItem item);

  @Nullable
  public DebtItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDebtCheckItemBinding>inflateInternal(inflater, R.layout.component_debt_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<ComponentDebtCheckItemBinding>inflateInternal(inflater, R.layout.component_debt_check_item, null, false, component);
  }

  public static ComponentDebtCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDebtCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against the component_debt_check_item layout and casts the result to this
    // type.
    return (ComponentDebtCheckItemBinding)bind(component, view, R.layout.component_debt_check_item);
  }
}
