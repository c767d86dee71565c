/*
 * Declares the typed binding for the service coaches fragment layout, exposing a RecyclerView of
 * coaches and a DefaultButton used for submitting. The inflate overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Every overload calls
 * ViewDataBinding.inflateInternal with this layout's id, and bind(view) goes through the base bind
 * with the same id and casts the result.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class ServiceCoachesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coachesList;

  @NonNull
  public final DefaultButton submitButton;

  /**
   * Subclasses supply the list and button already located in the inflated tree. The field count is
   * passed on to ViewDataBinding unchanged.
   */
  protected ServiceCoachesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coachesList,
      DefaultButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachesList = coachesList;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; whether the view is attached to it is left to attachToRoot.
    return ViewDataBinding.<ServiceCoachesFragmentBinding>inflateInternal(inflater, R.layout.service_coaches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ServiceCoachesFragmentBinding>inflateInternal(inflater, R.layout.service_coaches_fragment, null, false, component);
  }

  public static ServiceCoachesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCoachesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout id.
    return (ServiceCoachesFragmentBinding)bind(component, view, R.layout.service_coaches_fragment);
  }
}
