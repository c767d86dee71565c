/*
 * Binds the more_header_unregister_view layout: its root ConstraintLayout, an ImageView and two
 * TextViews, all looked up by ID in bind, which either returns a binding holding all three
 * children or throws.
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

public final class MoreHeaderUnregisterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoUnregister;

  /**
   * Matched to the ID login_desc, not to an ID spelled like the field.
   */
  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final TextView tvLogin;

  private MoreHeaderUnregisterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoUnregister, @NonNull TextView loginDesc, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivLogoUnregister = ivLogoUnregister;
    this.loginDesc = loginDesc;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, because that would return parent rather than the new root that
    // bind needs.
    View root = inflater.inflate(R.layout.more_header_unregister_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogoUnregister;
      ImageView ivLogoUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoUnregister == null) {
        break missingId;
      }

      id = R.id.login_desc;
      TextView loginDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginDesc == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      // This is the last of three checks, which run in ID order; if both login_desc and tvLogin
      // were missing, only login_desc would be named in the exception.
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new MoreHeaderUnregisterViewBinding((ConstraintLayout) rootView, ivLogoUnregister,
          loginDesc, tvLogin);
    }
    // getResourceName turns the int ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
