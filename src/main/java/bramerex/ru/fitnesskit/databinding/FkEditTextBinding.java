/*
 * Inflates the fk_edit_text layout and holds typed references to an EditText, two LinearLayouts
 * named editTextContainer and editTextIndicator, and the root ConstraintLayout. Either inflate
 * overload passes the new tree to bind. bind resolves the three children in order and builds the
 * holder only if all of them exist; otherwise it throws, naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class FkEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Cast to LinearLayout in bind, so another view type under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final LinearLayout editTextIndicator;

  private FkEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout editTextContainer, @NonNull LinearLayout editTextIndicator) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextIndicator = editTextIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fk_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookup order fixes the reported id: if edit_text and edit_text_indicator are both absent,
    // the message names edit_text.
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      LinearLayout editTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_indicator;
      LinearLayout editTextIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found.
      return new FkEditTextBinding((ConstraintLayout) rootView, editText, editTextContainer,
          editTextIndicator);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
