/*
 * Gives typed access to the search_client_fragment layout: a LinearLayout root with one
 * RoundedTextView and one RecyclerView beneath it. Both inflate overloads inflate the tree and
 * hand it to bind. bind checks the two ids in turn and builds the holder only when both are
 * present, otherwise throwing with the missing id's resource name.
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

public final class SearchClientFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTextView searchClientEditText;

  @NonNull
  public final RecyclerView searchClientRecyclerView;

  private SearchClientFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView searchClientEditText,
      @NonNull RecyclerView searchClientRecyclerView) {
    this.rootView = rootView;
    this.searchClientEditText = searchClientEditText;
    this.searchClientRecyclerView = searchClientRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; addView below attaches on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_client_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClientFragmentBinding bind(@NonNull View rootView) {
    int id;
    // searchClientEditText is checked first, so if both views are absent the exception names its
    // id and the RecyclerView is never looked up.
    missingId: {
      id = R.id.searchClientEditText;
      RoundedTextView searchClientEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchClientEditText == null) {
        break missingId;
      }

      id = R.id.searchClientRecyclerView;
      RecyclerView searchClientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchClientRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new SearchClientFragmentBinding((LinearLayout) rootView, searchClientEditText,
          searchClientRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
