/*
 * Exposes the name TextView of the found client item layout and a bindable FoundClientItem. It
 * also provides static factories that inflate the layout or bind an existing view. Inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.component_found_client_item, and
 * bind overloads end in ViewDataBinding.bind. setItem is left to subclasses, and getItem returns
 * whatever they stored in mItem.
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
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem;

public abstract class ComponentFoundClientItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * May be null. With a null item, the concrete binding writes null text to name on its next pass.
   */
  @Bindable
  protected FoundClientItem mItem;

  /**
   * Subclasses supply the name view after mapping the layout; the field count passes through
   * unchanged.
   */
  protected ComponentFoundClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable FoundClientItem item);

  @Nullable
  public FoundClientItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFoundClientItemBinding>inflateInternal(inflater, R.layout.component_found_client_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<ComponentFoundClientItemBinding>inflateInternal(inflater, R.layout.component_found_client_item, null, false, component);
  }

  public static ComponentFoundClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFoundClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from
    // component_found_client_item.
    return (ComponentFoundClientItemBinding)bind(component, view, R.layout.component_found_client_item);
  }
}
