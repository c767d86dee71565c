/*
 * Gives typed access to the single title view of R.layout.component_transaction_date and holds the
 * HeaderItem whose title it shows. The static inflate methods create that layout, and bind wraps
 * an existing root view of it. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass implements setItem, which stores the header and schedules the
 * rebind that writes its title.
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
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public abstract class ComponentTransactionDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Header most recently passed to setItem. getItem returns it, and it is null until one is set.
   */
  @Bindable
  protected HeaderItem mItem;

  /**
   * Keeps the one title view that the subclass found; the field is final, so it never changes
   * after construction.
   */
  protected ComponentTransactionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable HeaderItem item);

  @Nullable
  public HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ComponentTransactionDateBinding>inflateInternal(inflater, R.layout.component_transaction_date, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so there are no parent layout parameters until a caller adds the
    // view to a container.
    return ViewDataBinding.<ComponentTransactionDateBinding>inflateInternal(inflater, R.layout.component_transaction_date, null, false, component);
  }

  public static ComponentTransactionDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTransactionDateBinding)bind(component, view, R.layout.component_transaction_date);
  }
}
