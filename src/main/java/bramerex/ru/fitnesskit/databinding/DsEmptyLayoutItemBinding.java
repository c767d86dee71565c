/*
 * Abstract data-binding holder for the ds_empty_layout_item layout, exposing one FrameLayout field
 * named layout_2. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing root through
 * ViewDataBinding.bind. Calls without a component use DataBindingUtil.getDefaultComponent(). The
 * runtime supplies the concrete subclass that fills the field.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

public abstract class DsEmptyLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout_2;

  protected DsEmptyLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
  }

  @NonNull
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<DsEmptyLayoutItemBinding>inflateInternal(inflater, R.layout.ds_empty_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller is responsible for placing the root view into a parent.
    return ViewDataBinding.<DsEmptyLayoutItemBinding>inflateInternal(inflater, R.layout.ds_empty_layout_item, null, false, component);
  }

  public static DsEmptyLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsEmptyLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ds_empty_layout_item layout, because the lookup is keyed by
    // that layout id.
    return (DsEmptyLayoutItemBinding)bind(component, view, R.layout.ds_empty_layout_item);
  }
}
