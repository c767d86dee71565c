/*
 * Exposes the views of the component_timetable layout (a color marker, start and end times, lesson
 * name, teacher and place) and holds the TimeTableLessonItem they display. Callers either create
 * it with inflate, which passes R.layout.component_timetable to ViewDataBinding.inflateInternal,
 * or wrap an existing view with bind; both paths go through the data binding library, which builds
 * the concrete subclass. The item is written through the abstract setItem and read back with
 * getItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem;

public abstract class ComponentTimetableBinding extends ViewDataBinding {
  /**
   * Declared as a plain View rather than a TextView; no text from the item is bound to it.
   */
  @NonNull
  public final View colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  /**
   * Null until setItem is called; the subclass reads this field each time it rebinds the text
   * views.
   */
  @Bindable
  protected TimeTableLessonItem mItem;

  /**
   * _localFieldCount is the number of observable fields watched for changes, and the subclass
   * passes 0. The view parameters follow the alphabetical order of the field names, not their
   * order in the layout.
   */
  protected ComponentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorLessonImageView,
      TextView endTimeTextView,
      TextView lessonNameTextView,
      TextView placeTextView,
      TextView startTimeTextView,
      TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  public abstract void setItem(@Nullable TimeTableLessonItem item);

  @Nullable
  public TimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ComponentTimetableBinding>inflateInternal(inflater, R.layout.component_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ComponentTimetableBinding>inflateInternal(inflater, R.layout.component_timetable, null, false, component);
  }

  public static ComponentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the layout id argument, which
    // selects this binding type.
    return (ComponentTimetableBinding)bind(component, view, R.layout.component_timetable);
  }
}
