/*
 * Holds typed references to the image, name text, error text and subscribe button of the family
 * user item layout, plus the bindable UserFamilyItem. It also offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.component_family_user_item, and every bind
 * overload ends in ViewDataBinding.bind, so the concrete subclass registered for that layout
 * builds the object. Subclasses implement setItem, which stores mItem for getItem to read back.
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
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto.UserFamilyItem;
import bramerex.ru.fitnesskit.ui.RelativeSubscribeButton;

public abstract class ComponentFamilyUserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeSubscribeButton relativeButton;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView username;

  /**
   * Holds the last value given to setItem. It is null until an item is set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected UserFamilyItem mItem;

  /**
   * Only subclasses call this, after they have found the four views; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ComponentFamilyUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText,
      RelativeSubscribeButton relativeButton,
      ImageView userImage,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.relativeButton = relativeButton;
    this.userImage = userImage;
    this.username = username;
  }

  public abstract void setItem(@Nullable UserFamilyItem item);

  @Nullable
  public UserFamilyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFamilyUserItemBinding>inflateInternal(inflater, R.layout.component_family_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false give back a detached root view without parent layout
    // params.
    return ViewDataBinding.<ComponentFamilyUserItemBinding>inflateInternal(inflater, R.layout.component_family_user_item, null, false, component);
  }

  public static ComponentFamilyUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFamilyUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from this layout id and the view's tag, so the view must come from
    // component_family_user_item for the cast to hold.
    return (ComponentFamilyUserItemBinding)bind(component, view, R.layout.component_family_user_item);
  }
}
