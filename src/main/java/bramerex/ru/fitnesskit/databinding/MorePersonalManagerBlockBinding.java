/*
 * Gives typed access to the more_personal_manager_block layout: a root ConstraintLayout with a
 * CardView, two nested ConstraintLayouts, an ImageView and a TextView. bind resolves the five
 * children by their snake_case IDs and stores them under camelCase fields. Either all five are
 * found and the private constructor runs, or a NullPointerException names the first missing ID.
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

public final class MorePersonalManagerBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blockCard;

  /**
   * Same class as managerBlock and the root; only its ID tells them apart.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout managerBlock;

  @NonNull
  public final ImageView managerImage;

  @NonNull
  public final TextView managerName;

  private MorePersonalManagerBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView blockCard, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout managerBlock, @NonNull ImageView managerImage,
      @NonNull TextView managerName) {
    this.rootView = rootView;
    this.blockCard = blockCard;
    this.constraintLayout2 = constraintLayout2;
    this.managerBlock = managerBlock;
    this.managerImage = managerImage;
    this.managerName = managerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePersonalManagerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePersonalManagerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams; attachment is left to the addView below, so the
    // returned view is the new root and not the parent.
    View root = inflater.inflate(R.layout.more_personal_manager_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePersonalManagerBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field blockCard maps to ID block_card; the lookups run in ID order from block_card to
      // manager_name.
      id = R.id.block_card;
      CardView blockCard = ViewBindings.findChildViewById(rootView, id);
      if (blockCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.manager_block;
      // A ConstraintLayout is required here; if this ID belonged to another view class, the
      // assignment would throw ClassCastException rather than break out.
      ConstraintLayout managerBlock = ViewBindings.findChildViewById(rootView, id);
      if (managerBlock == null) {
        break missingId;
      }

      id = R.id.manager_image;
      ImageView managerImage = ViewBindings.findChildViewById(rootView, id);
      if (managerImage == null) {
        break missingId;
      }

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      return new MorePersonalManagerBlockBinding((ConstraintLayout) rootView, blockCard,
          constraintLayout2, managerBlock, managerImage, managerName);
    }
    // With both manager_image and manager_name missing, id still holds manager_image when the
    // block exits, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
