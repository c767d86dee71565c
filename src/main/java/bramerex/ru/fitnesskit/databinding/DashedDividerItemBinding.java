/*
 * Declares the binding type for the dashed_divider_item layout. It holds no child views, only the
 * DashedDividerItem given through setItem, which a subclass implements. The static inflate and
 * bind methods hand the layout id to the data binding library, which creates that subclass.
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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DashedDividerItem;

public abstract class DashedDividerItemBinding extends ViewDataBinding {
  /**
   * An observable property; implementations raise BR.item when it is replaced.
   */
  @Bindable
  protected DashedDividerItem mItem;

  /**
   * Only the root view exists, so nothing beyond the base class state is stored.
   */
  protected DashedDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DashedDividerItem item);

  @Nullable
  public DashedDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot controls whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, null, false, component);
  }

  public static DashedDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashedDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from dashed_divider_item for the cast to succeed.
    return (DashedDividerItemBinding)bind(component, view, R.layout.dashed_divider_item);
  }
}
