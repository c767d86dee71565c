/*
 * Holds the button view and a bindable DefaultButtonItem for the component_default_button_item
 * layout, and offers static inflate and bind factories for it. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call the base
 * class with this layout's id. setItem is implemented by the concrete binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem;

public abstract class ComponentDefaultButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Set by the subclass's setItem and read back by getItem; it is null until then.
   */
  @Bindable
  protected DefaultButtonItem mItem;

  protected ComponentDefaultButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    // Passes the number of observable local fields through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(@Nullable DefaultButtonItem item);

  @Nullable
  public DefaultButtonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDefaultButtonItemBinding>inflateInternal(inflater, R.layout.component_default_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout with no parent and no attachment.
    return ViewDataBinding.<ComponentDefaultButtonItemBinding>inflateInternal(inflater, R.layout.component_default_button_item, null, false, component);
  }

  public static ComponentDefaultButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDefaultButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout's id and narrows the result to this type.
    return (ComponentDefaultButtonItemBinding)bind(component, view, R.layout.component_default_button_item);
  }
}
