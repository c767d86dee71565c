/*
 * View binding for the time_picker_screen_new layout. inflate loads the layout and passes its root
 * to bind, which finds the two required child views by id and stores them with the root in a
 * holder whose fields never change. Callers reach the slot list and the no-slots text through the
 * public fields.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class TimePickerScreenNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSlotsText;

  @NonNull
  public final RecyclerView timePickerScreenRv;

  private TimePickerScreenNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noSlotsText,
      @NonNull RecyclerView timePickerScreenRv) {
    this.rootView = rootView;
    this.noSlotsText = noSlotsText;
    this.timePickerScreenRv = timePickerScreenRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind always receives the inflated root. parent
    // only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.time_picker_screen_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerScreenNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves the id of the first
    // missing view for the error message. For example, a layout without timePickerScreenRv reports
    // that id.
    missingId: {
      id = R.id.noSlotsText;
      TextView noSlotsText = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsText == null) {
        break missingId;
      }

      id = R.id.timePickerScreenRv;
      RecyclerView timePickerScreenRv = ViewBindings.findChildViewById(rootView, id);
      if (timePickerScreenRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new TimePickerScreenNewBinding((LinearLayout) rootView, noSlotsText, timePickerScreenRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
