/*
 * Gives typed access to the six child views of the component_user_friends_five_image_view layout:
 * five ImageViews and a TextView under a LinearLayout root. inflate creates the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all six are found. There is no data or dirty state; the object only keeps view references
 * for the caller.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ComponentUserFriendsFiveImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final TextView moreThanFiveCountText;

  private ComponentUserFriendsFiveImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1,
      @NonNull ImageView image2,
      @NonNull ImageView image3,
      @NonNull ImageView image4,
      @NonNull ImageView image5,
      @NonNull TextView moreThanFiveCountText) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.moreThanFiveCountText = moreThanFiveCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserFriendsFiveImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserFriendsFiveImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is done by hand below, so bind
    // receives the inflated root itself. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_user_friends_five_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserFriendsFiveImageViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block. The first missing view ends
    // the search, and later ids are not checked.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.moreThanFiveCountText;
      TextView moreThanFiveCountText = ViewBindings.findChildViewById(rootView, id);
      if (moreThanFiveCountText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComponentUserFriendsFiveImageViewBinding((LinearLayout) rootView, image1, image2, image3, image4, image5, moreThanFiveCountText);
    }
    // getResourceName turns the id into its full package:type/name form for the message, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
