/*
 * Abstract binding for component_news_divider_item: it has no view fields, only a bindable
 * PostDividerSpaceItem that a subclass sets through setItem. The static inflate overloads inflate
 * R.layout.component_news_divider_item, optionally into a parent. bind wraps a view already
 * inflated from that layout. Overloads with no component argument forward
 * DataBindingUtil.getDefaultComponent().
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
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDividerSpaceItem;

public abstract class ComponentNewsDividerItemBinding extends ViewDataBinding {
  /**
   * Holds the item from the last setItem call. It is null before any call and is returned by
   * getItem.
   */
  @Bindable
  protected PostDividerSpaceItem mItem;

  /**
   * No views are exposed, so only the root and field count go to ViewDataBinding.
   */
  protected ComponentNewsDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and request a rebind, and null is accepted.
   */
  public abstract void setItem(@Nullable PostDividerSpaceItem item);

  @Nullable
  public PostDividerSpaceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ComponentNewsDividerItemBinding>inflateInternal(inflater, R.layout.component_news_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent, so the caller must attach it.
    return ViewDataBinding.<ComponentNewsDividerItemBinding>inflateInternal(inflater, R.layout.component_news_divider_item, null, false, component);
  }

  public static ComponentNewsDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from component_news_divider_item.
    return (ComponentNewsDividerItemBinding)bind(component, view, R.layout.component_news_divider_item);
  }
}
