/*
 * Wraps component_single_image_item, a container holding one FKImageView, and binds a
 * PostSingleImageItem to it. The item's media width, height and file are applied to the image in
 * the concrete subclass's binding pass. All the inflate and bind factories resolve to the same
 * layout id.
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
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem;
import bramerex.ru.fitnesskit.ui.FKImageView;

/**
 * Instances come only from the static factories; the image view is exposed for callers and for the
 * binding pass.
 */
public abstract class ComponentSingleImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FKImageView image;

  /**
   * Holds the bound post item; executeBindings reads its media to configure the image.
   */
  @Bindable
  protected PostSingleImageItem mItem;

  protected ComponentSingleImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FKImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a pass; the image changes on
   * that pass, not inside this call.
   */
  public abstract void setItem(@Nullable PostSingleImageItem item);

  @Nullable
  public PostSingleImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params.
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied.
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, null, false, component);
  }

  public static ComponentSingleImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSingleImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ComponentSingleImageItemBinding)bind(component, view, R.layout.component_single_image_item);
  }
}
