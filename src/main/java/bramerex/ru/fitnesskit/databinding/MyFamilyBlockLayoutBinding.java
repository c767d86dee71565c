/*
 * Gives typed access to the my_family_block_layout layout: a root ConstraintLayout, a nested
 * ConstraintLayout and an ImageView, with the two children found by ID in bind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class MyFamilyBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with ID my_family_card must be one.
   */
  @NonNull
  public final ConstraintLayout myFamilyCard;

  @NonNull
  public final ImageView myFamilyIcon;

  private MyFamilyBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myFamilyCard, @NonNull ImageView myFamilyIcon) {
    this.rootView = rootView;
    this.myFamilyCard = myFamilyCard;
    this.myFamilyIcon = myFamilyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the new root; parent, if given, only provides
    // LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.my_family_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If my_family_card is missing, my_family_icon is never looked up.
      id = R.id.my_family_card;
      ConstraintLayout myFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyCard == null) {
        break missingId;
      }

      id = R.id.my_family_icon;
      ImageView myFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyIcon == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the root cast throws ClassCastException for any other
      // root class.
      return new MyFamilyBlockLayoutBinding((ConstraintLayout) rootView, myFamilyCard, myFamilyIcon);
    }
    // The message reads Missing required view with ID: followed by the full resource name, such as
    // one ending in id/my_family_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
