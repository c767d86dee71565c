/*
 * Declares the binding for the component_empty_space layout. It stores an EmptySpaceItem in mItem,
 * which the subclass's setItem writes and getItem reads, returning null before the first set.
 * Static factories inflate or bind the layout. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that calls inflateInternal or
 * bind with this layout's id.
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
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem;

public abstract class ComponentEmptySpaceBinding extends ViewDataBinding {
  @Bindable
  protected EmptySpaceItem mItem;

  protected ComponentEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EmptySpaceItem item);

  @Nullable
  public EmptySpaceItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, the parent only provides layout parameters and the view is left
   * unattached.
   */
  @NonNull
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentEmptySpaceBinding>inflateInternal(inflater, R.layout.component_empty_space, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ComponentEmptySpaceBinding>inflateInternal(inflater, R.layout.component_empty_space, null, false, component);
  }

  public static ComponentEmptySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEmptySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast holds only for this layout.
    return (ComponentEmptySpaceBinding)bind(component, view, R.layout.component_empty_space);
  }
}
