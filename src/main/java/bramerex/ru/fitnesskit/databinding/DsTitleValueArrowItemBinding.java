/*
 * Abstract data-binding holder for the ds_title_value_arrow_item layout. It exposes one
 * TitleValueArrowView and one bindable TitleValueArrowItem variable. getItem returns whatever
 * setItem last stored, and the concrete subclass implements setItem to schedule the view update.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing root through ViewDataBinding.bind. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
import bramerex.ru.fitnesskit.design_system.items.TitleValueArrowItem;
import bramerex.ru.fitnesskit.design_system.views.TitleValueArrowView;

public abstract class DsTitleValueArrowItemBinding extends ViewDataBinding {
  @NonNull
  public final TitleValueArrowView titleValueArrowView;

  /**
   * Bindable so that changes to the item property can be reported to observers; it is null until
   * setItem runs.
   */
  @Bindable
  protected TitleValueArrowItem mItem;

  protected DsTitleValueArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleValueArrowView titleValueArrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleValueArrowView = titleValueArrowView;
  }

  /**
   * A null item is accepted; the subclass decides how the view reflects it.
   */
  public abstract void setItem(@Nullable TitleValueArrowItem item);

  @Nullable
  public TitleValueArrowItem getItem() {
    return mItem;
  }

  @NonNull
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true, which then needs a non-null
    // root.
    return ViewDataBinding.<DsTitleValueArrowItemBinding>inflateInternal(inflater, R.layout.ds_title_value_arrow_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree without a parent, which the caller must attach itself.
    return ViewDataBinding.<DsTitleValueArrowItemBinding>inflateInternal(inflater, R.layout.ds_title_value_arrow_item, null, false, component);
  }

  public static DsTitleValueArrowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsTitleValueArrowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ds_title_value_arrow_item layout, since the runtime resolves
    // the binding by that layout id.
    return (DsTitleValueArrowItemBinding)bind(component, view, R.layout.ds_title_value_arrow_item);
  }
}
