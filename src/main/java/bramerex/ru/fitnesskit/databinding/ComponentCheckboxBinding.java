/*
 * Gives typed access to the checkbox layout's CheckBox and to the CheckBoxItem behind it. The
 * static inflate and bind methods go through ViewDataBinding, which returns the concrete subclass
 * that applies the item's text and checked state. Callers hand the item to setItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.CheckBoxItem;

public abstract class ComponentCheckboxBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views. It receives both the label text and the checked state.
   */
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected CheckBoxItem mItem;

  protected ComponentCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * A null item shows no text and leaves the box unchecked after the next rebind.
   */
  public abstract void setItem(@Nullable CheckBoxItem item);

  @Nullable
  public CheckBoxItem getItem() {
    return mItem;
  }

  /**
   * Uses LayoutInflater semantics: root only adds layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to ViewDataBinding, where the three-argument overload
   * uses the default component.
   */
  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached to any container.
   */
  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, null, false, component);
  }

  /**
   * view must already be the root of a component_checkbox layout.
   */
  public static ComponentCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCheckboxBinding)bind(component, view, R.layout.component_checkbox);
  }
}
