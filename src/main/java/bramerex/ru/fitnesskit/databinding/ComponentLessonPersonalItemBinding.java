/*
 * Exposes the views of the component_lesson_personal_item layout as final fields, holds the
 * PersonalLessonItem they show, and provides static factories. The inflate and bind overloads
 * without a component argument call their component-taking versions with
 * DataBindingUtil.getDefaultComponent(). Those versions call ViewDataBinding.inflateInternal or
 * bind with this layout's id, which returns the concrete subclass. That subclass implements
 * setItem, and getItem only returns the item last stored in mItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem;

/**
 * Callers hold this type, while the binding logic lives in a subclass that fills every view field
 * once through the protected constructor.
 */
public abstract class ComponentLessonPersonalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final CardView approvedCard;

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
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected PersonalLessonItem mItem;

  /**
   * The views arrive by position, and many parameters share a type (six TextViews, five
   * ImageViews). A subclass that swaps two of them still compiles but fills the wrong field, so
   * this exact order must be kept.
   */
  protected ComponentLessonPersonalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appointmentLessonImageView, CardView approvedCard,
      ImageView colorLessonImageView, TextView endTimeTextView, TextView lessonNameTextView,
      ImageView lessonPlaceImageView, ImageView lessonType, ConstraintLayout mainConstraint,
      ImageView payLessonImageView, TextView placeTextView, TextView startTimeTextView,
      TextView teacherTextView, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.approvedCard = approvedCard;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.lessonType = lessonType;
    this.mainConstraint = mainConstraint;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
    this.tvDuration = tvDuration;
  }

  /**
   * Implementations store the item, mark the binding dirty and schedule a rebind; a null item is
   * accepted.
   */
  public abstract void setItem(@Nullable PersonalLessonItem item);

  @Nullable
  public PersonalLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated row is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent: the component-taking overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, null, false, component);
  }

  public static ComponentLessonPersonalItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, since the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLessonPersonalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentLessonPersonalItemBinding)bind(component, view, R.layout.component_lesson_personal_item);
  }
}
