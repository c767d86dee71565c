/*
 * Declares the binding type for the component_kmm_lesson_item layout. It exposes nine views of a
 * lesson row (three images, five text views and the mainConstraint container) and a bindable
 * ClientLesson, and a subclass supplies setItem and the view updates. The static inflate and bind
 * overloads pass this layout's id to the ViewDataBinding helpers, and the short forms fill in
 * DataBindingUtil's default component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson;

public abstract class ComponentKmmLessonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView lessonType;

  /**
   * In the subclass this is slot 0 of the bindings array, the layout's root.
   */
  @NonNull
  public final LinearLayout mainConstraint;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  /**
   * The subclass's setItem writes this field; getItem returns null until a lesson is set.
   */
  @Bindable
  protected ClientLesson mItem;

  /**
   * The view parameters come in alphabetical order rather than layout order, and the subclass
   * casts each one from its own slot to match.
   */
  protected ComponentKmmLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorLessonImageView,
      TextView endTimeTextView,
      TextView lessonNameTextView,
      ImageView lessonPlaceImageView,
      ImageView lessonType,
      LinearLayout mainConstraint,
      TextView placeTextView,
      TextView startTimeTextView,
      TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.lessonType = lessonType;
    this.mainConstraint = mainConstraint;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  public abstract void setItem(@Nullable ClientLesson item);

  @Nullable
  public ClientLesson getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, and root then only supplies layout params.
    return ViewDataBinding.<ComponentKmmLessonItemBinding>inflateInternal(inflater, R.layout.component_kmm_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached view with no parent layout params.
    return ViewDataBinding.<ComponentKmmLessonItemBinding>inflateInternal(inflater, R.layout.component_kmm_lesson_item, null, false, component);
  }

  public static ComponentKmmLessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout; the result is cast to this binding type.
    return (ComponentKmmLessonItemBinding)bind(component, view, R.layout.component_kmm_lesson_item);
  }
}
