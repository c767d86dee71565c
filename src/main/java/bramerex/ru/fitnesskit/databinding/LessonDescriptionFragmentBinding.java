/*
 * Binds the lesson_description_fragment layout, whose root is a SwipeRefreshLayout, to typed
 * fields for its buttons, text views, images, divider lines, a profile view and a GIF view.
 * inflate builds the layout and hands its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up the children by ID in a fixed order and either returns a fully
 * populated instance or throws on the first absent ID, so an instance never carries a null field.
 * The swipeRefresh field is the root view itself, not a separate child.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;
import bramerex.ru.fitnesskit.ui.components.views.ProfileView;

public final class LessonDescriptionFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh; getRoot returns this one.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each field's type comes from the variable it is read into in bind; findChildViewById is
   * generic, so if the layout holds a different view class under that ID, the assignment there
   * throws ClassCastException.
   */
  @NonNull
  public final GifImageView availableSlotsAnimation;

  @NonNull
  public final DefaultButton buyButton;

  @NonNull
  public final DefaultButton cancelButton;

  @NonNull
  public final TextView lessonDescriptionAvailability;

  @NonNull
  public final View lessonDescriptionBottomLine;

  @NonNull
  public final ImageView lessonDescriptionColor;

  @NonNull
  public final ChangeFontTextView lessonDescriptionDate;

  @NonNull
  public final ChangeFontTextView lessonDescriptionDescription;

  @NonNull
  public final ChangeFontTextView lessonDescriptionEndTime;

  @NonNull
  public final DefaultButton lessonDescriptionFavorite;

  @NonNull
  public final ChangeFontTextView lessonDescriptionFreeSpace;

  @NonNull
  public final LinearLayout lessonDescriptionLayout;

  @NonNull
  public final ProfileView lessonDescriptionProfile;

  @NonNull
  public final ChangeFontTextView lessonDescriptionStartTime;

  @NonNull
  public final DefaultButton lessonDescriptionSubscribe;

  @NonNull
  public final ChangeFontTextView lessonDescriptionTimeSeparator;

  @NonNull
  public final View lessonDescriptionTopLine;

  @NonNull
  public final ChangeFontTextView lessonLocation;

  @NonNull
  public final ChangeFontTextView lessonName;

  @NonNull
  public final ImageView lessonPlaceImageView;

  /**
   * Not looked up by ID: bind fills it by casting rootView, so it always equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LessonDescriptionFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GifImageView availableSlotsAnimation, @NonNull DefaultButton buyButton,
      @NonNull DefaultButton cancelButton, @NonNull TextView lessonDescriptionAvailability,
      @NonNull View lessonDescriptionBottomLine, @NonNull ImageView lessonDescriptionColor,
      @NonNull ChangeFontTextView lessonDescriptionDate,
      @NonNull ChangeFontTextView lessonDescriptionDescription,
      @NonNull ChangeFontTextView lessonDescriptionEndTime,
      @NonNull DefaultButton lessonDescriptionFavorite,
      @NonNull ChangeFontTextView lessonDescriptionFreeSpace,
      @NonNull LinearLayout lessonDescriptionLayout,
      @NonNull ProfileView lessonDescriptionProfile,
      @NonNull ChangeFontTextView lessonDescriptionStartTime,
      @NonNull DefaultButton lessonDescriptionSubscribe,
      @NonNull ChangeFontTextView lessonDescriptionTimeSeparator,
      @NonNull View lessonDescriptionTopLine, @NonNull ChangeFontTextView lessonLocation,
      @NonNull ChangeFontTextView lessonName, @NonNull ImageView lessonPlaceImageView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.availableSlotsAnimation = availableSlotsAnimation;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.lessonDescriptionAvailability = lessonDescriptionAvailability;
    this.lessonDescriptionBottomLine = lessonDescriptionBottomLine;
    this.lessonDescriptionColor = lessonDescriptionColor;
    this.lessonDescriptionDate = lessonDescriptionDate;
    this.lessonDescriptionDescription = lessonDescriptionDescription;
    this.lessonDescriptionEndTime = lessonDescriptionEndTime;
    this.lessonDescriptionFavorite = lessonDescriptionFavorite;
    this.lessonDescriptionFreeSpace = lessonDescriptionFreeSpace;
    this.lessonDescriptionLayout = lessonDescriptionLayout;
    this.lessonDescriptionProfile = lessonDescriptionProfile;
    this.lessonDescriptionStartTime = lessonDescriptionStartTime;
    this.lessonDescriptionSubscribe = lessonDescriptionSubscribe;
    this.lessonDescriptionTimeSeparator = lessonDescriptionTimeSeparator;
    this.lessonDescriptionTopLine = lessonDescriptionTopLine;
    this.lessonLocation = lessonLocation;
    this.lessonName = lessonName;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; when
    // attachToParent is true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lesson_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs its lookups immediately, so a layout mismatch surfaces at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static LessonDescriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just
    // searched, skipping the return. Example: if buyButton is absent, availableSlotsAnimation is
    // found, id becomes R.id.buyButton, the lookup yields null, and the throw below reports that
    // ID; later IDs are never checked, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.availableSlotsAnimation;
      GifImageView availableSlotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (availableSlotsAnimation == null) {
        break missingId;
      }

      id = R.id.buyButton;
      DefaultButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      DefaultButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionAvailability;
      TextView lessonDescriptionAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionAvailability == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionBottomLine;
      View lessonDescriptionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionBottomLine == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionColor;
      ImageView lessonDescriptionColor = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionColor == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDate;
      ChangeFontTextView lessonDescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDate == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDescription;
      ChangeFontTextView lessonDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionEndTime;
      ChangeFontTextView lessonDescriptionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionEndTime == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFavorite;
      DefaultButton lessonDescriptionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionFavorite == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFreeSpace;
      ChangeFontTextView lessonDescriptionFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionLayout;
      LinearLayout lessonDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionProfile;
      ProfileView lessonDescriptionProfile = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionProfile == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionStartTime;
      ChangeFontTextView lessonDescriptionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionStartTime == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionSubscribe;
      DefaultButton lessonDescriptionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionSubscribe == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTimeSeparator;
      ChangeFontTextView lessonDescriptionTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTimeSeparator == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTopLine;
      View lessonDescriptionTopLine = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTopLine == null) {
        break missingId;
      }

      id = R.id.lessonLocation;
      ChangeFontTextView lessonLocation = ViewBindings.findChildViewById(rootView, id);
      if (lessonLocation == null) {
        break missingId;
      }

      id = R.id.lessonName;
      ChangeFontTextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lessonPlaceImageView;
      ImageView lessonPlaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlaceImageView == null) {
        break missingId;
      }

      // The swipe refresh view is not searched for: the root itself is cast, so a root of another
      // type fails with ClassCastException rather than the missing-ID error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new LessonDescriptionFragmentBinding((SwipeRefreshLayout) rootView,
          availableSlotsAnimation, buyButton, cancelButton, lessonDescriptionAvailability,
          lessonDescriptionBottomLine, lessonDescriptionColor, lessonDescriptionDate,
          lessonDescriptionDescription, lessonDescriptionEndTime, lessonDescriptionFavorite,
          lessonDescriptionFreeSpace, lessonDescriptionLayout, lessonDescriptionProfile,
          lessonDescriptionStartTime, lessonDescriptionSubscribe, lessonDescriptionTimeSeparator,
          lessonDescriptionTopLine, lessonLocation, lessonName, lessonPlaceImageView, swipeRefresh);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the view, for example ending in id/buyButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind and both inflate overloads that call it true
    // to their @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
