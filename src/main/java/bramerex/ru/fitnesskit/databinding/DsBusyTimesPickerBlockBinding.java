/*
 * Binds ds_busy_times_picker_block, whose root view is itself a TimePickerView. No child lookups
 * are needed, so bind only checks for null and casts.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.TimePickerView;

public final class DsBusyTimesPickerBlockBinding implements ViewBinding {
  @NonNull
  private final TimePickerView rootView;

  @NonNull
  public final TimePickerView timePicker;

  private DsBusyTimesPickerBlockBinding(@NonNull TimePickerView rootView,
      @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_busy_times_picker_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding bind(@NonNull View rootView) {
    // Explicit runtime null check; the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // timePicker is the root itself, so timePicker and getRoot() return the same object; a root of
    // any other type throws ClassCastException.
    TimePickerView timePicker = (TimePickerView) rootView;

    return new DsBusyTimesPickerBlockBinding((TimePickerView) rootView, timePicker);
  }
}
