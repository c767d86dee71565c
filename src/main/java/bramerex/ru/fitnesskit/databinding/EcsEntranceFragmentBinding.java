/*
 * Inflates the ecs_entrance_fragment layout and holds typed references to its title and
 * description texts, a status image, a DefaultButton, a plain View and the root ConstraintLayout.
 * Callers use either inflate overload, or call bind on a view they inflated themselves. Every path
 * ends in bind, which resolves the five children in a fixed order and throws on the first absent
 * one. The fields are final and set once, so a holder always reflects the view tree passed to
 * bind.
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
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class EcsEntranceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ecsDesc;

  @NonNull
  public final DefaultButton ecsSubmitEntrance;

  @NonNull
  public final TextView ecsTitle;

  @NonNull
  public final ImageView entranceStatusImage;

  /**
   * Bound as a plain View, so bind makes no cast and accepts any view type under this id.
   */
  @NonNull
  public final View view15;

  private EcsEntranceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ecsDesc,
      @NonNull DefaultButton ecsSubmitEntrance, @NonNull TextView ecsTitle,
      @NonNull ImageView entranceStatusImage, @NonNull View view15) {
    this.rootView = rootView;
    this.ecsDesc = ecsDesc;
    this.ecsSubmitEntrance = ecsSubmitEntrance;
    this.ecsTitle = ecsTitle;
    this.entranceStatusImage = entranceStatusImage;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcsEntranceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcsEntranceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever the flag says, so the only attaching is the addView call below.
    View root = inflater.inflate(R.layout.ecs_entrance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcsEntranceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The lookup order decides which id is reported when several are absent; for example, if both
    // ecs_title and view15 are missing, the message names ecs_title.
    missingId: {
      id = R.id.ecs_desc;
      TextView ecsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ecsDesc == null) {
        break missingId;
      }

      id = R.id.ecs_submit_entrance;
      // A view with this id that is not a DefaultButton fails with ClassCastException, not with
      // the missing-view error.
      DefaultButton ecsSubmitEntrance = (DefaultButton) ViewBindings.findChildViewById(rootView, id);
      if (ecsSubmitEntrance == null) {
        break missingId;
      }

      id = R.id.ecs_title;
      TextView ecsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ecsTitle == null) {
        break missingId;
      }

      id = R.id.entrance_status_image;
      ImageView entranceStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (entranceStatusImage == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      return new EcsEntranceFragmentBinding((ConstraintLayout) rootView, ecsDesc, ecsSubmitEntrance,
          ecsTitle, entranceStatusImage, view15);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
