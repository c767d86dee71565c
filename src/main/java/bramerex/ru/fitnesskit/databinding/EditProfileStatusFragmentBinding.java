/*
 * Inflates the edit_profile_status_fragment layout and holds typed references to a confirm
 * DefaultButton, a status EditText, the lenghtRemains and textView19 TextViews, a plain View and
 * the root ConstraintLayout. Every instance comes from bind, called directly or from inflate. bind
 * resolves the children in a fixed order and fails on the first absent id. A holder cannot change
 * after construction; calling bind again on the same root yields a new holder that points at the
 * same views.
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

public final class EditProfileStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultButton confirmStatus;

  @NonNull
  public final EditText editStatusField;

  /**
   * Resolved from R.id.lenght_remains; the field name follows that id as spelled.
   */
  @NonNull
  public final TextView lenghtRemains;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View view11;

  /**
   * Private, so instances exist only through bind, which has already checked that every argument
   * was found.
   */
  private EditProfileStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultButton confirmStatus, @NonNull EditText editStatusField,
      @NonNull TextView lenghtRemains, @NonNull TextView textView19, @NonNull View view11) {
    this.rootView = rootView;
    this.confirmStatus = confirmStatus;
    this.editStatusField = editStatusField;
    this.lenghtRemains = lenghtRemains;
    this.textView19 = textView19;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.edit_profile_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileStatusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Order matters only for reporting: if confirm_status and view11 are both absent, the message
    // names confirm_status.
    missingId: {
      id = R.id.confirm_status;
      DefaultButton confirmStatus = (DefaultButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmStatus == null) {
        break missingId;
      }

      id = R.id.edit_status_field;
      EditText editStatusField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editStatusField == null) {
        break missingId;
      }

      id = R.id.lenght_remains;
      TextView lenghtRemains = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lenghtRemains == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.view11;
      // Not cast, so any View subclass under view11 is accepted.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      return new EditProfileStatusFragmentBinding((ConstraintLayout) rootView, confirmStatus,
          editStatusField, lenghtRemains, textView19, view11);
    }
    // id still holds the failed lookup's value, so the message names exactly the view that broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
