/*
 * Wraps the search_fragment layout, a LinearLayout root containing a RoundedTextView and a
 * RecyclerView, in an object with a typed field for each. inflate creates the tree and bind pairs
 * the ids with views, throwing a NullPointerException with the resource name when one of the two
 * is absent.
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
import bramerex.ru.fitnesskit.ui.components.views.RoundedTextView;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTextView searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView searchEditText, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the inflater returns the root itself; if
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // searchEditText is resolved before searchRecyclerView; a missing text view stops the search
    // there and is the id reported.
    missingId: {
      id = R.id.searchEditText;
      RoundedTextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new SearchFragmentBinding((LinearLayout) rootView, searchEditText, searchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
