/*
 * Binds the status dialog layout: a NestedScrollView root with a close DefaultButton, a text view
 * and a background image. inflate builds the view tree from R.layout.fragmnet_dialog_status and
 * hands it to bind. bind resolves all three children before building the instance, so callers can
 * use closeBtn, dialogText and imgBg without null checks.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class FragmnetDialogStatusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DefaultButton closeBtn;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ImageView imgBg;

  private FragmnetDialogStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull DefaultButton closeBtn, @NonNull TextView dialogText,
      @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogText = dialogText;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetDialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; the addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.fragmnet_dialog_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetDialogStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookup order closeBtn, dialog_text, img_bg decides which missing id is reported. A
    // layout lacking both dialog_text and img_bg yields a message for dialog_text only.
    missingId: {
      id = R.id.closeBtn;
      DefaultButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      return new FragmnetDialogStatusBinding((NestedScrollView) rootView, closeBtn, dialogText,
          imgBg);
    }
    // The name comes from the root's Resources, so the message shows a resource name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
