/*
 * Binds the more_fragment2 layout, whose root is a NestedScrollView, to typed fields for its
 * icons, counters, menu RecyclerView, separator and header areas. Two of those areas are included
 * sub-layouts: bind finds their root views and wraps each in its own binding class, so callers
 * reach them through moreRegisterArea and moreUnregisterArea. As elsewhere in this package,
 * inflate creates the tree and defers to bind, and bind either returns with every field set or
 * throws for the first absent view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class MoreFragment2Binding implements ViewBinding {
  /**
   * Only exposed through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout llClientsInClubArea;

  @NonNull
  public final FrameLayout moreHeaderPlace;

  /**
   * Holds a binding object for the included area rather than the bare view.
   */
  @NonNull
  public final MoreHeaderRegisterViewBinding moreRegisterArea;

  @NonNull
  public final MoreHeaderUnregisterViewBinding moreUnregisterArea;

  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvOnlineCountText;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vSeparator;

  private MoreFragment2Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivNotifications,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout llClientsInClubArea,
      @NonNull FrameLayout moreHeaderPlace,
      @NonNull MoreHeaderRegisterViewBinding moreRegisterArea,
      @NonNull MoreHeaderUnregisterViewBinding moreUnregisterArea,
      @NonNull RecyclerView rvMenuItems, @NonNull TextView tvNotificationCount,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvOnlineCountText,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivNotifications = ivNotifications;
    this.ivQRCode = ivQRCode;
    this.llClientsInClubArea = llClientsInClubArea;
    this.moreHeaderPlace = moreHeaderPlace;
    this.moreRegisterArea = moreRegisterArea;
    this.moreUnregisterArea = moreUnregisterArea;
    this.rvMenuItems = rvMenuItems;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOnlineCount = tvOnlineCount;
    this.tvOnlineCountText = tvOnlineCountText;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens in the next step. attachToParent
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.more_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragment2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llClientsInClubArea;
      LinearLayout llClientsInClubArea = ViewBindings.findChildViewById(rootView, id);
      if (llClientsInClubArea == null) {
        break missingId;
      }

      id = R.id.moreHeaderPlace;
      FrameLayout moreHeaderPlace = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderPlace == null) {
        break missingId;
      }

      id = R.id.moreRegisterArea;
      // The include's root is first found as a plain View and null-checked like the others. It is
      // then passed to MoreHeaderRegisterViewBinding.bind, and the field stores that call's
      // result.
      View moreRegisterArea = ViewBindings.findChildViewById(rootView, id);
      if (moreRegisterArea == null) {
        break missingId;
      }
      MoreHeaderRegisterViewBinding binding_moreRegisterArea = MoreHeaderRegisterViewBinding.bind(moreRegisterArea);

      id = R.id.moreUnregisterArea;
      View moreUnregisterArea = ViewBindings.findChildViewById(rootView, id);
      if (moreUnregisterArea == null) {
        break missingId;
      }
      MoreHeaderUnregisterViewBinding binding_moreUnregisterArea = MoreHeaderUnregisterViewBinding.bind(moreUnregisterArea);

      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvOnlineCount;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tvOnlineCountText;
      TextView tvOnlineCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCountText == null) {
        break missingId;
      }

      // Checks run in this order, so when several views are missing only the first one here is
      // reported.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Passes the nested bindings, not the found views, in the two header slots.
      return new MoreFragment2Binding((NestedScrollView) rootView, ivNotifications, ivQRCode,
          llClientsInClubArea, moreHeaderPlace, binding_moreRegisterArea,
          binding_moreUnregisterArea, rvMenuItems, tvNotificationCount, tvOnlineCount,
          tvOnlineCountText, vSeparator);
    }
    // Example: a layout lacking rvMenuItems passes every earlier check, breaks at rvMenuItems, and
    // throws with a message ending in a name like id/rvMenuItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
