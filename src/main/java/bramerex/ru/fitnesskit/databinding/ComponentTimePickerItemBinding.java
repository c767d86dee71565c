/*
 * Declares the typed binding for component_time_picker_item, exposing one
 * TimePickerView_Deprecated view and holding one bindable TimePickerItem. The constructor stores
 * the picker view that the subclass found by id. getItem returns the field written by the
 * subclass's setItem. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to those that take one, which give the layout id to ViewDataBinding.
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
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem;
import bramerex.ru.fitnesskit.ui.components.views.TimePickerView_Deprecated;

public abstract class ComponentTimePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final TimePickerView_Deprecated timePickerPersonalTraining;

  @Bindable
  protected TimePickerItem mItem;

  protected ComponentTimePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimePickerView_Deprecated timePickerPersonalTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePickerPersonalTraining = timePickerPersonalTraining;
  }

  /**
   * The subclass stores the item, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setItem(@Nullable TimePickerItem item);

  @Nullable
  public TimePickerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root gives layout parameters; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, null, false, component);
  }

  public static ComponentTimePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from component_time_picker_item, whose layout id selects the
    // binding class.
    return (ComponentTimePickerItemBinding)bind(component, view, R.layout.component_time_picker_item);
  }
}
