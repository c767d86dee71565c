/*
 * Exposes the value TextView of the found item layout and a bindable FoundItem, along with static
 * factories that inflate the layout or bind an existing view. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.component_found_item, and bind overloads end in
 * ViewDataBinding.bind. Subclasses implement setItem, and getItem returns mItem.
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
import bramerex.ru.fitnesskit.modules.search_string.presenter.item.FoundItem;

public abstract class ComponentFoundItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView value;

  /**
   * May be null. The concrete binding then writes null text to value on its next pass.
   */
  @Bindable
  protected FoundItem mItem;

  /**
   * Subclasses pass in the value view they mapped; the field count goes straight to the parent.
   */
  protected ComponentFoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setItem(@Nullable FoundItem item);

  @Nullable
  public FoundItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFoundItemBinding>inflateInternal(inflater, R.layout.component_found_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attach: the root comes back detached and without parent layout params.
    return ViewDataBinding.<ComponentFoundItemBinding>inflateInternal(inflater, R.layout.component_found_item, null, false, component);
  }

  public static ComponentFoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from component_found_item.
    return (ComponentFoundItemBinding)bind(component, view, R.layout.component_found_item);
  }
}
