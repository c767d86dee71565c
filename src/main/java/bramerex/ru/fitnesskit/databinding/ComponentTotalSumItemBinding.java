/*
 * Gives typed access to the title and value text views of R.layout.component_total_sum_item, and
 * holds the TotalSumItem shown in them. The static inflate methods create the layout, and bind
 * attaches to an existing root view of it. The overloads without a component pass
 * DataBindingUtil's default component. setItem is left to the concrete subclass, which stores the
 * item and schedules the rebind that writes its text.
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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.TotalSumItem;

public abstract class ComponentTotalSumItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The item from the latest setItem call. getItem returns it, and it is null until the first
   * call.
   */
  @Bindable
  protected TotalSumItem mItem;

  /**
   * Receives the two views already found by the subclass and keeps them as final fields.
   */
  protected ComponentTotalSumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setItem(@Nullable TotalSumItem item);

  @Nullable
  public TotalSumItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's current default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ComponentTotalSumItemBinding>inflateInternal(inflater, R.layout.component_total_sum_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.<ComponentTotalSumItemBinding>inflateInternal(inflater, R.layout.component_total_sum_item, null, false, component);
  }

  public static ComponentTotalSumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTotalSumItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTotalSumItemBinding)bind(component, view, R.layout.component_total_sum_item);
  }
}
