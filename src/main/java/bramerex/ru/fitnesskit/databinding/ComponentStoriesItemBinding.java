/*
 * Declares the typed binding for component_stories_item, exposing its card, image, image container
 * and title views as final fields and holding one bindable Promotions item. The constructor stores
 * the four views that the subclass has already found by id, so callers reach them without
 * searching the tree. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to those that take one. Those overloads give the layout id to ViewDataBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions;

public abstract class ComponentStoriesItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped for R.id.storyCard; the
   * other three view fields follow the same rule for their own ids.
   */
  @NonNull
  public final CardView storyCard;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final FrameLayout storyImageContainer;

  @NonNull
  public final TextView storyTitle;

  @Bindable
  protected Promotions mItem;

  protected ComponentStoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView storyCard,
      ImageView storyImage,
      FrameLayout storyImageContainer,
      TextView storyTitle) {
    // The views arrive as constructor arguments in the order card, image, image container, title,
    // which the subclass must match when it casts its lookup array.
    super(_bindingComponent, _root, _localFieldCount);
    this.storyCard = storyCard;
    this.storyImage = storyImage;
    this.storyImageContainer = storyImageContainer;
    this.storyTitle = storyTitle;
  }

  /**
   * The subclass implementation stores the item, marks it dirty and schedules a rebind, so the
   * title updates on the next pass rather than at once.
   */
  public abstract void setItem(@Nullable Promotions item);

  @Nullable
  public Promotions getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentStoriesItemBinding>inflateInternal(inflater, R.layout.component_stories_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller receives a detached root and must add it to a container
    // itself.
    return ViewDataBinding.<ComponentStoriesItemBinding>inflateInternal(inflater, R.layout.component_stories_item, null, false, component);
  }

  public static ComponentStoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from
    // component_stories_item.
    return (ComponentStoriesItemBinding)bind(component, view, R.layout.component_stories_item);
  }
}
