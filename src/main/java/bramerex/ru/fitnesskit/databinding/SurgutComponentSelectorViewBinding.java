/*
 * Declares the typed binding for the selector layout, which wraps one SelectorView and holds one
 * bindable SelectorItem. setItem is left to subclasses, and getItem returns the stored mItem.
 * Every inflate and bind overload reaches ViewDataBinding helpers with this layout's id. The
 * overloads without a component fill it in with DataBindingUtil.getDefaultComponent().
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

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem;
import bramerex.ru.fitnesskit.ui.components.views.surgut.SelectorView;

public abstract class SurgutComponentSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final SelectorView selectorView;

  /**
   * Holds the item most recently passed to setItem, and is null until then.
   */
  @Bindable
  protected SelectorItem mItem;

  /**
   * The SelectorView is supplied by the subclass after it has mapped the inflated tree.
   */
  protected SurgutComponentSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectorView selectorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorView = selectorView;
  }

  /**
   * Implementations store the item and request a rebind. Passing null is allowed.
   */
  public abstract void setItem(@Nullable SelectorItem item);

  @Nullable
  public SelectorItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; attachToRoot alone decides whether the view is attached to it.
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached.
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, null, false, component);
  }

  public static SurgutComponentSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (SurgutComponentSelectorViewBinding)bind(component, view, R.layout.surgut_component_selector_view);
  }
}
