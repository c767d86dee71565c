/*
 * Wraps component_setting_item, a row with a title text and a SwitchCompat, and exposes both as
 * public fields. It declares no bindable variable, so callers set the text and switch state
 * directly on the views. The inflate and bind factories all resolve to the same layout id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Instances come only from the static factories; no data flows through binding expressions.
 */
public abstract class ComponentSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView settingTitle;

  /**
   * The local field count is the number of observable fields tracked; the subclass passes 0.
   */
  protected ComponentSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat settingSwitch,
      TextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSwitch = settingSwitch;
    this.settingTitle = settingTitle;
  }

  @NonNull
  public static ComponentSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout params.
    return ViewDataBinding.<ComponentSettingItemBinding>inflateInternal(inflater, R.layout.component_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ComponentSettingItemBinding>inflateInternal(inflater, R.layout.component_setting_item, null, false, component);
  }

  public static ComponentSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this exact layout.
    return (ComponentSettingItemBinding)bind(component, view, R.layout.component_setting_item);
  }
}
