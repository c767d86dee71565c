/*
 * Holds the views of the online material categories screen: a ConstraintLayout root with a
 * categories RecyclerView, a SwipeRefreshLayout and a TextView for the no-categories message.
 * inflate builds the layout and hands it to bind. bind resolves the three children in a fixed
 * order and throws on the first one that is missing, so an instance exists only when every field
 * is non-null.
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

public final class OnlineMaterialCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineMaterialCategories;

  @NonNull
  public final SwipeRefreshLayout srlOnlineMaterialCategories;

  @NonNull
  public final TextView tvNoCategories;

  /**
   * Private. Instances come only from bind, after each argument has been found.
   */
  private OnlineMaterialCategoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineMaterialCategories,
      @NonNull SwipeRefreshLayout srlOnlineMaterialCategories, @NonNull TextView tvNoCategories) {
    this.rootView = rootView;
    this.rvOnlineMaterialCategories = rvOnlineMaterialCategories;
    this.srlOnlineMaterialCategories = srlOnlineMaterialCategories;
    this.tvNoCategories = tvNoCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, because attach is false here. When attachToParent is
    // true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_material_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order: rvOnlineMaterialCategories, then srlOnlineMaterialCategories, then
      // tvNoCategories. For example, if the refresh layout is absent, id stays at
      // R.id.srlOnlineMaterialCategories and that name is reported, even if tvNoCategories is
      // absent too.
      id = R.id.rvOnlineMaterialCategories;
      RecyclerView rvOnlineMaterialCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineMaterialCategories == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterialCategories;
      // Searched from rootView and not from inside the refresh layout, so the lookups do not
      // depend on how the three views are nested.
      SwipeRefreshLayout srlOnlineMaterialCategories = ViewBindings.findChildViewById(rootView, id);
      if (srlOnlineMaterialCategories == null) {
        break missingId;
      }

      id = R.id.tvNoCategories;
      TextView tvNoCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategories == null) {
        break missingId;
      }

      return new OnlineMaterialCategoriesFragmentBinding((ConstraintLayout) rootView,
          rvOnlineMaterialCategories, srlOnlineMaterialCategories, tvNoCategories);
    }
    // Only one missing view is reported per failure. After it is added, the next missing view, if
    // any, is reported in its turn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
