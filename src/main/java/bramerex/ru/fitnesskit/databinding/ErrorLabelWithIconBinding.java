/*
 * Inflates the error_label_with_icon layout and holds typed references to two error images, a
 * title text and a body error text, an info text, a version text, a navigate DefaultButton and the
 * root ConstraintLayout. inflate produces the view tree, and bind resolves seven children by id in
 * a fixed order. It builds the holder only when all seven are present and otherwise throws a
 * NullPointerException naming the first missing id. LayoutErrorLabelWithIcon is never looked up;
 * it is the root cast to ConstraintLayout, so it and getRoot refer to one view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class ErrorLabelWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the capitalised name is kept as it stands.
   */
  @NonNull
  public final ConstraintLayout LayoutErrorLabelWithIcon;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ImageView imageErrorContainer;

  /**
   * Typed as TextView, so any TextView subclass, such as a Button, is accepted under this id.
   */
  @NonNull
  public final TextView infoButton;

  @NonNull
  public final DefaultButton navigateButton;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorTitle;

  /**
   * Looked up last, so it is reported only when every earlier child exists.
   */
  @NonNull
  public final TextView versionText;

  private ErrorLabelWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutErrorLabelWithIcon, @NonNull ImageView imageError,
      @NonNull ImageView imageErrorContainer, @NonNull TextView infoButton,
      @NonNull DefaultButton navigateButton, @NonNull TextView textError,
      @NonNull TextView textErrorTitle, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.LayoutErrorLabelWithIcon = LayoutErrorLabelWithIcon;
    this.imageError = imageError;
    this.imageErrorContainer = imageErrorContainer;
    this.infoButton = infoButton;
    this.navigateButton = navigateButton;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.error_label_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLabelWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The root cast runs first and sets no id, so a root of the wrong type throws
    // ClassCastException before any lookup.
    missingId: {
      ConstraintLayout LayoutErrorLabelWithIcon = (ConstraintLayout) rootView;

      id = R.id.imageError;
      ImageView imageError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.imageErrorContainer;
      ImageView imageErrorContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageErrorContainer == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      // A view with this id that is not a DefaultButton fails with ClassCastException rather than
      // the missing-view error.
      DefaultButton navigateButton = (DefaultButton) ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as LayoutErrorLabelWithIcon.
      return new ErrorLabelWithIconBinding((ConstraintLayout) rootView, LayoutErrorLabelWithIcon,
          imageError, imageErrorContainer, infoButton, navigateButton, textError, textErrorTitle,
          versionText);
    }
    // Example: if imageError is present but imageErrorContainer is absent, id holds
    // R.id.imageErrorContainer and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
