/*
 * Binds the relative_button layout, whose root itself serves as the button background, to typed
 * fields for its text and progress views. The inflate overloads lead to bind, which finds the two
 * required children by ID. If either is missing, bind throws NullPointerException naming the first
 * one not found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class RelativeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBackground;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private RelativeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonBackground, @NonNull TextView buttonText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.relative_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is the root view itself, taken by cast rather than by lookup because
      // findChildViewById only searches below rootView. As a result, buttonBackground and the
      // private root field point to the same object.
      ConstraintLayout buttonBackground = (ConstraintLayout) rootView;

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new RelativeButtonBinding((ConstraintLayout) rootView, buttonBackground, buttonText,
          progressBar);
    }
    // Reached only through a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
