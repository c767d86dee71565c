/*
 * Holds typed references to the views of the pre_payment_fragment layout that bind looks up, so
 * callers reach them as fields instead of searching by id. Both inflate overloads build the layout
 * and hand its root to bind, and bind can also wrap a root that was inflated elsewhere. bind
 * checks the twenty-one child ids in a fixed order, stops at the first absent one and throws with
 * that id's resource name. Otherwise it passes every view to the private constructor. The root
 * must be a ScrollView, which getRoot then returns already typed.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class PrePaymentFragmentBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and reached through getRoot, which returns it as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout acceptOfertaLayout;

  /**
   * depositPay and prePaymentCardPay are both the app's DefaultButton type, so the layout must
   * declare these ids with that class. Otherwise the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final DefaultButton depositPay;

  @NonNull
  public final LinearLayout depositsLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final CheckBox ofertaCheckbox;

  @NonNull
  public final DefaultButton prePaymentCardPay;

  @NonNull
  public final TextView prePaymentClub;

  @NonNull
  public final TextView prePaymentDescription;

  /**
   * The four line views are bound as plain View, so any view class with these ids satisfies the
   * lookup. Callers get only View methods, such as visibility changes, without a cast.
   */
  @NonNull
  public final View prePaymentLine1;

  @NonNull
  public final View prePaymentLine2;

  @NonNull
  public final View prePaymentLine3;

  @NonNull
  public final View prePaymentLine4;

  @NonNull
  public final TextView prePaymentOferta;

  @NonNull
  public final TextView prePaymentOperationType;

  @NonNull
  public final TextView prePaymentPriceValue;

  @NonNull
  public final TextView prePaymentSecure;

  @NonNull
  public final TextView prePaymentShowFullText;

  @NonNull
  public final TextView prePaymentTrainingName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order as
   * the fields. Each argument is stored unchanged, and every field stays final for the binding's
   * lifetime.
   */
  private PrePaymentFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout acceptOfertaLayout, @NonNull DefaultButton depositPay,
      @NonNull LinearLayout depositsLayout, @NonNull ImageView logoImg,
      @NonNull CheckBox ofertaCheckbox, @NonNull DefaultButton prePaymentCardPay,
      @NonNull TextView prePaymentClub, @NonNull TextView prePaymentDescription,
      @NonNull View prePaymentLine1, @NonNull View prePaymentLine2, @NonNull View prePaymentLine3,
      @NonNull View prePaymentLine4, @NonNull TextView prePaymentOferta,
      @NonNull TextView prePaymentOperationType, @NonNull TextView prePaymentPriceValue,
      @NonNull TextView prePaymentSecure, @NonNull TextView prePaymentShowFullText,
      @NonNull TextView prePaymentTrainingName, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.acceptOfertaLayout = acceptOfertaLayout;
    this.depositPay = depositPay;
    this.depositsLayout = depositsLayout;
    this.logoImg = logoImg;
    this.ofertaCheckbox = ofertaCheckbox;
    this.prePaymentCardPay = prePaymentCardPay;
    this.prePaymentClub = prePaymentClub;
    this.prePaymentDescription = prePaymentDescription;
    this.prePaymentLine1 = prePaymentLine1;
    this.prePaymentLine2 = prePaymentLine2;
    this.prePaymentLine3 = prePaymentLine3;
    this.prePaymentLine4 = prePaymentLine4;
    this.prePaymentOferta = prePaymentOferta;
    this.prePaymentOperationType = prePaymentOperationType;
    this.prePaymentPriceValue = prePaymentPriceValue;
    this.prePaymentSecure = prePaymentSecure;
    this.prePaymentShowFullText = prePaymentShowFullText;
    this.prePaymentTrainingName = prePaymentTrainingName;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView11 = textView11;
  }

  /**
   * Meets the ViewBinding contract with a covariant ScrollView return type, so callers need no
   * cast to use scroll methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params until
   * a caller adds it to a container.
   */
  @NonNull
  public static PrePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type without adding the view. The returned view is therefore the layout's own root,
    // never parent, which is what bind expects.
    View root = inflater.inflate(R.layout.pre_payment_fragment, parent, false);
    // Attaching is done here rather than by the inflater. When attachToParent is true, parent must
    // not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root, such as a fragment's view. The root is cast to ScrollView
   * only at the end, so a root of another class throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static PrePaymentFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break, id still holds the missing
      // view's id. If acceptOfertaLayout and depositPay were both absent, only acceptOfertaLayout
      // is reported.
      id = R.id.acceptOfertaLayout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. The result is cast to the declared type, so a view with
      // the right id but the wrong class fails with ClassCastException rather than this method's
      // message.
      LinearLayout acceptOfertaLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptOfertaLayout == null) {
        break missingId;
      }

      id = R.id.depositPay;
      DefaultButton depositPay = ViewBindings.findChildViewById(rootView, id);
      if (depositPay == null) {
        break missingId;
      }

      id = R.id.depositsLayout;
      LinearLayout depositsLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositsLayout == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.ofertaCheckbox;
      CheckBox ofertaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ofertaCheckbox == null) {
        break missingId;
      }

      id = R.id.prePaymentCardPay;
      DefaultButton prePaymentCardPay = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentCardPay == null) {
        break missingId;
      }

      id = R.id.prePaymentClub;
      TextView prePaymentClub = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentClub == null) {
        break missingId;
      }

      id = R.id.prePaymentDescription;
      TextView prePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentDescription == null) {
        break missingId;
      }

      id = R.id.prePaymentLine1;
      View prePaymentLine1 = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentLine1 == null) {
        break missingId;
      }

      id = R.id.prePaymentLine2;
      View prePaymentLine2 = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentLine2 == null) {
        break missingId;
      }

      id = R.id.prePaymentLine3;
      View prePaymentLine3 = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentLine3 == null) {
        break missingId;
      }

      id = R.id.prePaymentLine4;
      View prePaymentLine4 = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentLine4 == null) {
        break missingId;
      }

      id = R.id.prePaymentOferta;
      TextView prePaymentOferta = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentOferta == null) {
        break missingId;
      }

      id = R.id.prePaymentOperationType;
      TextView prePaymentOperationType = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentOperationType == null) {
        break missingId;
      }

      id = R.id.prePaymentPriceValue;
      TextView prePaymentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentPriceValue == null) {
        break missingId;
      }

      id = R.id.prePaymentSecure;
      TextView prePaymentSecure = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentSecure == null) {
        break missingId;
      }

      id = R.id.prePaymentShowFullText;
      TextView prePaymentShowFullText = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentShowFullText == null) {
        break missingId;
      }

      id = R.id.prePaymentTrainingName;
      TextView prePaymentTrainingName = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentTrainingName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, so every field of the new
      // binding is set.
      return new PrePaymentFragmentBinding((ScrollView) rootView, acceptOfertaLayout, depositPay,
          depositsLayout, logoImg, ofertaCheckbox, prePaymentCardPay, prePaymentClub,
          prePaymentDescription, prePaymentLine1, prePaymentLine2, prePaymentLine3, prePaymentLine4,
          prePaymentOferta, prePaymentOperationType, prePaymentPriceValue, prePaymentSecure,
          prePaymentShowFullText, prePaymentTrainingName, textView, textView1, textView11);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time instead of at a
    // later null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
