/*
 * Abstract binding for component_header_item2. It exposes the header2 TextView and a bindable
 * HeaderItem2 variable called item. The static factories inflate or bind the layout through
 * ViewDataBinding using R.layout.component_header_item2, and they fill in the default component
 * when none is given. The concrete subclass implements setItem and copies the item's title into
 * header2.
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
import bramerex.ru.fitnesskit.design_system.items.HeaderItem2;

public abstract class ComponentHeaderItem2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the layout map finds by the header2 id.
   */
  @NonNull
  public final TextView header2;

  /**
   * Holds the last value passed to setItem; executeBindings reads it and getItem returns it.
   */
  @Bindable
  protected HeaderItem2 mItem;

  protected ComponentHeaderItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header2 = header2;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. Null is accepted and
   * leads to empty text.
   */
  public abstract void setItem(@Nullable HeaderItem2 item);

  @Nullable
  public HeaderItem2 getItem() {
    // Returns the stored reference, which is null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded as in LayoutInflater, and the layout id decides which
    // binding class is built.
    return ViewDataBinding.<ComponentHeaderItem2Binding>inflateInternal(inflater, R.layout.component_header_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller is expected to add the root view itself.
    return ViewDataBinding.<ComponentHeaderItem2Binding>inflateInternal(inflater, R.layout.component_header_item2, null, false, component);
  }

  public static ComponentHeaderItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from component_header_item2 rather than creating new
    // views.
    return (ComponentHeaderItem2Binding)bind(component, view, R.layout.component_header_item2);
  }
}
