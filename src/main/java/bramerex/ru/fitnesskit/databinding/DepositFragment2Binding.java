/*
 * Binds deposit_fragment2, whose ConstraintLayout root holds two recycler views, a replenish
 * button, a history title, divider views and an included layout. The included layout is wrapped in
 * its own TransactionSrimmerItemBinding. Callers inflate through this class or pass an existing
 * root to bind. bind resolves each child in a fixed order and returns one instance holding them
 * all, or throws naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class DepositFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReplenishAccount;

  @NonNull
  public final ConstraintLayout clBottomSheetBehavior;

  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Holds a nested binding for the included layout rather than a plain view, so its children are
   * reached through this field.
   */
  @NonNull
  public final TransactionSrimmerItemBinding transactionSrimmer;

  @NonNull
  public final TextView tvTransactionsHistory;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View view;

  private DepositFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReplenishAccount, @NonNull ConstraintLayout clBottomSheetBehavior,
      @NonNull ConstraintLayout fullLayout, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView rvBills, @NonNull RecyclerView rvTransactions,
      @NonNull TransactionSrimmerItemBinding transactionSrimmer,
      @NonNull TextView tvTransactionsHistory, @NonNull View vLine1, @NonNull View view) {
    this.rootView = rootView;
    this.btnReplenishAccount = btnReplenishAccount;
    this.clBottomSheetBehavior = clBottomSheetBehavior;
    this.fullLayout = fullLayout;
    this.linearLayout3 = linearLayout3;
    this.rvBills = rvBills;
    this.rvTransactions = rvTransactions;
    this.transactionSrimmer = transactionSrimmer;
    this.tvTransactionsHistory = tvTransactionsHistory;
    this.vLine1 = vLine1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragment2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was not found; for
    // example, a missing rvTransactions leaves id equal to R.id.rvTransactions.
    missingId: {
      id = R.id.btnReplenishAccount;
      TextView btnReplenishAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenishAccount == null) {
        break missingId;
      }

      id = R.id.clBottomSheetBehavior;
      ConstraintLayout clBottomSheetBehavior = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetBehavior == null) {
        break missingId;
      }

      // fullLayout is the root itself, so it needs no lookup and leaves id unchanged; fullLayout
      // and getRoot() return the same object.
      ConstraintLayout fullLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.transactionSrimmer;
      // The included layout is first found as a plain View under its include id and only then
      // handed to the nested bind.
      View transactionSrimmer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSrimmer == null) {
        break missingId;
      }
      // Any failure to find the included layout's own children comes from the nested bind, not
      // from the missing-id path below.
      TransactionSrimmerItemBinding binding_transactionSrimmer = TransactionSrimmerItemBinding.bind(transactionSrimmer);

      id = R.id.tvTransactionsHistory;
      TextView tvTransactionsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsHistory == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as fullLayout.
      return new DepositFragment2Binding((ConstraintLayout) rootView, btnReplenishAccount,
          clBottomSheetBehavior, fullLayout, linearLayout3, rvBills, rvTransactions,
          binding_transactionSrimmer, tvTransactionsHistory, vLine1, view);
    }
    // Only reached through break, when id still holds the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
