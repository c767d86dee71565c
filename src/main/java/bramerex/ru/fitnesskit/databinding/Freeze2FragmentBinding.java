/*
 * Binds a freeze step layout: a LinearLayout root with a ChangeFontTextView description, a
 * NumberPicker and a submit DefaultButton. Either inflate overload builds the tree from
 * R.layout.freeze2_fragment and delegates to bind. Only bind can reach the private constructor,
 * and it does so only after all three children are found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class Freeze2FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final DefaultButton submitButton;

  /**
   * Stores references to views owned by the inflated tree. The binding does not configure them, so
   * the picker range and the button listeners are not set here.
   */
  private Freeze2FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeFontTextView description, @NonNull NumberPicker numberPicker,
      @NonNull DefaultButton submitButton) {
    this.rootView = rootView;
    this.description = description;
    this.numberPicker = numberPicker;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Freeze2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Freeze2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is skipped in that case.
    View root = inflater.inflate(R.layout.freeze2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Freeze2FragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.description;
      ChangeFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reaching this line means description, numberPicker and submitButton are all non-null,
      // which backs the @NonNull annotations on the fields.
      return new Freeze2FragmentBinding((LinearLayout) rootView, description, numberPicker,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
