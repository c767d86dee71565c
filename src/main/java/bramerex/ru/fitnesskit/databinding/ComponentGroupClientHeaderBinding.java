/*
 * Abstract binding for the component_group_client_header layout. It exposes no views and no
 * bindable variables. Each static factory ends in ViewDataBinding.inflateInternal or the protected
 * bind with R.layout.component_group_client_header, and the framework picks the concrete subclass
 * that callers receive. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ComponentGroupClientHeaderBinding extends ViewDataBinding {
  /**
   * Forwards the local field count to ViewDataBinding; the concrete subclass passes 0 because this
   * layout observes no fields.
   */
  protected ComponentGroupClientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one behave the same when
    // no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot act as in LayoutInflater: with a null root nothing is attached, and
    // the root element's layout params are not resolved against a parent.
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits callers that add the view to a
    // container themselves.
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, null, false, component);
  }

  public static ComponentGroupClientHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one; the layout id tells the
    // framework which binding to build, and the result is cast to this type.
    return (ComponentGroupClientHeaderBinding)bind(component, view, R.layout.component_group_client_header);
  }
}
