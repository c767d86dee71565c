/*
 * Declares the data-binding class for the room_list_item layout: two typed views plus a bindable
 * OnlineRentaRooms item that the layout can read. Instances come from the static inflate and bind
 * methods, which hand the work to ViewDataBinding along with the room_list_item layout ID. setItem
 * is abstract, so the returned object is a concrete subclass that provides it. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms;

public abstract class RoomListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerL;

  @NonNull
  public final TextView name;

  @Bindable
  protected OnlineRentaRooms mItem;

  protected RoomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerL, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerL = containerL;
    this.name = name;
  }

  public abstract void setItem(@Nullable OnlineRentaRooms item);

  @Nullable
  public OnlineRentaRooms getItem() {
    return mItem;
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library, so no manual addView is needed here.
    return ViewDataBinding.<RoomListItemBinding>inflateInternal(inflater, R.layout.room_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent and no attaching, so the root's layout params from XML are not
    // applied.
    return ViewDataBinding.<RoomListItemBinding>inflateInternal(inflater, R.layout.room_list_item, null, false, component);
  }

  @NonNull
  public static RoomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which layout this view is expected to come from when it
    // creates the binding.
    return (RoomListItemBinding)bind(component, view, R.layout.room_list_item);
  }
}
