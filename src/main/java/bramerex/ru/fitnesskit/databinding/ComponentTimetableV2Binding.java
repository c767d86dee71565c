/*
 * Exposes the twelve views of the component_timetable_v2 row and holds the TimeTableLessonItem
 * behind it. The row has text views for times, name, teacher and place, image views for pay,
 * appointment, person, replacement, place and color, and a RecyclerView for tags. The inflate
 * overloads pass R.layout.component_timetable_v2 to ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setItem is abstract; the subclass implements it and
 * supplies the view fields through the protected constructor.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem;

public abstract class ComponentTimetableV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  /**
   * The subclass shows or hides this icon from the item's pay flag, using GONE when the flag is
   * false.
   */
  @NonNull
  public final ImageView payLessonImageView;

  /**
   * personImg, replaceImg and lessonPlaceImageView are not touched by the item binding in the
   * subclass.
   */
  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final ImageView replaceImg;

  @NonNull
  public final TextView startTimeTextView;

  /**
   * This binding gives the tag list no adapter and no data; the code holding the binding must set
   * them.
   */
  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView teacherTextView;

  /**
   * Null until setItem is called; the subclass reads it on every rebind.
   */
  @Bindable
  protected TimeTableLessonItem mItem;

  /**
   * The subclass passes 0 for _localFieldCount. The view parameters are in alphabetical order of
   * the field names, and the subclass's casts must follow that order.
   */
  protected ComponentTimetableV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appointmentLessonImageView,
      ImageView colorLessonImageView,
      TextView endTimeTextView,
      TextView lessonNameTextView,
      ImageView lessonPlaceImageView,
      ImageView payLessonImageView,
      ImageView personImg,
      TextView placeTextView,
      ImageView replaceImg,
      TextView startTimeTextView,
      RecyclerView tagsRecyclerView,
      TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.personImg = personImg;
    this.placeTextView = placeTextView;
    this.replaceImg = replaceImg;
    this.startTimeTextView = startTimeTextView;
    this.tagsRecyclerView = tagsRecyclerView;
    this.teacherTextView = teacherTextView;
  }

  public abstract void setItem(@Nullable TimeTableLessonItem item);

  @Nullable
  public TimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<ComponentTimetableV2Binding>inflateInternal(inflater, R.layout.component_timetable_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned view.
    return ViewDataBinding.<ComponentTimetableV2Binding>inflateInternal(inflater, R.layout.component_timetable_v2, null, false, component);
  }

  public static ComponentTimetableV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimetableV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the layout id argument, which
    // selects this binding type.
    return (ComponentTimetableV2Binding)bind(component, view, R.layout.component_timetable_v2);
  }
}
