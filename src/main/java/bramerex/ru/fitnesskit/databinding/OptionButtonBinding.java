/*
 * Holds the option button layout, whose root is itself the ImageButton, so rootView and
 * optionButton refer to the same object. bind looks up no children: it only checks for null and
 * casts.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class OptionButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton optionButton;

  /**
   * Both parameters receive the same view from bind.
   */
  private OptionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton optionButton) {
    this.rootView = rootView;
    this.optionButton = optionButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params. It is needed as non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionButtonBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no child lookup that could fail. The message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself. A root of another type throws ClassCastException here.
    ImageButton optionButton = (ImageButton) rootView;

    return new OptionButtonBinding((ImageButton) rootView, optionButton);
  }
}
