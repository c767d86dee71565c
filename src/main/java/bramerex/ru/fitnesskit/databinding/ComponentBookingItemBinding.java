/*
 * Forms the abstract base for the booking item layout. It exposes nine views as final fields:
 * lesson name, start and end time, teacher and place texts, three image views and the LinearLayout
 * root named mainConstraint. It also holds the bindable BookingItem. A subclass supplies setItem
 * and copies the item's values into the text views. The static inflate and bind overloads resolve
 * R.layout.component_booking_item through ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component.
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
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.BookingItem;

public abstract class ComponentBookingItemBinding extends ViewDataBinding {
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
   * This is the layout's root view, passed in from mapped slot 0 rather than being a child.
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
   * Assigned only through the subclass's setItem and returned as-is by getItem; null until set.
   */
  @Bindable
  protected BookingItem mItem;

  /**
   * The views arrive in alphabetical order of their field names, and the subclass must pass its
   * casts in exactly this order, or a view lands in the wrong field or fails its cast.
   */
  protected ComponentBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations keep the item in mItem, mark it dirty and request a rebind so the text views
   * refresh.
   */
  public abstract void setItem(@Nullable BookingItem item);

  @Nullable
  public BookingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<ComponentBookingItemBinding>inflateInternal(inflater, R.layout.component_booking_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is not attached.
    return ViewDataBinding.<ComponentBookingItemBinding>inflateInternal(inflater, R.layout.component_booking_item, null, false, component);
  }

  public static ComponentBookingItemBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBookingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this view and layout id to this class.
    return (ComponentBookingItemBinding)bind(component, view, R.layout.component_booking_item);
  }
}
