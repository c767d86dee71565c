/*
 * Holds the views of the online materials screen: a ConstraintLayout root with a materials
 * RecyclerView, a SwipeRefreshLayout and a TextView for the no-materials message. The inflate
 * overloads create the layout and pass it to bind. bind checks the three children by id in a fixed
 * order and stops at the first one missing, so a returned object always has every field set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class OnlineMaterialsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineMaterials;

  @NonNull
  public final SwipeRefreshLayout srlOnlineMaterials;

  @NonNull
  public final TextView tvNoMaterials;

  /**
   * Private. bind is the only caller and passes only views it has found.
   */
  private OnlineMaterialsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineMaterials, @NonNull SwipeRefreshLayout srlOnlineMaterials,
      @NonNull TextView tvNoMaterials) {
    this.rootView = rootView;
    this.rvOnlineMaterials = rvOnlineMaterials;
    this.srlOnlineMaterials = srlOnlineMaterials;
    this.tvNoMaterials = tvNoMaterials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the root itself. Adding it to the parent is a
    // separate step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.online_materials_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: rvOnlineMaterials, srlOnlineMaterials, tvNoMaterials. If both the list
      // and the text are absent, only rvOnlineMaterials is named, because the block exits on the
      // first null.
      id = R.id.rvOnlineMaterials;
      RecyclerView rvOnlineMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterials;
      // The refresh layout is looked up from the root like the list, so the list may sit inside it
      // or beside it.
      SwipeRefreshLayout srlOnlineMaterials = ViewBindings.findChildViewById(rootView, id);
      if (srlOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.tvNoMaterials;
      TextView tvNoMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterials == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout matches the type getRoot returns. Any other root type
      // throws here.
      return new OnlineMaterialsFragmentBinding((ConstraintLayout) rootView, rvOnlineMaterials,
          srlOnlineMaterials, tvNoMaterials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
