/*
 * Base type for layout component_scheduled_group_lesson that holds eight child views, fixed at
 * construction, and a bindable GroupLessonItem. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which creates the concrete binding. That subclass implements
 * setItem and copies item values into the views when bindings execute. The overloads without a
 * component argument supply the default DataBindingComponent.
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

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem;

public abstract class ComponentScheduledGroupLessonBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  @Bindable
  protected GroupLessonItem mItem;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the view arguments must
   * arrive in this parameter order.
   */
  protected ComponentScheduledGroupLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorLessonImageView,
      TextView endTimeTextView,
      TextView lessonNameTextView,
      ImageView lessonPlaceImageView,
      ImageView lessonType,
      TextView placeTextView,
      TextView startTimeTextView,
      TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.lessonType = lessonType;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; the views change only when
   * bindings execute.
   */
  public abstract void setItem(@Nullable GroupLessonItem item);

  /**
   * Null until setItem is called, or after it is called with null.
   */
  @Nullable
  public GroupLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentScheduledGroupLessonBinding>inflateInternal(inflater, R.layout.component_scheduled_group_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentScheduledGroupLessonBinding>inflateInternal(inflater, R.layout.component_scheduled_group_lesson, null, false, component);
  }

  public static ComponentScheduledGroupLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentScheduledGroupLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, looked up by the layout id.
    return (ComponentScheduledGroupLessonBinding)bind(component, view, R.layout.component_scheduled_group_lesson);
  }
}
