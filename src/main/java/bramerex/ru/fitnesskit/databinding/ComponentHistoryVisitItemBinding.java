/*
 * Declares the binding for component_history_visit_item. It exposes the date text view, holds the
 * bound HistoryVisitItem, and offers static factories that inflate the layout or bind to a view
 * already inflated from it. Factories without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind. The subclass implements setItem and writes the views.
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
import bramerex.ru.fitnesskit.modules.history.visits.mapper.HistoryVisitItem;

public abstract class ComponentHistoryVisitItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the date view; rebinding also writes the item's date into it.
   */
  @NonNull
  public final TextView date;

  @Bindable
  protected HistoryVisitItem mItem;

  protected ComponentHistoryVisitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  public abstract void setItem(@Nullable HistoryVisitItem Item);

  @Nullable
  public HistoryVisitItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; true also adds the row to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentHistoryVisitItemBinding>inflateInternal(inflater, R.layout.component_history_visit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHistoryVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ComponentHistoryVisitItemBinding>inflateInternal(inflater, R.layout.component_history_visit_item, null, false, component);
  }

  @NonNull
  public static ComponentHistoryVisitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHistoryVisitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, so view should come from component_history_visit_item for
    // the cast to hold.
    return (ComponentHistoryVisitItemBinding)bind(component, view, R.layout.component_history_visit_item);
  }
}
