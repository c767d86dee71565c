/*
 * Declares the data-binding contract for the horizontal list item layout: three views with ids,
 * one bindable item variable, and factory methods that create a binding or attach one to a view.
 * Each inflate and bind overload that takes no component fills in DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. That overload hands the
 * layout id to ViewDataBinding, which produces the concrete binding. The subclass provides setItem
 * and the code that copies the item into the views.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList;

public abstract class HorizontalListItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final View notificationIndicator;

  /**
   * Last item passed to setItem, or null until one is set; getItem returns it, and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected MoreItemsCollectionList mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive already looked up.
   */
  protected HorizontalListItemBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageContainer, ImageView imageView10,
      View notificationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageView10 = imageView10;
    this.notificationIndicator = notificationIndicator;
  }

  /**
   * The implementation stores item in mItem and marks the binding for a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable MoreItemsCollectionList item);

  @Nullable
  public MoreItemsCollectionList getItem() {
    return mItem;
  }

  @NonNull
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates horizontal_list_item_block and returns the binding of this type for it.
    return ViewDataBinding.<HorizontalListItemBlockBinding>inflateInternal(inflater, R.layout.horizontal_list_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<HorizontalListItemBlockBinding>inflateInternal(inflater, R.layout.horizontal_list_item_block, null, false, component);
  }

  @NonNull
  public static HorizontalListItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from horizontal_list_item_block, since the layout
    // id decides which binding class is returned.
    return (HorizontalListItemBlockBinding)bind(component, view, R.layout.horizontal_list_item_block);
  }
}
