/*
 * View binding for the component_in_club_triple_image layout that keeps only its LinearLayout
 * root: inflate creates the view and bind wraps it, with no fields for child views.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class ComponentInClubTripleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentInClubTripleImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInClubTripleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInClubTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives root the parent's layout params even though it is not attached
    // here; a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.component_in_club_triple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInClubTripleImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ComponentInClubTripleImageBinding((LinearLayout) rootView);
  }
}
