/*
 * Declares the data binding class for ds_divider_item, a layout with one bindable variable of type
 * DividerItem and no exposed child views. The inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The item value is stored in mItem, and
 * getItem returns whatever was last stored there.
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
import bramerex.ru.fitnesskit.design_system.items.DividerItem;

public abstract class DsDividerItemBinding extends ViewDataBinding {
  @Bindable
  protected DividerItem mItem;

  protected DsDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the class that stores mItem and refreshes the bound views lives in the concrete
   * binding.
   */
  public abstract void setItem(@Nullable DividerItem item);

  @Nullable
  public DividerItem getItem() {
    // Returns null before any item has been set.
    return mItem;
  }

  @NonNull
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DsDividerItemBinding>inflateInternal(inflater, R.layout.ds_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent; the caller attaches the returned root.
    return ViewDataBinding.<DsDividerItemBinding>inflateInternal(inflater, R.layout.ds_divider_item, null, false, component);
  }

  @NonNull
  public static DsDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DsDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ds_divider_item, since the library picks the
    // binding by that layout id.
    return (DsDividerItemBinding)bind(component, view, R.layout.ds_divider_item);
  }
}
