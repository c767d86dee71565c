/*
 * Wraps the error_label layout, whose root is itself a TextView, so errorLabel and getRoot return
 * the same object. inflate creates the view and passes it to bind, which casts the root and does
 * no id lookup.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class ErrorLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; no child is searched for.
   */
  @NonNull
  public final TextView errorLabel;

  private ErrorLabelBinding(@NonNull TextView rootView, @NonNull TextView errorLabel) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLabelBinding bind(@NonNull View rootView) {
    // Casting null would pass without error, so this check is the only guard; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView errorLabel = (TextView) rootView;

    return new ErrorLabelBinding((TextView) rootView, errorLabel);
  }
}
