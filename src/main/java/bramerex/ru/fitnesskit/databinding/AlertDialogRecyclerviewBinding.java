/*
 * Binds the alert_dialog_recyclerview layout, a LinearLayout root holding a RecyclerView with id
 * alertDialogRecyclerView. inflate creates the tree, detached unless asked to attach, and bind
 * looks up the list. It returns the binding, or throws naming the id when the list is absent.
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

public final class AlertDialogRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alertDialogRecyclerView;

  private AlertDialogRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alertDialogRecyclerView) {
    this.rootView = rootView;
    this.alertDialogRecyclerView = alertDialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root. Attaching through
    // addView afterward gives the same placement without changing what bind receives.
    View root = inflater.inflate(R.layout.alert_dialog_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertDialogRecyclerView;
      RecyclerView alertDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the list was found, so a missing list is
      // reported before a wrong root type.
      return new AlertDialogRecyclerviewBinding((LinearLayout) rootView, alertDialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
