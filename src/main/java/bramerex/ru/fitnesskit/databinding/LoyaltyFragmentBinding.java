/*
 * Binds the loyalty_fragment layout, whose root must be a ScrollView, to typed references to its
 * twelve required child views. Both inflate overloads create the views and end in bind; bind can
 * also wrap a root inflated elsewhere. bind checks each child ID in field order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.account.ui.BonusInfoCard;

public final class LoyaltyFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView. No lookup checks it; bind only casts it, and only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allPurchases;

  @NonNull
  public final BonusInfoCard bonusInfoCard;

  @NonNull
  public final ConstraintLayout discountsLayout;

  @NonNull
  public final TextView nextMonthInfoText;

  @NonNull
  public final TextView nextMonthStatusTitle;

  @NonNull
  public final ProgressBar purchasesFullProgress;

  @NonNull
  public final ConstraintLayout purchasesLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Called only from bind, after all twelve lookups have returned views, so no argument reaching
   * here is null.
   */
  private LoyaltyFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView allPurchases,
      @NonNull BonusInfoCard bonusInfoCard, @NonNull ConstraintLayout discountsLayout,
      @NonNull TextView nextMonthInfoText, @NonNull TextView nextMonthStatusTitle,
      @NonNull ProgressBar purchasesFullProgress, @NonNull ConstraintLayout purchasesLayout,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.allPurchases = allPurchases;
    this.bonusInfoCard = bonusInfoCard;
    this.discountsLayout = discountsLayout;
    this.nextMonthInfoText = nextMonthInfoText;
    this.nextMonthStatusTitle = nextMonthStatusTitle;
    this.purchasesFullProgress = purchasesFullProgress;
    this.purchasesLayout = purchasesLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so LayoutInflater returns the ScrollView itself; parent,
    // when present, only informs layout params.
    View root = inflater.inflate(R.layout.loyalty_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before it searches. A null result breaks out with id still naming
    // the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.allPurchases;
      TextView allPurchases = ViewBindings.findChildViewById(rootView, id);
      if (allPurchases == null) {
        break missingId;
      }

      id = R.id.bonusInfoCard;
      // A view found under this ID but of a class other than BonusInfoCard throws
      // ClassCastException at this assignment, not the missing-ID error.
      BonusInfoCard bonusInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusInfoCard == null) {
        break missingId;
      }

      id = R.id.discountsLayout;
      ConstraintLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.nextMonthInfoText;
      TextView nextMonthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthInfoText == null) {
        break missingId;
      }

      id = R.id.nextMonthStatusTitle;
      TextView nextMonthStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthStatusTitle == null) {
        break missingId;
      }

      id = R.id.purchasesFullProgress;
      ProgressBar purchasesFullProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchasesFullProgress == null) {
        break missingId;
      }

      id = R.id.purchasesLayout;
      ConstraintLayout purchasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasesLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found. A root of the wrong type
      // therefore shows up as ClassCastException only for a layout that is otherwise complete.
      return new LoyaltyFragmentBinding((ScrollView) rootView, allPurchases, bonusInfoCard,
          discountsLayout, nextMonthInfoText, nextMonthStatusTitle, purchasesFullProgress,
          purchasesLayout, textView4, textView5, textView6, textView7, textView8);
    }
    // Reached only through a break. The resource name of the recorded id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
