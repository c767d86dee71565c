/*
 * Holds the views of the payment screen layout. A LinearLayout root contains an amount form (the
 * edit text, its container, an underline, a currency symbol and a minimum-value error text), the
 * text views name, oferta and secure, a DefaultButton for submit, and a LollipopFixedWebView.
 * inflate creates the layout and passes it to bind. bind resolves all eleven children by id in
 * field order, and the first one it cannot find stops the process and is named in a
 * NullPointerException. The fields are final and set once, so an instance always refers to the
 * same view objects.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;
import bramerex.ru.fitnesskit.ui.components.views.LollipopFixedWebView;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final LinearLayout amountEditTextLayout;

  /**
   * The ScrollView is looked up on its own from the root, so whether the edit text sits inside it
   * does not affect bind.
   */
  @NonNull
  public final ScrollView amountForm;

  @NonNull
  public final View amountUnderline;

  @NonNull
  public final TextView currencySymbol;

  /**
   * Held here like every other field. Whether it is shown is left to the code that uses this
   * binding.
   */
  @NonNull
  public final TextView minValueValidationError;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oferta;

  @NonNull
  public final TextView secure;

  @NonNull
  public final DefaultButton submitButton;

  /**
   * Typed as the app's LollipopFixedWebView subclass, so the view declared with this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Private. bind is the only caller and passes the root plus eleven children it has found.
   */
  private PaymentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEditText, @NonNull LinearLayout amountEditTextLayout,
      @NonNull ScrollView amountForm, @NonNull View amountUnderline,
      @NonNull TextView currencySymbol, @NonNull TextView minValueValidationError,
      @NonNull TextView name, @NonNull TextView oferta, @NonNull TextView secure,
      @NonNull DefaultButton submitButton, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountEditTextLayout = amountEditTextLayout;
    this.amountForm = amountForm;
    this.amountUnderline = amountUnderline;
    this.currencySymbol = currencySymbol;
    this.minValueValidationError = minValueValidationError;
    this.name = name;
    this.oferta = oferta;
    this.secure = secure;
    this.submitButton = submitButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view tree is complete before it is added. The parent must be
    // non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. For example, if only webView is missing, the first ten
      // succeed, id ends at R.id.webView, and the message names webView.
      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountEditTextLayout;
      // Typed as LinearLayout. If the view under this id is of another type, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout amountEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountEditTextLayout == null) {
        break missingId;
      }

      id = R.id.amountForm;
      ScrollView amountForm = ViewBindings.findChildViewById(rootView, id);
      if (amountForm == null) {
        break missingId;
      }

      id = R.id.amountUnderline;
      View amountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (amountUnderline == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.minValueValidationError;
      TextView minValueValidationError = ViewBindings.findChildViewById(rootView, id);
      if (minValueValidationError == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oferta;
      TextView oferta = ViewBindings.findChildViewById(rootView, id);
      if (oferta == null) {
        break missingId;
      }

      id = R.id.secure;
      TextView secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last lookup. A plain WebView under this id would fail the cast to LollipopFixedWebView
      // on assignment.
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type. Any other root type throws
      // here.
      return new PaymentFragmentBinding((LinearLayout) rootView, amountEditText,
          amountEditTextLayout, amountForm, amountUnderline, currencySymbol, minValueValidationError,
          name, oferta, secure, submitButton, webView);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
