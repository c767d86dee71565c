/*
 * Wraps the profile_view layout, exposing nine children as typed final fields under a
 * RelativeLayout root. inflate builds the layout and hands the root to bind. bind resolves
 * addition through profileLayout in declaration order, throws with the resource name of the first
 * missing id, and otherwise builds the binding. The same construct-or-throw path applies whether
 * the root came from inflate or from a caller.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class ProfileViewBinding implements ViewBinding {
  /**
   * The root given to bind. It is a different view from profileLayout, because the id lookups
   * never match the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addition and name use the app's ChangeFontTextView and avatarImageView uses CornerImageView,
   * so the layout must declare those exact classes for these ids.
   */
  @NonNull
  public final ChangeFontTextView addition;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ChangeFontTextView name;

  /**
   * A RelativeLayout found below the root, held separately from rootView even though both share
   * the same class.
   */
  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Private, so a binding exists only after bind has found all nine views. It stores them
   * unchanged.
   */
  private ProfileViewBinding(@NonNull RelativeLayout rootView, @NonNull ChangeFontTextView addition,
      @NonNull ImageView arrow, @NonNull FrameLayout avatarFrame,
      @NonNull CornerImageView avatarImageView, @NonNull ImageView backgroundImage,
      @NonNull ImageView camera, @NonNull ImageView locationIcon, @NonNull ChangeFontTextView name,
      @NonNull RelativeLayout profileLayout) {
    this.rootView = rootView;
    this.addition = addition;
    this.arrow = arrow;
    this.avatarFrame = avatarFrame;
    this.avatarImageView = avatarImageView;
    this.backgroundImage = backgroundImage;
    this.camera = camera;
    this.locationIcon = locationIcon;
    this.name = name;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root starts without parent layout params.
   */
  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent's type but
    // returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout only after every lookup succeeds, so a wrong root class
   * surfaces as ClassCastException, not as the missing-view message.
   */
  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the failed view when the block is left
      // early.
      id = R.id.addition;
      ChangeFontTextView addition = ViewBindings.findChildViewById(rootView, id);
      if (addition == null) {
        break missingId;
      }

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

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // Reached only if none of the nine lookups returned null.
      return new ProfileViewBinding((RelativeLayout) rootView, addition, arrow, avatarFrame,
          avatarImageView, backgroundImage, camera, locationIcon, name, profileLayout);
    }
    // Converts the id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
