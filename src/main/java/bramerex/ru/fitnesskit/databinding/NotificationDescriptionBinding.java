/*
 * Binds the notification detail layout: title and date text views, a body, a proceed button, a
 * content container and a plain constraintView, all under a ConstraintLayout root. bind looks up
 * the six children in field order and stops at the first absent one. It then throws a
 * NullPointerException whose message carries that id's resource name, and builds the holder only
 * when all six are found. Because inflate calls bind, a layout missing any of these ids fails at
 * inflation.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class NotificationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookups for title and date cast to ChangeFontTextView, so those views must be of that
   * class in the layout. body only has to be some TextView.
   */
  @NonNull
  public final TextView body;

  @NonNull
  public final View constraintView;

  @NonNull
  public final ChangeFontTextView date;

  @NonNull
  public final ConstraintLayout notificationContent;

  @NonNull
  public final DefaultButton notificationProceed;

  @NonNull
  public final ChangeFontTextView title;

  private NotificationDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull View constraintView, @NonNull ChangeFontTextView date,
      @NonNull ConstraintLayout notificationContent,
      @NonNull DefaultButton notificationProceed, @NonNull ChangeFontTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.constraintView = constraintView;
    this.date = date;
    this.notificationContent = notificationContent;
    this.notificationProceed = notificationProceed;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDescriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.constraintView;
      View constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.date;
      ChangeFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      // The assignment casts the found view to ConstraintLayout. A view of another class with this
      // id would throw ClassCastException.
      ConstraintLayout notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_proceed;
      DefaultButton notificationProceed = ViewBindings.findChildViewById(rootView, id);
      if (notificationProceed == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationDescriptionBinding((ConstraintLayout) rootView, body, constraintView,
          date, notificationContent, notificationProceed, title);
    }
    // For example, if date is absent, id still holds R.id.date because the later ids are never
    // assigned, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
