/*
 * Binds the views of the welcome_fragment layout. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up the avatar image, the continue button and the two
 * name text views by ID, and stores them in final fields together with the root. Callers either
 * inflate a new tree or bind one that already exists, then reach the child views directly through
 * the public fields.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

/**
 * Holds one reference per child view, and every field is final, so nothing is reassigned once bind
 * returns.
 */
public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarUserImg;

  @NonNull
  public final DefaultButton continueBtn;

  @NonNull
  public final TextView middleUserNameTxt;

  @NonNull
  public final TextView topUserNameTxt;

  private WelcomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarUserImg, @NonNull DefaultButton continueBtn,
      @NonNull TextView middleUserNameTxt, @NonNull TextView topUserNameTxt) {
    this.rootView = rootView;
    this.avatarUserImg = avatarUserImg;
    this.continueBtn = continueBtn;
    this.middleUserNameTxt = middleUserNameTxt;
    this.topUserNameTxt = topUserNameTxt;
  }

  /**
   * Returns the same object that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters; the root
    // is added by hand below when attaching is requested.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatarUserImg;
      CircleImageView avatarUserImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarUserImg == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      DefaultButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.middleUserNameTxt;
      TextView middleUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleUserNameTxt == null) {
        break missingId;
      }

      id = R.id.topUserNameTxt;
      TextView topUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (topUserNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new WelcomeFragmentBinding((LinearLayout) rootView, avatarUserImg, continueBtn,
          middleUserNameTxt, topUserNameTxt);
    }
    // Reached only through a break, so id still holds the last ID tried, which is the first one
    // not found; it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
