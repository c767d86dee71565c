/*
 * Wraps component_settings_debug_menu, a row with a single title text, with no bindable variable.
 * Callers reach the title through the public field and set its content themselves. Each inflate
 * and bind overload resolves to the same layout id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Instances come only from the static factories below.
 */
public abstract class ComponentSettingsDebugMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The local field count is the number of observable fields tracked; the subclass passes 0.
   */
  protected ComponentSettingsDebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ComponentSettingsDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSettingsDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params.
    return ViewDataBinding.<ComponentSettingsDebugMenuBinding>inflateInternal(inflater, R.layout.component_settings_debug_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSettingsDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSettingsDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ComponentSettingsDebugMenuBinding>inflateInternal(inflater, R.layout.component_settings_debug_menu, null, false, component);
  }

  public static ComponentSettingsDebugMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSettingsDebugMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ComponentSettingsDebugMenuBinding)bind(component, view, R.layout.component_settings_debug_menu);
  }
}
