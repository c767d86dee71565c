/*
 * Gives typed access to the views of the component_time_shower_item layout and holds the
 * ResultRoom shown in it. All the inflate and bind overloads resolve to ViewDataBinding with that
 * layout resource, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The TimeShowerView is the only child view exposed.
 * setItem is abstract, so the subclass decides how storing an item marks the binding dirty and
 * schedules a rebind.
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
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.ResultRoom;
import bramerex.ru.fitnesskit.ui.components.views.TimeShowerView;

public abstract class ComponentTimeShowerItemBinding extends ViewDataBinding {
  @NonNull
  public final TimeShowerView timePickerOnlineRentaService;

  /**
   * Set by the subclass's setItem and returned as is by getItem, so it reads null until an item
   * has been set.
   */
  @Bindable
  protected ResultRoom mItem;

  protected ComponentTimeShowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeShowerView timePickerOnlineRentaService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePickerOnlineRentaService = timePickerOnlineRentaService;
  }

  public abstract void setItem(@Nullable ResultRoom item);

  @Nullable
  public ResultRoom getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ComponentTimeShowerItemBinding>inflateInternal(inflater, R.layout.component_time_shower_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ComponentTimeShowerItemBinding>inflateInternal(inflater, R.layout.component_time_shower_item, null, false, component);
  }

  public static ComponentTimeShowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimeShowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast holds because the lookup is
    // keyed by R.layout.component_time_shower_item.
    return (ComponentTimeShowerItemBinding)bind(component, view, R.layout.component_time_shower_item);
  }
}
