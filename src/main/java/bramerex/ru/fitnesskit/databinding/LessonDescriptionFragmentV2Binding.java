/*
 * Binds the lesson_description_fragment_v2 layout to typed, non-null references to its widgets, so
 * callers can reach them without repeated lookups. Both inflate overloads create the views and
 * pass the root to bind; callers can also pass an already inflated root straight to bind. bind
 * looks up each required child ID in field order and constructs the binding only after every
 * lookup succeeds. The root must itself be a SwipeRefreshLayout, and it also fills the
 * swipeRefresh field. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID and creates no binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultIconButton;
import bramerex.ru.fitnesskit.ui.RecordedClientsView;
import bramerex.ru.fitnesskit.ui.TrainerView;

/**
 * Only bind creates instances, so every public field refers to a view from one inflated hierarchy;
 * all fields are final and set once.
 */
public final class LessonDescriptionFragmentV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower SwipeRefreshLayout type. bind casts the
   * root to that type, so this is the same object as swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView buttonEnrollToList;

  @NonNull
  public final DefaultIconButton buttonSignupCancelOrBuy;

  @NonNull
  public final TextView errorMessageFullText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so it switches a set of widgets rather than containing them.
   */
  @NonNull
  public final Group freeSpaceGroup;

  /**
   * Also a Group, so it follows the same visibility rule as freeSpaceGroup.
   */
  @NonNull
  public final Group groupPaidLesson;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView lessonDescriptionAvailability;

  @NonNull
  public final ImageView lessonDescriptionColor;

  @NonNull
  public final TextView lessonDescriptionDescription;

  @NonNull
  public final TextView lessonDescriptionFreeSpace;

  @NonNull
  public final ConstraintLayout lessonDescriptionOldFreeSpace;

  @NonNull
  public final DefaultIconButton lessonDescriptionSubscribeChild;

  @NonNull
  public final TextView lessonDescriptionTime;

  @NonNull
  public final TextView lessonLocation;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final RecordedClientsView recordedClientsView;

  /**
   * Not found by ID. bind assigns the root view here, so this field and getRoot() return the same
   * instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textPaidLesson;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TrainerView trainerView;

  /**
   * Private so that bind is the only caller. It stores its arguments without checks because bind
   * has already rejected every null lookup.
   */
  private LessonDescriptionFragmentV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView buttonEnrollToList, @NonNull DefaultIconButton buttonSignupCancelOrBuy,
      @NonNull TextView errorMessageFullText, @NonNull Group freeSpaceGroup,
      @NonNull Group groupPaidLesson, @NonNull ImageView iconPay, @NonNull ImageView imageLoading,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull TextView lessonDescriptionAvailability, @NonNull ImageView lessonDescriptionColor,
      @NonNull TextView lessonDescriptionDescription, @NonNull TextView lessonDescriptionFreeSpace,
      @NonNull ConstraintLayout lessonDescriptionOldFreeSpace,
      @NonNull DefaultIconButton lessonDescriptionSubscribeChild,
      @NonNull TextView lessonDescriptionTime, @NonNull TextView lessonLocation,
      @NonNull TextView lessonName, @NonNull RecordedClientsView recordedClientsView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textAbout,
      @NonNull TextView textPaidLesson, @NonNull TextView textStatus,
      @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.buttonEnrollToList = buttonEnrollToList;
    this.buttonSignupCancelOrBuy = buttonSignupCancelOrBuy;
    this.errorMessageFullText = errorMessageFullText;
    this.freeSpaceGroup = freeSpaceGroup;
    this.groupPaidLesson = groupPaidLesson;
    this.iconPay = iconPay;
    this.imageLoading = imageLoading;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lessonDescriptionAvailability = lessonDescriptionAvailability;
    this.lessonDescriptionColor = lessonDescriptionColor;
    this.lessonDescriptionDescription = lessonDescriptionDescription;
    this.lessonDescriptionFreeSpace = lessonDescriptionFreeSpace;
    this.lessonDescriptionOldFreeSpace = lessonDescriptionOldFreeSpace;
    this.lessonDescriptionSubscribeChild = lessonDescriptionSubscribeChild;
    this.lessonDescriptionTime = lessonDescriptionTime;
    this.lessonLocation = lessonLocation;
    this.lessonName = lessonName;
    this.recordedClientsView = recordedClientsView;
    this.swipeRefresh = swipeRefresh;
    this.textAbout = textAbout;
    this.textPaidLesson = textPaidLesson;
    this.textStatus = textStatus;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated SwipeRefreshLayout
    // rather than the parent; when parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.lesson_description_fragment_v2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null; addView on a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws here, the inflated root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. id is written
    // before each lookup, so after a break it holds the ID that was not found. Lookups stop at the
    // first missing view, so only that one is reported, even when several are absent.
    missingId: {
      id = R.id.buttonEnrollToList;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID. The result is typed by this assignment, so a view of another class under this ID
      // throws ClassCastException here instead of reaching the missing-ID path.
      TextView buttonEnrollToList = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollToList == null) {
        break missingId;
      }

      id = R.id.buttonSignupCancelOrBuy;
      DefaultIconButton buttonSignupCancelOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignupCancelOrBuy == null) {
        break missingId;
      }

      id = R.id.error_message_full_text;
      TextView errorMessageFullText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageFullText == null) {
        break missingId;
      }

      id = R.id.freeSpaceGroup;
      Group freeSpaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceGroup == null) {
        break missingId;
      }

      id = R.id.groupPaidLesson;
      Group groupPaidLesson = ViewBindings.findChildViewById(rootView, id);
      if (groupPaidLesson == null) {
        break missingId;
      }

      id = R.id.iconPay;
      ImageView iconPay = ViewBindings.findChildViewById(rootView, id);
      if (iconPay == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionAvailability;
      TextView lessonDescriptionAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionAvailability == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionColor;
      ImageView lessonDescriptionColor = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionColor == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDescription;
      TextView lessonDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFreeSpace;
      TextView lessonDescriptionFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionOldFreeSpace;
      ConstraintLayout lessonDescriptionOldFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionOldFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionSubscribeChild;
      DefaultIconButton lessonDescriptionSubscribeChild = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionSubscribeChild == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTime;
      TextView lessonDescriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTime == null) {
        break missingId;
      }

      id = R.id.lessonLocation;
      TextView lessonLocation = ViewBindings.findChildViewById(rootView, id);
      if (lessonLocation == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.recordedClientsView;
      RecordedClientsView recordedClientsView = ViewBindings.findChildViewById(rootView, id);
      if (recordedClientsView == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is taken as the swipe layout. A root of any other
      // type therefore fails with ClassCastException, not with the missing-ID error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textAbout;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textPaidLesson;
      TextView textPaidLesson = ViewBindings.findChildViewById(rootView, id);
      if (textPaidLesson == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.trainerView;
      TrainerView trainerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the private rootView
      // field, so rootView and swipeRefresh end up referring to the same object.
      return new LessonDescriptionFragmentV2Binding((SwipeRefreshLayout) rootView,
          buttonEnrollToList, buttonSignupCancelOrBuy, errorMessageFullText, freeSpaceGroup,
          groupPaidLesson, iconPay, imageLoading, imageView4, imageView5, imageView6,
          lessonDescriptionAvailability, lessonDescriptionColor, lessonDescriptionDescription,
          lessonDescriptionFreeSpace, lessonDescriptionOldFreeSpace,
          lessonDescriptionSubscribeChild, lessonDescriptionTime, lessonLocation, lessonName,
          recordedClientsView, swipeRefresh, textAbout, textPaidLesson, textStatus, trainerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, if lessonName were absent, the lookups before it would
    // pass, and id would hold R.id.lessonName when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown the same way whether the root came from inflate or from a direct bind call, so a
    // layout that lacks a required ID fails identically on both paths.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
