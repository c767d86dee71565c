/*
 * Wraps the profile_view2 layout, whose root must be a ConstraintLayout, and exposes five of its
 * children as typed final fields. inflate builds the layout and passes the root to bind. bind
 * looks up arrow, avatarCardView, avatarImage, subtitle and title in that order and throws with
 * the name of the first id it cannot find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ProfileView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Bound as the androidx CardView, so the layout must declare this id with that class.
   */
  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private ProfileView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView avatarCardView, @NonNull ImageView avatarImage, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarCardView = avatarCardView;
    this.avatarImage = avatarImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build matching layout params. Attaching is done
   * separately, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileView2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Breaking out of the labelled block skips construction and leaves id holding the id of the
    // view that was missing.
    missingId: {
      // Lookups search the children of rootView, never rootView itself, and stop at the first
      // match among them.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatarCardView;
      CardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all five lookups, so a root of another type throws
      // ClassCastException here.
      return new ProfileView2Binding((ConstraintLayout) rootView, arrow, avatarCardView,
          avatarImage, subtitle, title);
    }
    // Turns the id into its resource name, such as package:id/entry, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
