/*
 * Holds the views of the personal appointment screen: a LinearLayout root with two DefaultButtons
 * (enrollButton and servicesButton) and two RecyclerViews (parameters and trainers). inflate
 * builds the layout and hands it to bind. bind looks up the four children by id in field order and
 * throws on the first one absent, so every field of a returned object is non-null.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class PersonalAppointmentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * enrollButton and servicesButton share the DefaultButton type, so each is found only by its own
   * id.
   */
  @NonNull
  public final DefaultButton enrollButton;

  @NonNull
  public final RecyclerView parameters;

  @NonNull
  public final DefaultButton servicesButton;

  @NonNull
  public final RecyclerView trainers;

  /**
   * Private. bind is the only caller, once all four children are found.
   */
  private PersonalAppointmentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultButton enrollButton, @NonNull RecyclerView parameters,
      @NonNull DefaultButton servicesButton, @NonNull RecyclerView trainers) {
    this.rootView = rootView;
    this.enrollButton = enrollButton;
    this.parameters = parameters;
    this.servicesButton = servicesButton;
    this.trainers = trainers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, and attached by hand only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.personal_appointment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: enrollButton, parameters, servicesButton, trainers. If servicesButton and
      // trainers are both absent, only servicesButton is named, because the block exits at the
      // first null.
      id = R.id.enrollButton;
      DefaultButton enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.parameters;
      RecyclerView parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }

      id = R.id.servicesButton;
      DefaultButton servicesButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesButton == null) {
        break missingId;
      }

      id = R.id.trainers;
      // Searched from the root like the others, so trainers may sit anywhere in the tree under it.
      RecyclerView trainers = ViewBindings.findChildViewById(rootView, id);
      if (trainers == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type. A root of another type
      // throws ClassCastException.
      return new PersonalAppointmentFragmentBinding((LinearLayout) rootView, enrollButton,
          parameters, servicesButton, trainers);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
