/*
 * Gives typed access to the more_upper_header_view layout, whose root ConstraintLayout holds seven
 * children of five view classes, including the custom FKImageView and two ToolbarIconView
 * instances. bind looks up the children by ID and builds the binding only when all seven exist;
 * otherwise it throws with the first missing ID. The two inflate overloads differ only in parent
 * and attachment, and both return whatever bind returns.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.FKImageView;
import bramerex.ru.fitnesskit.ui.ToolbarIconView;

public final class MoreUpperHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLoginArrow;

  /**
   * Declared as FKImageView, so the view under header_login_image must be of that class or a
   * subclass.
   */
  @NonNull
  public final FKImageView headerLoginImage;

  @NonNull
  public final TextView headerLoginTitle;

  @NonNull
  public final ConstraintLayout navbarButtons;

  /**
   * navbarNotifications and navbarSettings share the ToolbarIconView type and are told apart only
   * by their IDs.
   */
  @NonNull
  public final ToolbarIconView navbarNotifications;

  @NonNull
  public final ToolbarIconView navbarSettings;

  @NonNull
  public final ConstraintLayout profileBlock;

  private MoreUpperHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerLoginArrow, @NonNull FKImageView headerLoginImage,
      @NonNull TextView headerLoginTitle, @NonNull ConstraintLayout navbarButtons,
      @NonNull ToolbarIconView navbarNotifications, @NonNull ToolbarIconView navbarSettings,
      @NonNull ConstraintLayout profileBlock) {
    this.rootView = rootView;
    this.headerLoginArrow = headerLoginArrow;
    this.headerLoginImage = headerLoginImage;
    this.headerLoginTitle = headerLoginTitle;
    this.navbarButtons = navbarButtons;
    this.navbarNotifications = navbarNotifications;
    this.navbarSettings = navbarSettings;
    this.profileBlock = profileBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreUpperHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreUpperHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater, because with true it would return parent rather than
    // the new root that bind must receive.
    View root = inflater.inflate(R.layout.more_upper_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreUpperHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow the IDs in alphabetical order from header_login_arrow to profile_block,
    // and that order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.header_login_arrow;
      ImageView headerLoginArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginArrow == null) {
        break missingId;
      }

      id = R.id.header_login_image;
      FKImageView headerLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginImage == null) {
        break missingId;
      }

      id = R.id.header_login_title;
      TextView headerLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginTitle == null) {
        break missingId;
      }

      id = R.id.navbar_buttons;
      ConstraintLayout navbarButtons = ViewBindings.findChildViewById(rootView, id);
      if (navbarButtons == null) {
        break missingId;
      }

      id = R.id.navbar_notifications;
      ToolbarIconView navbarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navbarNotifications == null) {
        break missingId;
      }

      id = R.id.navbar_settings;
      ToolbarIconView navbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (navbarSettings == null) {
        break missingId;
      }

      id = R.id.profile_block;
      ConstraintLayout profileBlock = ViewBindings.findChildViewById(rootView, id);
      if (profileBlock == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MoreUpperHeaderViewBinding((ConstraintLayout) rootView, headerLoginArrow,
          headerLoginImage, headerLoginTitle, navbarButtons, navbarNotifications, navbarSettings,
          profileBlock);
    }
    // For example, if navbar_settings and profile_block were both missing, the first five checks
    // would pass and the message would name navbar_settings only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
