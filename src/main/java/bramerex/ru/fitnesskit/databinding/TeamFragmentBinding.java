/*
 * Keeps references to the three required children of the team_fragment layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand it to bind. bind checks each
 * ID in turn and throws a NullPointerException naming the first ID not found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.SearchView;

public final class TeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView employeesRecyclerView;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Typed as the project's own SearchView from the ui package, not the platform widget of that
   * name.
   */
  @NonNull
  public final SearchView searchView;

  private TeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView employeesRecyclerView, @NonNull LinearLayout listContainer,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.employeesRecyclerView = employeesRecyclerView;
    this.listContainer = listContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView does the attaching, so root is the inflated
    // LinearLayout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being tried, so after a break it names the missing view.
    missingId: {
      id = R.id.employeesRecyclerView;
      RecyclerView employeesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (employeesRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if bind is given a tree
      // with another root type.
      return new TeamFragmentBinding((LinearLayout) rootView, employeesRecyclerView, listContainer,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
