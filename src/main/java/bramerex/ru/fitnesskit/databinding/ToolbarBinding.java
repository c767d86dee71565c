/*
 * Holds typed references to seven child views of the toolbar layout, whose root is a FrameLayout:
 * two ImageViews, two TextViews, a LinearLayout, an androidx Toolbar and a TrainerView. An
 * instance is created by inflate, which passes the tree to bind, or by bind alone on an existing
 * tree. bind checks the children one by one and throws with the first missing id instead of
 * returning a partly filled holder.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.TrainerView;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView gym;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView title;

  /**
   * The Toolbar is a child found by id under the root, not the root itself.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TrainerView trainerView;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull TextView gym, @NonNull LinearLayout llRight,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.gym = gym;
    this.llRight = llRight;
    this.title = title;
    this.toolbar = toolbar;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's own FrameLayout comes back. addView then
    // attaches it when asked, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. If, say, backImage and closeImage resolve but gym does not,
    // the block exits with id set to R.id.gym and the four later searches are skipped.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.gym;
      TextView gym = ViewBindings.findChildViewById(rootView, id);
      if (gym == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainerView;
      TrainerView trainerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ToolbarBinding((FrameLayout) rootView, backImage, closeImage, gym, llRight, title,
          toolbar, trainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
