/*
 * Holds typed references to the three children of the club login block layout, under a
 * LinearLayout root, with no data variables. Both inflate overloads inflate the layout, attach it
 * to a parent only on request, and then pass the root to bind. bind looks up each required child
 * by id and fails with a NullPointerException naming the first one it cannot find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ClubLoginBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginCard;

  @NonNull
  public final Button loginCardButton;

  @NonNull
  public final ImageView loginClubLogo;

  private ClubLoginBlockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginCard,
      @NonNull Button loginCardButton,
      @NonNull ImageView loginClubLogo) {
    this.rootView = rootView;
    this.loginCard = loginCard;
    this.loginCardButton = loginCardButton;
    this.loginClubLogo = loginClubLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the returned view is the layout's own root, which
    // bind needs. Attaching is then done by hand; asking to attach with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.club_login_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so that after a break the error message names the
    // view that was missing.
    int id;
    // Each lookup breaks out of this block on null, and only when all three are found does the
    // method return a binding.
    missingId: {
      id = R.id.loginCard;
      LinearLayout loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.loginCardButton;
      Button loginCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCardButton == null) {
        break missingId;
      }

      id = R.id.loginClubLogo;
      ImageView loginClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginClubLogo == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; a root of any other type throws ClassCastException
      // here.
      return new ClubLoginBlockLayoutBinding((LinearLayout) rootView, loginCard, loginCardButton, loginClubLogo);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
