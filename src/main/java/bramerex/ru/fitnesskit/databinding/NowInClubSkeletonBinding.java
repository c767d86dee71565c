/*
 * Holds the views of the now-in-club skeleton layout: its ConstraintLayout root and the single
 * child view5. Both inflate overloads end in bind, and binding fails unless view5 is present in
 * the tree.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class NowInClubSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view5;

  private NowInClubSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View view5) {
    this.rootView = rootView;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowInClubSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowInClubSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.now_in_club_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowInClubSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view5;
      // findChildViewById searches the root's descendants. A null result means the layout has no
      // view with this id.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new NowInClubSkeletonBinding((ConstraintLayout) rootView, view5);
    }
    // Reached only through the break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
