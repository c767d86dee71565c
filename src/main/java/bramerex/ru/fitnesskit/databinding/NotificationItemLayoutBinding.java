/*
 * Holds the views of the notification item layout: one ImageView, two TextViews and the
 * BlockNotificationItem bound to them. The static factories either inflate the layout or attach to
 * a view that is already inflated, and every one of them goes through ViewDataBinding with
 * R.layout.notification_item_layout. The class is abstract: the concrete binding that these
 * factories return implements setItem, and getItem only reads the mItem field.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.BlockNotificationItem;

public abstract class NotificationItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView proceed;

  @Bindable
  protected BlockNotificationItem mItem;

  protected NotificationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView9, TextView infoText, TextView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.infoText = infoText;
    this.proceed = proceed;
  }

  /**
   * Abstract. The concrete binding decides how the item reaches mItem and the views, and the
   * annotation allows a null item.
   */
  public abstract void setItem(@Nullable BlockNotificationItem item);

  @Nullable
  public BlockNotificationItem getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<NotificationItemLayoutBinding>inflateInternal(inflater, R.layout.notification_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and without layout params
    // from any parent.
    return ViewDataBinding.<NotificationItemLayoutBinding>inflateInternal(inflater, R.layout.notification_item_layout, null, false, component);
  }

  public static NotificationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type, which it chooses
    // from the layout id.
    return (NotificationItemLayoutBinding)bind(component, view, R.layout.notification_item_layout);
  }
}
