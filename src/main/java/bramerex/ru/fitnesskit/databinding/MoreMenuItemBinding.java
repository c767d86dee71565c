/*
 * Gives typed access to the more_menu_item layout: its root ConstraintLayout, an ImageView, a
 * ChangeFontTextView and a plain View named view3. bind finds the three children by ID in that
 * order and, if one is missing, throws naming the first one not found.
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
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class MoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ChangeFontTextView tvMenuItemName;

  /**
   * Typed as View, so a view of any class carrying this ID is accepted.
   */
  @NonNull
  public final View view3;

  private MoreMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ChangeFontTextView tvMenuItemName, @NonNull View view3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMenuItemName = tvMenuItemName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, because it would then return parent instead of the new root;
    // the addView below attaches when asked.
    View root = inflater.inflate(R.layout.more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuItemName;
      // The ID must belong to a ChangeFontTextView or a subclass of it, otherwise this assignment
      // throws ClassCastException.
      ChangeFontTextView tvMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new MoreMenuItemBinding((ConstraintLayout) rootView, ivIcon, tvMenuItemName, view3);
    }
    // If ivIcon is missing, tvMenuItemName and view3 are never checked and the message names
    // ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
