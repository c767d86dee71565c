/*
 * Binds a layout whose root is a NestedScrollView, not a ConstraintLayout, to thirteen required
 * children: six TextViews, two CheckBoxes, two LinearLayouts, one EditText and two DefaultButtons.
 * inflate creates the tree and passes it to bind, which resolves the IDs in a fixed sequence and
 * throws at the first missing one. Each returned binding therefore has all fields set. getRoot
 * hands back the scroll view, so a caller that adds this screen to a container adds the scroll
 * view itself.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class SmsLoginFragment2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final TextView advAgreement;

  @NonNull
  public final CheckBox advCheckBox;

  @NonNull
  public final LinearLayout advertisementContainer;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView enterPhoneNumberText;

  @NonNull
  public final TextView haveNumberText;

  @NonNull
  public final LinearLayout personalCheckboxContainer;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final DefaultButton telegramButton;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView versionText;

  /**
   * Thirteen child parameters follow the root. Six are TextView and two are CheckBox, so arguments
   * swapped within one type still compile and must be checked against this order.
   */
  private SmsLoginFragment2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalText, @NonNull TextView advAgreement,
      @NonNull CheckBox advCheckBox, @NonNull LinearLayout advertisementContainer,
      @NonNull CheckBox agreeCheckBox, @NonNull TextView enterPhoneNumberText,
      @NonNull TextView haveNumberText, @NonNull LinearLayout personalCheckboxContainer,
      @NonNull EditText phoneEditText, @NonNull DefaultButton submitButton,
      @NonNull DefaultButton telegramButton, @NonNull TextView userAgreement,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.advAgreement = advAgreement;
    this.advCheckBox = advCheckBox;
    this.advertisementContainer = advertisementContainer;
    this.agreeCheckBox = agreeCheckBox;
    this.enterPhoneNumberText = enterPhoneNumberText;
    this.haveNumberText = haveNumberText;
    this.personalCheckboxContainer = personalCheckboxContainer;
    this.phoneEditText = phoneEditText;
    this.submitButton = submitButton;
    this.telegramButton = telegramButton;
    this.userAgreement = userAgreement;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the result is
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the scroll view itself instead of the parent, and
    // bind needs that view for its cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.sms_login_fragment2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginFragment2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Several IDs here use underscores (additional_text, advertisement_container,
      // enter_phone_number_text, have_number_text, personal_checkbox_container) while their fields
      // use camel case, so search the layout by the ID spelling.
      id = R.id.additional_text;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.advAgreement;
      TextView advAgreement = ViewBindings.findChildViewById(rootView, id);
      if (advAgreement == null) {
        break missingId;
      }

      id = R.id.advCheckBox;
      CheckBox advCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (advCheckBox == null) {
        break missingId;
      }

      id = R.id.advertisement_container;
      LinearLayout advertisementContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertisementContainer == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_text;
      TextView enterPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.have_number_text;
      TextView haveNumberText = ViewBindings.findChildViewById(rootView, id);
      if (haveNumberText == null) {
        break missingId;
      }

      id = R.id.personal_checkbox_container;
      LinearLayout personalCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // SmsInputFragmentBinding also looks up R.id.submitButton and R.id.versionText. Each search
      // runs under its own rootView, so the shared IDs resolve to different views.
      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      DefaultButton telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast matches the NestedScrollView field; the children were already found through the
      // uncast rootView.
      return new SmsLoginFragment2Binding((NestedScrollView) rootView, additionalText, advAgreement,
          advCheckBox, advertisementContainer, agreeCheckBox, enterPhoneNumberText, haveNumberText,
          personalCheckboxContainer, phoneEditText, submitButton, telegramButton, userAgreement,
          versionText);
    }
    // Example: with every view present except userAgreement, the first eleven lookups succeed and
    // the exception names R.id.userAgreement; versionText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
