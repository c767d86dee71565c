/*
 * Declares the binding type for the component_kmm_space_item layout: it holds no child views, only
 * a bindable SpaceItem, and a subclass supplies setItem and the view update. The static inflate
 * and bind overloads pass this layout's id to the ViewDataBinding helpers, and the short ones fill
 * in DataBindingUtil's default component.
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
import bramerex.ru.fitnesskit.design_system.items.SpaceItem;

public abstract class ComponentKmmSpaceItemBinding extends ViewDataBinding {
  /**
   * The subclass's setItem writes this field; getItem returns null until an item is set.
   */
  @Bindable
  protected SpaceItem mItem;

  /**
   * Takes no view parameters because the layout has no mapped child views, only its root.
   */
  protected ComponentKmmSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SpaceItem item);

  @Nullable
  public SpaceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, and root only supplies layout params.
    return ViewDataBinding.<ComponentKmmSpaceItemBinding>inflateInternal(inflater, R.layout.component_kmm_space_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached view.
    return ViewDataBinding.<ComponentKmmSpaceItemBinding>inflateInternal(inflater, R.layout.component_kmm_space_item, null, false, component);
  }

  public static ComponentKmmSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmSpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout; the result is cast to this binding type.
    return (ComponentKmmSpaceItemBinding)bind(component, view, R.layout.component_kmm_space_item);
  }
}
