/*
 * Holds references to the views of the story description layout: a ScrollView root with two
 * ImageViews, a Button and two TextViews. inflate builds the tree and passes it to bind. bind
 * resolves the five children by id, one after another, and if any is absent it throws a
 * NullPointerException with that id's resource name. Callers reach the views through the public
 * fields and getRoot.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class StoriesDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView storyDescBackButton;

  @NonNull
  public final ImageView storyDescImage;

  @NonNull
  public final Button storyDescShowMoreButton;

  @NonNull
  public final TextView storyDescText;

  @NonNull
  public final TextView storyDescTitle;

  /**
   * Only bind calls this private constructor, so every field holds a view that was found in the
   * tree.
   */
  private StoriesDescriptionLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView storyDescBackButton,
      @NonNull ImageView storyDescImage,
      @NonNull Button storyDescShowMoreButton,
      @NonNull TextView storyDescText,
      @NonNull TextView storyDescTitle) {
    this.rootView = rootView;
    this.storyDescBackButton = storyDescBackButton;
    this.storyDescImage = storyDescImage;
    this.storyDescShowMoreButton = storyDescShowMoreButton;
    this.storyDescText = storyDescText;
    this.storyDescTitle = storyDescTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards leaves attachment to the
    // caller's flag. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stories_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back button, image, show-more button, text, title. The first one
    // that returns null breaks out with id still naming it. For example, if both the image and the
    // title are missing, only storyDescImage is reported.
    missingId: {
      id = R.id.storyDescBackButton;
      ImageView storyDescBackButton = ViewBindings.findChildViewById(rootView, id);
      if (storyDescBackButton == null) {
        break missingId;
      }

      id = R.id.storyDescImage;
      ImageView storyDescImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDescImage == null) {
        break missingId;
      }

      id = R.id.storyDescShowMoreButton;
      Button storyDescShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (storyDescShowMoreButton == null) {
        break missingId;
      }

      id = R.id.storyDescText;
      TextView storyDescText = ViewBindings.findChildViewById(rootView, id);
      if (storyDescText == null) {
        break missingId;
      }

      id = R.id.storyDescTitle;
      TextView storyDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyDescTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails with a
      // ClassCastException.
      return new StoriesDescriptionLayoutBinding((ScrollView) rootView, storyDescBackButton, storyDescImage, storyDescShowMoreButton, storyDescText, storyDescTitle);
    }
    // getResourceName turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
