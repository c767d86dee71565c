/*
 * Holds typed references to the views of the recorded_clients_view layout, so callers reach them
 * as fields instead of calling findViewById again. Callers either inflate the layout through an
 * inflate overload, which ends in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by ID and builds the object through the private constructor only
 * when all of them are found, so no instance exists with a missing field. If any of the eleven IDs
 * is absent, bind throws NullPointerException naming the first one missing.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import bramerex.ru.fitnesskit.R;

public final class RecordedClientsViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView clientImage1;

  @NonNull
  public final ImageView clientImage2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView lessonRecordedCount;

  @NonNull
  public final TextView lessonVacantCount;

  @NonNull
  public final ConstraintLayout noEntryView;

  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final CircularProgressIndicator progressBar3;

  @NonNull
  public final TextView textView2;

  private RecordedClientsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView clientImage1, @NonNull ImageView clientImage2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout imageContainer,
      @NonNull TextView lessonRecordedCount, @NonNull TextView lessonVacantCount,
      @NonNull ConstraintLayout noEntryView, @NonNull ConstraintLayout normalView,
      @NonNull CircularProgressIndicator progressBar3, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clientImage1 = clientImage1;
    this.clientImage2 = clientImage2;
    this.constraintLayout = constraintLayout;
    this.imageContainer = imageContainer;
    this.lessonRecordedCount = lessonRecordedCount;
    this.lessonVacantCount = lessonVacantCount;
    this.noEntryView = noEntryView;
    this.normalView = normalView;
    this.progressBar3 = progressBar3;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from XML are not turned into layout
   * params; use the three-argument overload when the view goes into a container.
   */
  @NonNull
  public static RecordedClientsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedClientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the inflater can build
    // layout params for the root. Attaching is done by hand below so that the returned view is the
    // layout root itself, which bind expects; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.recorded_clients_view, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedClientsViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each lookup sets id before searching and breaks out on null, so reaching the return means
    // all eleven views were found. The checks run in field order, so when several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when nothing matches.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clientImage1;
      ImageView clientImage1 = ViewBindings.findChildViewById(rootView, id);
      if (clientImage1 == null) {
        break missingId;
      }

      id = R.id.clientImage2;
      ImageView clientImage2 = ViewBindings.findChildViewById(rootView, id);
      if (clientImage2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lessonRecordedCount;
      TextView lessonRecordedCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecordedCount == null) {
        break missingId;
      }

      id = R.id.lessonVacantCount;
      TextView lessonVacantCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonVacantCount == null) {
        break missingId;
      }

      id = R.id.no_entry_view;
      ConstraintLayout noEntryView = ViewBindings.findChildViewById(rootView, id);
      if (noEntryView == null) {
        break missingId;
      }

      id = R.id.normal_view;
      ConstraintLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      CircularProgressIndicator progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every lookup has succeeded.
      return new RecordedClientsViewBinding((ConstraintLayout) rootView, arrow, clientImage1,
          clientImage2, constraintLayout, imageContainer, lessonRecordedCount, lessonVacantCount,
          noEntryView, normalView, progressBar3, textView2);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
