/*
 * Holds the views of the online renta service layout: a ConstraintLayout root containing a
 * DefaultButton named continueBtn and a RecyclerView named onlineRentaRv. inflate creates the
 * layout and delegates to bind. bind finds the button first and then the list, and throws with the
 * resource name of whichever is missing first.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class OnlineRentaServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's DefaultButton class, so the view declared with this id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final DefaultButton continueBtn;

  @NonNull
  public final RecyclerView onlineRentaRv;

  private OnlineRentaServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultButton continueBtn, @NonNull RecyclerView onlineRentaRv) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.onlineRentaRv = onlineRentaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineRentaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineRentaServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params. With
    // attachToParent true the parent must not be null, because it is dereferenced in the next
    // step.
    View root = inflater.inflate(R.layout.online_renta_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineRentaServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueBtn;
      // The lookup's generic result is assigned to DefaultButton with no check here. A different
      // view type under this id throws ClassCastException at this assignment.
      DefaultButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Reached only once the button has been found. If the list is missing, id now names
      // onlineRentaRv for the message.
      id = R.id.onlineRentaRv;
      RecyclerView onlineRentaRv = ViewBindings.findChildViewById(rootView, id);
      if (onlineRentaRv == null) {
        break missingId;
      }

      return new OnlineRentaServiceBinding((ConstraintLayout) rootView, continueBtn, onlineRentaRv);
    }
    // Runs only after a break, with id pointing at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
