/*
 * Gives typed access to the default_fragment layout: a FrameLayout root holding a FrameLayout
 * container and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up both
 * children by id and throws, naming the first one not found. The result only keeps view
 * references.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class DefaultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerForErrorFragment;

  @NonNull
  public final RecyclerView recyclerView;

  private DefaultFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerForErrorFragment,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerForErrorFragment = containerForErrorFragment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the inflated root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.default_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFragmentBinding bind(@NonNull View rootView) {
    // Records the id in progress, so the message after the block names the view that was absent.
    int id;
    // The container is looked up before the RecyclerView; a null result breaks out at once.
    missingId: {
      id = R.id.containerForErrorFragment;
      FrameLayout containerForErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerForErrorFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DefaultFragmentBinding((FrameLayout) rootView, containerForErrorFragment, recyclerView);
    }
    // The missing id is turned into its full resource name and reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
