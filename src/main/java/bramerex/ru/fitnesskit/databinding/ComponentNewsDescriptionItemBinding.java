/*
 * Abstract binding for component_news_description_item: it exposes the tvDescription TextView and
 * a bindable PostDescriptionItem whose description a subclass writes into that view through
 * setItem. The static inflate overloads inflate R.layout.component_news_description_item, either
 * into an optional parent or detached. bind wraps a view already inflated from the layout.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent().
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
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDescriptionItem;

public abstract class ComponentNewsDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  /**
   * Item last set through setItem, returned by getItem. It is null until the first call.
   */
  @Bindable
  protected PostDescriptionItem mItem;

  /**
   * tvDescription comes already resolved from the layout and is assigned once here.
   */
  protected ComponentNewsDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations store the item and request a rebind, and null is allowed.
   */
  public abstract void setItem(@Nullable PostDescriptionItem item);

  @Nullable
  public PostDescriptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that the caller must add to a parent.
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, null, false, component);
  }

  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from component_news_description_item.
    return (ComponentNewsDescriptionItemBinding)bind(component, view, R.layout.component_news_description_item);
  }
}
