/*
 * Resolves the fourteen child views of a ScrollView-rooted form, including text inputs, a gender
 * radio group with two buttons, an avatar image and a custom submit button, and exposes them as
 * public final fields. inflate creates the tree and hands it to bind, which looks each id up in a
 * fixed order. Only when every view is present does bind build the instance; otherwise it throws
 * naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class UserInputDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final TextView changeImageTextView;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ImageView ivAvatarPlug;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText name;

  @NonNull
  public final DefaultButton submitButton;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup, and only absence
   * can fail it.
   */
  @NonNull
  public final View view2;

  /**
   * The argument order must match the call at the end of bind; a swap between the three EditText
   * or two RadioButton parameters would still compile.
   */
  private UserInputDataFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CornerImageView avatarImageView, @NonNull TextView birthDate,
      @NonNull LinearLayout birthDateLayout, @NonNull TextView changeImageTextView,
      @NonNull EditText email, @NonNull RadioButton genderFemale, @NonNull TextView genderLabel,
      @NonNull RadioButton genderMale, @NonNull RadioGroup genderRadioGroup,
      @NonNull ImageView ivAvatarPlug, @NonNull EditText lastName, @NonNull EditText name,
      @NonNull DefaultButton submitButton, @NonNull View view2) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.birthDate = birthDate;
    this.birthDateLayout = birthDateLayout;
    this.changeImageTextView = changeImageTextView;
    this.email = email;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.genderRadioGroup = genderRadioGroup;
    this.ivAvatarPlug = ivAvatarPlug;
    this.lastName = lastName;
    this.name = name;
    this.submitButton = submitButton;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent. When
    // requested, attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.user_input_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputDataFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block names the first view that
    // could not be found.
    int id;
    // A null lookup breaks out of this labeled block. The only other exit is the final return, so
    // code after the block runs only for a missing view.
    missingId: {
      id = R.id.avatarImageView;
      CornerImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.changeImageTextView;
      TextView changeImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeImageTextView == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      // The two radio buttons are looked up from rootView, like genderRadioGroup, and not through
      // the group. Each is therefore found regardless of where it sits in the hierarchy below the
      // root.
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderMale;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlug;
      ImageView ivAvatarPlug = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlug == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // The generic result is cast to DefaultButton at this assignment, so a view of another type
      // with this id throws ClassCastException instead of reaching the break.
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; casting the root to ScrollView throws if
      // the layout's root is another type.
      return new UserInputDataFragmentBinding((ScrollView) rootView, avatarImageView, birthDate,
          birthDateLayout, changeImageTextView, email, genderFemale, genderLabel, genderMale,
          genderRadioGroup, ivAvatarPlug, lastName, name, submitButton, view2);
    }
    // getResourceName turns the numeric id into a package-qualified name, so a missing
    // submitButton is reported as bramerex.ru.fitnesskit:id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
