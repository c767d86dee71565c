/*
 * Exposes the CheckBox and title TextView of the component_title_checkbox_item layout and holds
 * the TitleCheckboxItem they display. The inflate overloads pass
 * R.layout.component_title_checkbox_item to ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views through the
 * protected constructor and implements setItem, which stores the item and schedules the rebind
 * that copies its title and checked state into the views.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem;

public abstract class ComponentTitleCheckboxItemBinding extends ViewDataBinding {
  /**
   * The subclass sets this box from the item's isChecked() on each rebind.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected TitleCheckboxItem mItem;

  /**
   * The views arrive in alphabetical order of their names, checkBox before title, and the subclass
   * passes them that way.
   */
  protected ComponentTitleCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.title = title;
  }

  public abstract void setItem(@Nullable TitleCheckboxItem item);

  @Nullable
  public TitleCheckboxItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTitleCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ComponentTitleCheckboxItemBinding>inflateInternal(inflater, R.layout.component_title_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTitleCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view.
    return ViewDataBinding.<ComponentTitleCheckboxItemBinding>inflateInternal(inflater, R.layout.component_title_checkbox_item, null, false, component);
  }

  public static ComponentTitleCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTitleCheckboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the layout id argument, which
    // selects this binding type.
    return (ComponentTitleCheckboxItemBinding)bind(component, view, R.layout.component_title_checkbox_item);
  }
}
