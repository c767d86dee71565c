/*
 * View binding for the ds_title_value_arrow_block layout: a FrameLayout root holding one
 * TitleValueArrowView. inflate inflates without attaching, adds the root to the parent only on
 * request and passes it to bind. bind finds the child by id and builds the holder, or throws a
 * NullPointerException naming the missing resource.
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
import bramerex.ru.fitnesskit.design_system.views.TitleValueArrowView;

public final class DsTitleValueArrowBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleValueArrowView titleValueArrowView;

  private DsTitleValueArrowBlockBinding(@NonNull FrameLayout rootView,
      @NonNull TitleValueArrowView titleValueArrowView) {
    this.rootView = rootView;
    this.titleValueArrowView = titleValueArrowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsTitleValueArrowBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsTitleValueArrowBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ds_title_value_arrow_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsTitleValueArrowBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleValueArrowView;
      // A view with this id that is not a TitleValueArrowView fails at this assignment with a
      // ClassCastException.
      TitleValueArrowView titleValueArrowView = ViewBindings.findChildViewById(rootView, id);
      if (titleValueArrowView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DsTitleValueArrowBlockBinding((FrameLayout) rootView, titleValueArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
