/*
 * Declares the binding for component_header_item_new: it holds the bound HeaderItem and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated siblings, which do the work through ViewDataBinding.inflateInternal or bind. The
 * subclass supplies setItem and with it the rebind logic.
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

public abstract class ComponentHeaderItemNewBinding extends ViewDataBinding {
  @Bindable
  protected HeaderItem mItem;

  protected ComponentHeaderItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HeaderItem Item);

  @Nullable
  public HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentHeaderItemNewBinding>inflateInternal(inflater, R.layout.component_header_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row starts without layout parameters from a
    // parent.
    return ViewDataBinding.<ComponentHeaderItemNewBinding>inflateInternal(inflater, R.layout.component_header_item_new, null, false, component);
  }

  @NonNull
  public static ComponentHeaderItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHeaderItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so view should be the root of component_header_item_new for
    // the cast to hold.
    return (ComponentHeaderItemNewBinding)bind(component, view, R.layout.component_header_item_new);
  }
}
