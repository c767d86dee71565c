/*
 * Abstract binding for component_header_item_kinext. It exposes no views, only a bindable
 * HeaderItem variable called item. The static factories reach the layout through ViewDataBinding
 * with R.layout.component_header_item_kinext, and they use the default component when none is
 * given. Subclasses supply setItem, while getItem returns the stored field.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public abstract class ComponentHeaderItemKinextBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setItem stores, and getItem returns it.
   */
  @Bindable
  protected HeaderItem mItem;

  /**
   * Takes no view arguments because this layout exposes no view fields.
   */
  protected ComponentHeaderItemKinextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the item in mItem so that getItem returns it. Null is permitted by the
   * annotation.
   */
  public abstract void setItem(@Nullable HeaderItem item);

  @Nullable
  public HeaderItem getItem() {
    // Returns the stored reference, which is null until setItem assigns it.
    return mItem;
  }

  @NonNull
  public static ComponentHeaderItemKinextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItemKinextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater, and the layout id selects the concrete
    // binding.
    return ViewDataBinding.<ComponentHeaderItemKinextBinding>inflateInternal(inflater, R.layout.component_header_item_kinext, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHeaderItemKinextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItemKinextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ComponentHeaderItemKinextBinding>inflateInternal(inflater, R.layout.component_header_item_kinext, null, false, component);
  }

  public static ComponentHeaderItemKinextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItemKinextBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from component_header_item_kinext.
    return (ComponentHeaderItemKinextBinding)bind(component, view, R.layout.component_header_item_kinext);
  }
}
