/*
 * Binds the block showing trainer services available for purchase, a ConstraintLayout root with
 * one RecyclerView. inflate creates the tree and defers to bind, which returns the binding or
 * throws naming the missing list id.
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

public final class BlockTrainerServicesForPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BlockTrainerServicesForPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. addView below attaches the root when asked and needs
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.block_trainer_services_for_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Searches under rootView for the list. The purchased-services block also uses an id named
      // recyclerView, but each binding searches only its own root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BlockTrainerServicesForPurchaseBinding((ConstraintLayout) rootView, recyclerView);
    }
    // This line is only reached after the break. id still holds R.id.recyclerView, which
    // getResourceName turns into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
