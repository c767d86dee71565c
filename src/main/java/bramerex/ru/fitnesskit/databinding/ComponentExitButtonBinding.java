/*
 * Declares the binding for the component_exit_button layout. It exposes the layout's title text
 * view and an ExitButtonItem in mItem, which the subclass's setItem writes and getItem reads.
 * getItem returns null before the first set. Static factories inflate or bind the layout; the
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which use this layout's resource id.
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
import bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem;

public abstract class ComponentExitButtonBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the view mapped to the title id.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected ExitButtonItem mItem;

  protected ComponentExitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable ExitButtonItem item);

  @Nullable
  public ExitButtonItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentExitButtonBinding>inflateInternal(inflater, R.layout.component_exit_button, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentExitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ComponentExitButtonBinding>inflateInternal(inflater, R.layout.component_exit_button, null, false, component);
  }

  public static ComponentExitButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentExitButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ComponentExitButtonBinding)bind(component, view, R.layout.component_exit_button);
  }
}
