/*
 * Binds the schedule_notifications_fragment layout: a LinearLayout root holding a button, two
 * NumberPickers named hours and minutes, and two TextViews named hoursTextview and
 * minutesTextview. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. bind resolves all five children by ID before building the object, so
 * every public field is non-null once an instance exists. If any ID is absent, bind throws
 * NullPointerException with that ID's resource name.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ScheduleNotificationsFragmentBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout; getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final NumberPicker hours;

  @NonNull
  public final TextView hoursTextview;

  @NonNull
  public final NumberPicker minutes;

  @NonNull
  public final TextView minutesTextview;

  private ScheduleNotificationsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button action, @NonNull NumberPicker hours, @NonNull TextView hoursTextview,
      @NonNull NumberPicker minutes, @NonNull TextView minutesTextview) {
    this.rootView = rootView;
    this.action = action;
    this.hours = hours;
    this.hoursTextview = hoursTextview;
    this.minutes = minutes;
    this.minutesTextview = minutesTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and not attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.schedule_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleNotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first one that returns null breaks out with its ID still
      // in id, and later views are not checked.
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.hours;
      // The pickers are only located here; this class sets no range or value on them.
      NumberPicker hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_textview;
      TextView hoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextview == null) {
        break missingId;
      }

      id = R.id.minutes;
      NumberPicker minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutes_textview;
      TextView minutesTextview = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ScheduleNotificationsFragmentBinding((LinearLayout) rootView, action, hours,
          hoursTextview, minutes, minutesTextview);
    }
    // Reached only after a break; the resource name identifies which of the five IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
