/*
 * Gives typed access to the cost, date and name text views of
 * R.layout.component_transaction_item2, and holds the TransactionItem that feeds them. The static
 * inflate methods create that layout, and bind wraps an existing root view of it. The overloads
 * without a component pass DataBindingUtil's default component. setItem is abstract, and the
 * concrete binding stores the item and schedules the rebind that fills these views.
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
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem;

public abstract class ComponentTransactionItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Transaction from the latest setItem call. getItem returns it, and it is null before any item
   * is set.
   */
  @Bindable
  protected TransactionItem mItem;

  /**
   * Takes the views in the order cost, date, name. The fields are final, so they stay tied to this
   * binding for its whole life.
   */
  protected ComponentTransactionItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cost,
      TextView date,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.date = date;
    this.name = name;
  }

  public abstract void setItem(@Nullable TransactionItem item);

  @Nullable
  public TransactionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters until a caller adds it to a
    // container.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, null, false, component);
  }

  public static ComponentTransactionItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTransactionItem2Binding)bind(component, view, R.layout.component_transaction_item2);
  }
}
