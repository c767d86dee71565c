/*
 * Binds the deposit_bill_item layout, a LinearLayout holding three text views for a bill's amount,
 * name and type. The inflate overloads create the view and pass it to bind, which checks all three
 * children and then builds the instance.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class DepositBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillType;

  private DepositBillItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillName, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.tvBillAmount = tvBillAmount;
    this.tvBillName = tvBillName;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after the
   * detached inflate.
   */
  @NonNull
  public static DepositBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBillItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order and id always holds the one being checked, so when
    // several are missing the message names tvBillAmount first, then tvBillName, then tvBillType.
    missingId: {
      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      // Reached only when all three text views were found; the root must be a LinearLayout or the
      // cast fails.
      return new DepositBillItemBinding((LinearLayout) rootView, tvBillAmount, tvBillName,
          tvBillType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
