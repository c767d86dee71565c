/*
 * View binding for the ds_space_block layout: a FrameLayout root holding one child view,
 * spaceLayout. inflate inflates without attaching, adds the root to the parent only on request,
 * and then calls bind. bind finds the child by id and builds the holder, or throws a
 * NullPointerException naming the missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class DsSpaceBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View spaceLayout;

  private DsSpaceBlockBinding(@NonNull FrameLayout rootView,
      @NonNull View spaceLayout) {
    this.rootView = rootView;
    this.spaceLayout = spaceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSpaceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsSpaceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the root is attached separately below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ds_space_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSpaceBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaceLayout;
      View spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with a ClassCastException for any other root type.
      return new DsSpaceBlockBinding((FrameLayout) rootView, spaceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
