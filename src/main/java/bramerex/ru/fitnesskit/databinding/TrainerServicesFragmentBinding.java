/*
 * Holds typed references to the two children of the trainer_services_fragment layout: a
 * RecyclerView and a SearchView from the app's own ui package rather than android.widget. inflate
 * creates the tree and hands its root to bind. bind resolves both by id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.SearchView;

public final class TrainerServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is bramerex.ru.fitnesskit.ui.SearchView, so the layout element with this id must be that
   * class for the assignment in bind to hold.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  private TrainerServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView, @NonNull RecyclerView servicesRecyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attachToRoot false and returns the layout root. Attaching, when
    // requested, is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trainer_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerServicesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      return new TrainerServicesFragmentBinding((ConstraintLayout) rootView, searchView,
          servicesRecyclerView);
    }
    // id holds searchView's id if that lookup failed first, otherwise servicesRecyclerView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
