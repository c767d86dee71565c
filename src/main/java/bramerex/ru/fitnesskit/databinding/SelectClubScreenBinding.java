/*
 * Holds references to the views of the club selection screen layout: a LinearLayout root, a
 * RecyclerView list and a contacts Button. inflate builds the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class SelectClubScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clubListView;

  @NonNull
  public final Button clubsContactsButton;

  private SelectClubScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clubListView,
      @NonNull Button clubsContactsButton) {
    this.rootView = rootView;
    this.clubListView = clubListView;
    this.clubsContactsButton = clubsContactsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added to parent by hand. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.select_club_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubScreenBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break it holds the id that failed.
    // Because clubListView is checked first, it is the one reported if both views are missing.
    missingId: {
      id = R.id.clubListView;
      RecyclerView clubListView = ViewBindings.findChildViewById(rootView, id);
      if (clubListView == null) {
        break missingId;
      }

      id = R.id.clubsContactsButton;
      Button clubsContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsContactsButton == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new SelectClubScreenBinding((LinearLayout) rootView, clubListView, clubsContactsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
