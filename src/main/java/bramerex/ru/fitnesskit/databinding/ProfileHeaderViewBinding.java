/*
 * Wraps the profile_header_view layout and exposes its nine id-bearing children as typed final
 * fields under a RelativeLayout root. inflate builds the layout and delegates to bind. bind checks
 * the ids in declaration order and throws on the first absent one, naming it by its resource name.
 * Ids such as arrow, avatarFrame and camera also appear in ProfileViewBinding, but each binding
 * resolves them only inside its own root.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class ProfileHeaderViewBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * The app's own CornerImageView and ChangeFontTextView types appear here, so the layout must use
   * exactly these classes for avatarImageView, description and name, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView selectedClub;

  /**
   * Reachable only through bind, which supplies every view non-null. The constructor stores each
   * one as is.
   */
  private ProfileHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout avatarFrame, @NonNull CornerImageView avatarImageView,
      @NonNull ImageView backgroundImage, @NonNull ImageView camera,
      @NonNull ChangeFontTextView description, @NonNull ChangeFontTextView name,
      @NonNull LinearLayout nameLayout, @NonNull TextView selectedClub) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarFrame = avatarFrame;
    this.avatarImageView = avatarImageView;
    this.backgroundImage = backgroundImage;
    this.camera = camera;
    this.description = description;
    this.name = name;
    this.nameLayout = nameLayout;
    this.selectedClub = selectedClub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating without a parent, so the root starts with no parent layout params.
   */
  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching yields layout params for parent's type while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.profile_header_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a RelativeLayout. The id lookups search only below
   * rootView, so a root carrying one of these ids does not count as that view.
   */
  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so the failure path reports exactly the first view that was
      // not found.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CornerImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.description;
      ChangeFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.selectedClub;
      TextView selectedClub = ViewBindings.findChildViewById(rootView, id);
      if (selectedClub == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ProfileHeaderViewBinding((RelativeLayout) rootView, arrow, avatarFrame,
          avatarImageView, backgroundImage, camera, description, name, nameLayout, selectedClub);
    }
    // The numeric id becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
