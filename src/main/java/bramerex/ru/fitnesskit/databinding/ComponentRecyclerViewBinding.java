/*
 * Declares the binding for a layout holding one RecyclerView, with a FlowRecyclerItem as its
 * variable. The static inflate overloads build the component_recycler_view layout, and bind wraps
 * a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, so every path ends in
 * inflateInternal or the base bind with the same layout id. getItem returns what the subclass's
 * setItem last stored.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem;

public abstract class ComponentRecyclerViewBinding extends ViewDataBinding {
  /**
   * Exposed so that callers can attach an adapter and a layout manager to the list directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked bindable so that setItem can report changes through its BR id.
   */
  @Bindable
  protected FlowRecyclerItem mItem;

  protected ComponentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable FlowRecyclerItem item);

  @Nullable
  public FlowRecyclerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ComponentRecyclerViewBinding>inflateInternal(inflater, R.layout.component_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ComponentRecyclerViewBinding>inflateInternal(inflater, R.layout.component_recycler_view, null, false, component);
  }

  public static ComponentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates for the view.
    return (ComponentRecyclerViewBinding)bind(component, view, R.layout.component_recycler_view);
  }
}
