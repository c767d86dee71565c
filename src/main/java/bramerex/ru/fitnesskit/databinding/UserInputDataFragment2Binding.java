/*
 * Resolves the seventeen child views of a ScrollView-rooted form of text labels, custom edit
 * fields, layouts and images, and stores them in public final fields. inflate creates the tree and
 * delegates to bind, which checks every id in a fixed order before calling the private
 * constructor. The first id with no matching view stops binding with an exception that carries its
 * resource name, so no partly filled instance can exist.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.FkEditText;

public final class UserInputDataFragment2Binding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, whose return type is narrowed to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView avatarHint;

  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final LinearLayout birthDateIndicator;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final FkEditText emailEditText;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout genderIndicator;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final ImageView ivAvatarPlug;

  @NonNull
  public final FkEditText lastNameEditText;

  @NonNull
  public final TextView linkVkProfile;

  @NonNull
  public final FkEditText nameEditText;

  @NonNull
  public final FkEditText phoneEditText;

  @NonNull
  public final TextView proceedVerification;

  @NonNull
  public final FkEditText secondNameEditText;

  /**
   * The parameter order must match the call at the end of bind. Adding or removing a view means
   * changing both places, and a swap between two views of the same type would still compile.
   */
  private UserInputDataFragment2Binding(@NonNull ScrollView rootView, @NonNull TextView avatarHint,
      @NonNull CornerImageView avatarImageView, @NonNull TextView birthDate,
      @NonNull LinearLayout birthDateIndicator, @NonNull LinearLayout birthDateLayout,
      @NonNull FkEditText emailEditText, @NonNull TextView fullName,
      @NonNull LinearLayout genderIndicator, @NonNull TextView genderLabel,
      @NonNull LinearLayout genderLayout, @NonNull ImageView ivAvatarPlug,
      @NonNull FkEditText lastNameEditText, @NonNull TextView linkVkProfile,
      @NonNull FkEditText nameEditText, @NonNull FkEditText phoneEditText,
      @NonNull TextView proceedVerification, @NonNull FkEditText secondNameEditText) {
    this.rootView = rootView;
    this.avatarHint = avatarHint;
    this.avatarImageView = avatarImageView;
    this.birthDate = birthDate;
    this.birthDateIndicator = birthDateIndicator;
    this.birthDateLayout = birthDateLayout;
    this.emailEditText = emailEditText;
    this.fullName = fullName;
    this.genderIndicator = genderIndicator;
    this.genderLabel = genderLabel;
    this.genderLayout = genderLayout;
    this.ivAvatarPlug = ivAvatarPlug;
    this.lastNameEditText = lastNameEditText;
    this.linkVkProfile = linkVkProfile;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.proceedVerification = proceedVerification;
    this.secondNameEditText = secondNameEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputDataFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDataFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root and not parent. parent only
    // supplies layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.user_input_data_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputDataFragment2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception after the block names exactly the view
    // that was absent.
    int id;
    // Lookups run in this order and stop at the first null. Example: if both email_edit_text and
    // phone_edit_text are missing, only email_edit_text is reported, because it is checked
    // earlier.
    missingId: {
      // Id names mix snake_case and camelCase, while the fields use camelCase throughout:
      // avatar_hint becomes avatarHint and birthDate stays birthDate.
      id = R.id.avatar_hint;
      TextView avatarHint = ViewBindings.findChildViewById(rootView, id);
      if (avatarHint == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      // The lookup is generic, so the cast to CornerImageView happens at this assignment. A view
      // with this id of another type throws ClassCastException rather than breaking out of the
      // block.
      CornerImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birth_date_indicator;
      // birth_date_indicator and birthDateLayout are different ids looked up separately, although
      // both resolve to LinearLayout fields.
      LinearLayout birthDateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (birthDateIndicator == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      // All five edit fields are typed FkEditText, so each of these ids must resolve to that class
      // or the assignment throws.
      FkEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gender_indicator;
      LinearLayout genderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (genderIndicator == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlug;
      ImageView ivAvatarPlug = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlug == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      FkEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.link_vk_profile;
      TextView linkVkProfile = ViewBindings.findChildViewById(rootView, id);
      if (linkVkProfile == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      FkEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      FkEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.proceed_verification;
      TextView proceedVerification = ViewBindings.findChildViewById(rootView, id);
      if (proceedVerification == null) {
        break missingId;
      }

      id = R.id.second_name_edit_text;
      FkEditText secondNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondNameEditText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root is then cast to ScrollView,
      // which throws if the layout's root is another type.
      return new UserInputDataFragment2Binding((ScrollView) rootView, avatarHint, avatarImageView,
          birthDate, birthDateIndicator, birthDateLayout, emailEditText, fullName, genderIndicator,
          genderLabel, genderLayout, ivAvatarPlug, lastNameEditText, linkVkProfile, nameEditText,
          phoneEditText, proceedVerification, secondNameEditText);
    }
    // Converts the failing numeric id into its package-qualified name, for example
    // bramerex.ru.fitnesskit:id/avatar_hint, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
