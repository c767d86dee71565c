/*
 * Typed handle for component_personal_lesson_item. It exposes five text views and two image views,
 * plus the PersonalLessonItem variable that the layout's bindings read. The constructor takes the
 * views in alphabetical field order and stores them in final fields that never change afterwards.
 * Callers create an instance through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or wrap an existing view with bind. setItem
 * is abstract, so the concrete class decides how a new item reaches the views.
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
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem;

public abstract class ComponentPersonalLessonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView time;

  /**
   * Changed only through setItem; Bindable so that notifications for BR.item reach observers.
   */
  @Bindable
  protected PersonalLessonItem mItem;

  /**
   * Arguments must come in exactly this order because several share a type; swapping two TextViews
   * would still compile but would put data in the wrong view.
   */
  protected ComponentPersonalLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      ImageView chat,
      TextView date,
      TextView lessonName,
      ImageView phone,
      TextView teacher,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.chat = chat;
    this.date = date;
    this.lessonName = lessonName;
    this.phone = phone;
    this.teacher = teacher;
    this.time = time;
  }

  /**
   * Accepts null; getItem then returns null.
   */
  public abstract void setItem(@Nullable PersonalLessonItem item);

  @Nullable
  public PersonalLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPersonalLessonItemBinding>inflateInternal(inflater, R.layout.component_personal_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ComponentPersonalLessonItemBinding>inflateInternal(inflater, R.layout.component_personal_lesson_item, null, false, component);
  }

  public static ComponentPersonalLessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPersonalLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from component_personal_lesson_item instead of inflating a new
    // one.
    return (ComponentPersonalLessonItemBinding)bind(component, view, R.layout.component_personal_lesson_item);
  }
}
