/*
 * Binds the search_filter_fragment layout, rooted in a ConstraintLayout, to six typed descendant
 * references: a SearchView, a RecyclerView, a LinearLayout of bottom buttons and three buttons.
 * Either inflate method builds the tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. The lookups in bind run in a fixed sequence, and the private constructor is
 * reached only after all six succeed, so no field of a constructed instance is null.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class SearchFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed as the app's DefaultButton. findChildViewById returns its result through an unchecked
   * generic cast, so a view with this id of another class fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final DefaultButton selectAllButton;

  private SearchFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull LinearLayout bottomButtons,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton resetButton,
      @NonNull SearchView searchView, @NonNull DefaultButton selectAllButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomButtons = bottomButtons;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.searchView = searchView;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; the root comes back detached and is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id left at that view. Among several missing views,
    // the one earliest in this sequence, starting with applyButton, is the one reported.
    missingId: {
      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      DefaultButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // All six views were found; the root is cast to ConstraintLayout, its declared type.
      return new SearchFilterFragmentBinding((ConstraintLayout) rootView, applyButton, bottomButtons,
          recyclerView, resetButton, searchView, selectAllButton);
    }
    // id becomes a package:type/entry string so the exception names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
