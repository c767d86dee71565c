/*
 * Gives typed access to the debts_fragment layout: a LinearLayout root with a RecyclerView and a
 * Button. inflate builds the tree and passes it to bind, which finds both children by id and fails
 * with the name of the first one missing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class DebtsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView debtsRecyclerView;

  @NonNull
  public final Button payButton;

  private DebtsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView debtsRecyclerView,
      @NonNull Button payButton) {
    this.rootView = rootView;
    this.debtsRecyclerView = debtsRecyclerView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root. Attaching happens next and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.debts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up for the error message below.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor; the RecyclerView
    // is checked before the Button.
    missingId: {
      id = R.id.debtsRecyclerView;
      RecyclerView debtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (debtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DebtsFragmentBinding((LinearLayout) rootView, debtsRecyclerView, payButton);
    }
    // Reports the failure as a NullPointerException with the full resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
