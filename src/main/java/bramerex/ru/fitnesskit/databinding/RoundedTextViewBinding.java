/*
 * Binds the rounded_text_view layout, which has a RelativeLayout root, to typed fields for an
 * EditText, an ImageView and a RoundedView. An inflate overload inflates the layout and passes its
 * root to bind. bind finds the three children by ID in field order and builds the binding. If one
 * is absent, it throws NullPointerException naming the first missing ID.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.RoundedView;

public final class RoundedTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedView roundedView;

  private RoundedTextViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull RoundedView roundedView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.roundedView = roundedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.rounded_text_view, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing view and leave its ID in id for the error message.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.roundedView;
      // findChildViewById is generic, so the result is typed as RoundedView; a view with this ID
      // but of another class fails with ClassCastException at this assignment.
      RoundedView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new RoundedTextViewBinding((RelativeLayout) rootView, editText, imageView,
          roundedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
