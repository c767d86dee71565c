/*
 * Binds the bonus info card: a ConstraintLayout root with ten child views covering balance,
 * status, discount, purchase counts and a progress bar. inflate builds the tree and passes it to
 * bind, which looks the ten ids up in alphabetical order and constructs the binding only if all
 * are present. The first absent id ends the search and is named in a NullPointerException, so
 * later ids are never checked. The public fields then expose each view directly.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class BonusInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView balance;

  /**
   * This field is typed as plain View, so only View methods, such as those for background or
   * visibility, are available without a cast.
   */
  @NonNull
  public final View coloredBackground;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView discountBackground;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView purchases;

  @NonNull
  public final TextView purchasesDescription;

  /**
   * As a ProgressBar, its value is set through its progress and max properties.
   */
  @NonNull
  public final ProgressBar purchasesProgress;

  private BonusInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView balance, @NonNull View coloredBackground,
      @NonNull TextView currentStatus, @NonNull TextView discount,
      @NonNull ImageView discountBackground, @NonNull TextView infoText,
      @NonNull TextView purchases, @NonNull TextView purchasesDescription,
      @NonNull ProgressBar purchasesProgress) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.balance = balance;
    this.coloredBackground = coloredBackground;
    this.currentStatus = currentStatus;
    this.discount = discount;
    this.discountBackground = discountBackground;
    this.infoText = infoText;
    this.purchases = purchases;
    this.purchasesDescription = purchasesDescription;
    this.purchasesProgress = purchasesProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and attaching waits for the check below. That check needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bonus_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusInfoCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.coloredBackground;
      // Any view type matches here, since the lookup is typed as View. The other lookups cast to
      // their field's type on assignment.
      View coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountBackground;
      ImageView discountBackground = ViewBindings.findChildViewById(rootView, id);
      if (discountBackground == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.purchases;
      TextView purchases = ViewBindings.findChildViewById(rootView, id);
      if (purchases == null) {
        break missingId;
      }

      id = R.id.purchasesDescription;
      TextView purchasesDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchasesDescription == null) {
        break missingId;
      }

      id = R.id.purchasesProgress;
      // Example: if only purchasesProgress is missing, the nine earlier lookups succeed, id ends
      // as R.id.purchasesProgress, and the message names that id.
      ProgressBar purchasesProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchasesProgress == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. The arguments follow the constructor's order,
      // which mirrors the lookup order.
      return new BonusInfoCardBinding((ConstraintLayout) rootView, arrow, balance,
          coloredBackground, currentStatus, discount, discountBackground, infoText, purchases,
          purchasesDescription, purchasesProgress);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
