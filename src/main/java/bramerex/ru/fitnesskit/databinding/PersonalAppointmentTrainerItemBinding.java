/*
 * Declares the typed view fields and the item variable for the personal_appointment_trainer_item
 * layout, and leaves setItem to a concrete subclass. Every static inflate and bind overload goes
 * through the ViewDataBinding machinery with this layout ID, and the data binding library creates
 * the concrete binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). getItem returns whatever setItem last stored in mItem, or
 * null before the first call.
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
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem;

public abstract class PersonalAppointmentTrainerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chat;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @Bindable
  protected PersonalAppointmentTrainerItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * binding passes 0; the view fields are assigned once here and never change.
   */
  protected PersonalAppointmentTrainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chat,
      LinearLayout container,
      ImageView image,
      TextView name,
      TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.container = container;
    this.image = image;
    this.name = name;
    this.position = position;
  }

  public abstract void setItem(@Nullable PersonalAppointmentTrainerItem item);

  @Nullable
  public PersonalAppointmentTrainerItem getItem() {
    return mItem;
  }

  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding the library maps
    // to it; attachToRoot is passed through unchanged.
    return ViewDataBinding.<PersonalAppointmentTrainerItemBinding>inflateInternal(inflater, R.layout.personal_appointment_trainer_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<PersonalAppointmentTrainerItemBinding>inflateInternal(inflater, R.layout.personal_appointment_trainer_item, null, false, component);
  }

  public static PersonalAppointmentTrainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAppointmentTrainerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from this layout; the cast assumes the library
    // returns this binding type for the layout ID.
    return (PersonalAppointmentTrainerItemBinding)bind(component, view, R.layout.personal_appointment_trainer_item);
  }
}
