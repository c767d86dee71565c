/*
 * Binds a layout with a ConstraintLayout root to eight required children: six TextViews, one
 * EditText and one DefaultButton. bind resolves them one by one in a fixed order and throws on the
 * first absent ID, so a returned binding always has every field set. Callers read and change the
 * widgets through these final fields and reach the whole tree through getRoot.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class SmsInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound to the resource ID club_name_text, which is spelled differently from the
   * field name.
   */
  @NonNull
  public final TextView clubNameText;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView phoneNumberTxt;

  @NonNull
  public final TextView repeatRequestTxt;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView wrongSmsCodeTxt;

  private SmsInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubNameText, @NonNull EditText codeET, @NonNull TextView helpText,
      @NonNull TextView phoneNumberTxt, @NonNull TextView repeatRequestTxt,
      @NonNull DefaultButton submitButton, @NonNull TextView versionText,
      @NonNull TextView wrongSmsCodeTxt) {
    this.rootView = rootView;
    this.clubNameText = clubNameText;
    this.codeET = codeET;
    this.helpText = helpText;
    this.phoneNumberTxt = phoneNumberTxt;
    this.repeatRequestTxt = repeatRequestTxt;
    this.submitButton = submitButton;
    this.versionText = versionText;
    this.wrongSmsCodeTxt = wrongSmsCodeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent, not the inflated root, when it attaches during inflation.
    // Attaching is therefore deferred to the next step, so bind still receives the layout's root.
    View root = inflater.inflate(R.layout.sms_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsInputFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.club_name_text;
      TextView clubNameText = ViewBindings.findChildViewById(rootView, id);
      if (clubNameText == null) {
        break missingId;
      }

      id = R.id.codeET;
      EditText codeET = ViewBindings.findChildViewById(rootView, id);
      if (codeET == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTxt;
      TextView phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.repeatRequestTxt;
      TextView repeatRequestTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatRequestTxt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // The result is assigned to DefaultButton, so a view with this ID of any other type throws
      // ClassCastException here.
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.wrongSmsCodeTxt;
      TextView wrongSmsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongSmsCodeTxt == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order; the six TextView arguments
      // share a type, so swapping two of them would still compile.
      return new SmsInputFragmentBinding((ConstraintLayout) rootView, clubNameText, codeET, helpText,
          phoneNumberTxt, repeatRequestTxt, submitButton, versionText, wrongSmsCodeTxt);
    }
    // Example: a layout lacking wrongSmsCodeTxt passes the first seven checks, then throws with
    // the resource name of R.id.wrongSmsCodeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
