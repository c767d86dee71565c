/*
 * Holds the typed handle for the component_news_media_item layout: the pager indicator, the media
 * RecyclerView and the PostMediaItem variable that the layout's bindings read. Callers get an
 * instance from an inflate overload, and every overload ends in ViewDataBinding.inflateInternal
 * with this layout id. bind wraps a view that is already inflated. setItem is abstract: the
 * concrete class stores the item and schedules a rebind, and getItem only reads back the last
 * stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem;

/**
 * Abstract so that the layout-specific class can keep the dirty-flag bookkeeping; the public view
 * fields are set once in the constructor and never reassigned.
 */
public abstract class ComponentNewsMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Written only through setItem; marked Bindable so notifyPropertyChanged(BR.item) reaches
   * listeners observing this binding.
   */
  @Bindable
  protected PostMediaItem mItem;

  protected ComponentNewsMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator indicator,
      RecyclerView rvMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rvMedia = rvMedia;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setItem(@Nullable PostMediaItem item);

  @Nullable
  public PostMediaItem getItem() {
    return mItem;
  }

  /**
   * Uses the process-wide default DataBindingComponent; when attachToRoot is true the inflated
   * root is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsMediaItemBinding>inflateInternal(inflater, R.layout.component_news_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned tree is detached, and it takes no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<ComponentNewsMediaItemBinding>inflateInternal(inflater, R.layout.component_news_media_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from component_news_media_item instead of inflating a new one.
   */
  public static ComponentNewsMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNewsMediaItemBinding)bind(component, view, R.layout.component_news_media_item);
  }
}
