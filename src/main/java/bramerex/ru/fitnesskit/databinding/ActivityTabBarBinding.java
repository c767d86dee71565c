/*
 * Binds the activity_tab_bar layout, whose root ConstraintLayout frames a bottom navigation bar
 * and a FrameLayout. bind takes the root itself as applicationFrame, then searches for the bar and
 * the frame. It builds the binding only when both are found and otherwise throws, naming the
 * missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bramerex.ru.fitnesskit.R;

public final class ActivityTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout applicationFrame;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applicationFrame,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.applicationFrame = applicationFrame;
    this.bottomNavigationBar = bottomNavigationBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView afterward, so the root handed to bind is the inflated layout,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root of another type therefore fails with
      // ClassCastException instead of the missing-view message below.
      ConstraintLayout applicationFrame = (ConstraintLayout) rootView;

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // Checked only after the navigation bar was found, so if both are missing the error names
      // bottomNavigationBar.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityTabBarBinding((ConstraintLayout) rootView, applicationFrame,
          bottomNavigationBar, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
