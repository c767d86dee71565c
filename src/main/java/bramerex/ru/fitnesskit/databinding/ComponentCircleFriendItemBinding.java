/*
 * Gives typed access to the friend circle layout's image, name and initial-letter views, and to
 * the UserFriends item set on it. The static inflate and bind methods return the concrete subclass
 * through ViewDataBinding. setItem is implemented there, and getItem reads the stored field.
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
import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends;

public abstract class ComponentCircleFriendItemBinding extends ViewDataBinding {
  /**
   * Mapped image view, assigned once in the constructor.
   */
  @NonNull
  public final ImageView friendImage;

  /**
   * Final reference to the friend name label.
   */
  @NonNull
  public final TextView friendName;

  /**
   * Final reference to the separate TextView with id nameInitialText, kept apart from friendName.
   */
  @NonNull
  public final TextView nameInitialText;

  @Bindable
  protected UserFriends mItem;

  /**
   * The subclass passes views in this parameter order, not in their slot order in the mapped
   * array.
   */
  protected ComponentCircleFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendImage,
      TextView friendName,
      TextView nameInitialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendImage = friendImage;
    this.friendName = friendName;
    this.nameInitialText = nameInitialText;
  }

  /**
   * Accepts null. The subclass stores the value and requests a rebind.
   */
  public abstract void setItem(@Nullable UserFriends item);

  @Nullable
  public UserFriends getItem() {
    return mItem;
  }

  /**
   * Passes the default binding component. The usual LayoutInflater rules apply to root and
   * attachToRoot.
   */
  @NonNull
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCircleFriendItemBinding>inflateInternal(inflater, R.layout.component_circle_friend_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCircleFriendItemBinding>inflateInternal(inflater, R.layout.component_circle_friend_item, null, false, component);
  }

  /**
   * view must be the root of a component_circle_friend_item layout.
   */
  public static ComponentCircleFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCircleFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCircleFriendItemBinding)bind(component, view, R.layout.component_circle_friend_item);
  }
}
