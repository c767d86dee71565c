/*
 * Base type for layout component_service that exposes its count, date and name text views and a
 * bindable ServiceItem. The inflate and bind factories pass the layout id to ViewDataBinding,
 * which creates the concrete binding. That subclass implements setItem and writes the item's
 * values to the three views.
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
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem;

public abstract class ComponentServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @Bindable
  protected ServiceItem mItem;

  /**
   * The views are assigned once here and never replaced.
   */
  protected ComponentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      TextView date,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.date = date;
    this.name = name;
  }

  /**
   * Implementations only mark the item dirty and request a rebind; the text views update when
   * bindings execute.
   */
  public abstract void setItem(@Nullable ServiceItem item);

  @Nullable
  public ServiceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to ViewDataBinding; the shorter overloads supply the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentServiceBinding>inflateInternal(inflater, R.layout.component_service, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ComponentServiceBinding>inflateInternal(inflater, R.layout.component_service, null, false, component);
  }

  public static ComponentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentServiceBinding)bind(component, view, R.layout.component_service);
  }
}
