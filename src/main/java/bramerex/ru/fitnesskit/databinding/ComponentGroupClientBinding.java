/*
 * Base binding for the group client layout, with no view fields and no bindable variables, only
 * static factories. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.component_group_client, and bind overloads end in ViewDataBinding.bind, which returns
 * the concrete subclass.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

public abstract class ComponentGroupClientBinding extends ViewDataBinding {
  /**
   * Subclasses pass their field count through, and no state is added here.
   */
  protected ComponentGroupClientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless it has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentGroupClientBinding>inflateInternal(inflater, R.layout.component_group_client, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root detached and without parent layout params.
    return ViewDataBinding.<ComponentGroupClientBinding>inflateInternal(inflater, R.layout.component_group_client, null, false, component);
  }

  public static ComponentGroupClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works from the layout id, so the view must have been inflated from
    // component_group_client.
    return (ComponentGroupClientBinding)bind(component, view, R.layout.component_group_client);
  }
}
