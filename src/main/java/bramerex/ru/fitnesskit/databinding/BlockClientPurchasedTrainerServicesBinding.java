/*
 * Binds the block that lists a client's purchased trainer services: a RelativeLayout root holding
 * a RecyclerView for the list, plus an error panel made of a container, an icon, a title and a
 * message. bind resolves all five views in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws on the first absent id. Callers then reach these views through
 * the public final fields.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class BlockClientPurchasedTrainerServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutErrorLabelWithIcon;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorTitle;

  private BlockClientPurchasedTrainerServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LayoutErrorLabelWithIcon, @NonNull ImageView imageError,
      @NonNull RecyclerView recyclerView, @NonNull TextView textError,
      @NonNull TextView textErrorTitle) {
    this.rootView = rootView;
    this.LayoutErrorLabelWithIcon = LayoutErrorLabelWithIcon;
    this.imageError = imageError;
    this.recyclerView = recyclerView;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching is a separate step, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.block_client_purchased_trainer_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Order matters only for error reporting. If a layout lacks both recyclerView and textError,
    // id is R.id.recyclerView at the break, so only that name appears in the message.
    missingId: {
      id = R.id.LayoutErrorLabelWithIcon;
      ConstraintLayout LayoutErrorLabelWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (LayoutErrorLabelWithIcon == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast assumes a
      // RelativeLayout root.
      return new BlockClientPurchasedTrainerServicesBinding((RelativeLayout) rootView,
          LayoutErrorLabelWithIcon, imageError, recyclerView, textError, textErrorTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
