/*
 * Holds typed references to the two views of the media item layout: a web view for video content
 * and an image view. inflate builds the tree from R.layout.item_media and passes its root to bind.
 * bind looks up both views by id, stops at the first one missing and throws with its resource
 * name. Only when both are found is the instance built, so its public fields are non-null once
 * bind returns.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.LollipopFixedWebView;

public final class ItemMediaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed as FrameLayout because
   * bind casts the given view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LollipopFixedWebView contentVideo;

  @NonNull
  public final ImageView ivImageMedia;

  private ItemMediaBinding(@NonNull FrameLayout rootView,
      @NonNull LollipopFixedWebView contentVideo, @NonNull ImageView ivImageMedia) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
    this.ivImageMedia = ivImageMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is done
    // separately below, so the returned root stays the layout's own view.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block can name it in the error.
    missingId: {
      id = R.id.contentVideo;
      LollipopFixedWebView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.ivImageMedia;
      ImageView ivImageMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMedia == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemMediaBinding((FrameLayout) rootView, contentVideo, ivImageMedia);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, for example ending
    // in id/contentVideo, so the message names the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
