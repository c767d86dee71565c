/*
 * Holds a typed reference to the single image view of the full-screen image dialog layout. inflate
 * builds the tree from R.layout.image_full_screen_dialog and passes its root to bind. bind looks
 * up the image by id and throws with the resource name if it is absent, so dialogImage is non-null
 * once bind returns.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ImageFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  private ImageFullScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImage) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is done
    // separately below, so the returned root stays the layout's own view.
    View root = inflater.inflate(R.layout.image_full_screen_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullScreenDialogBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check does the job of the labelled block used by
    // the other bindings.
    int id = R.id.dialog_image;
    ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
    if (dialogImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ImageFullScreenDialogBinding((ConstraintLayout) rootView, dialogImage);
  }
}
