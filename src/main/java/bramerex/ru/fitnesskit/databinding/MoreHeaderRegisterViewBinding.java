/*
 * Gives typed access to the views of the more_header_register_view layout: a root ConstraintLayout
 * plus a FrameLayout, five ImageViews and a TextView, each in a final field. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so every instance
 * comes from looking up all seven children by ID. A failed lookup throws, so a returned binding
 * never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class MoreHeaderRegisterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatarArea;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAvatarPhoto;

  @NonNull
  public final ImageView ivAvatarPlugBackground;

  @NonNull
  public final ImageView ivAvatarPlugForeground;

  @NonNull
  public final ImageView ivLogoRegister;

  @NonNull
  public final TextView tvUserName;

  private MoreHeaderRegisterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarArea, @NonNull ImageView imageView8,
      @NonNull ImageView ivAvatarPhoto, @NonNull ImageView ivAvatarPlugBackground,
      @NonNull ImageView ivAvatarPlugForeground, @NonNull ImageView ivLogoRegister,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAvatarArea = flAvatarArea;
    this.imageView8 = imageView8;
    this.ivAvatarPhoto = ivAvatarPhoto;
    this.ivAvatarPlugBackground = ivAvatarPlugBackground;
    this.ivAvatarPlugForeground = ivAvatarPlugForeground;
    this.ivLogoRegister = ivLogoRegister;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // new view, and bind would then search the wrong tree; parent is still passed so it can supply
    // LayoutParams.
    View root = inflater.inflate(R.layout.more_header_register_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID being
    // searched for; only a full run reaches the return inside it.
    missingId: {
      id = R.id.flAvatarArea;
      // Yields null when no view beneath rootView has this ID; a view of another class fails here
      // with ClassCastException instead.
      FrameLayout flAvatarArea = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarArea == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivAvatarPhoto;
      ImageView ivAvatarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPhoto == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlugBackground;
      ImageView ivAvatarPlugBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlugBackground == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlugForeground;
      ImageView ivAvatarPlugForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlugForeground == null) {
        break missingId;
      }

      id = R.id.ivLogoRegister;
      ImageView ivLogoRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRegister == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout or this cast throws ClassCastException.
      return new MoreHeaderRegisterViewBinding((ConstraintLayout) rootView, flAvatarArea, imageView8,
          ivAvatarPhoto, ivAvatarPlugBackground, ivAvatarPlugForeground, ivLogoRegister, tvUserName);
    }
    // Only the first missing ID is reported: if ivAvatarPhoto were absent, the three views after
    // it would never be looked up and the message would end with id/ivAvatarPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
