/*
 * Holds typed references to the views of the group-lesson clients layout, so callers reach them
 * without repeated lookups. inflate builds the tree from R.layout.group_lesson_clients_screen and
 * passes its root to bind. bind looks up the eleven child views by id in a fixed order and stops
 * at the first one it cannot find. The instance is built only when every lookup succeeds, so each
 * public field is non-null once bind returns. getRoot returns the ConstraintLayout that bind was
 * given.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultIconButton;

public final class GroupLessonClientsScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultIconButton buttonSignupCancelOrBuy;

  @NonNull
  public final TextView clientsListHeader;

  @NonNull
  public final RecyclerView clientsListView;

  @NonNull
  public final TextView lessonDetails;

  @NonNull
  public final ConstraintLayout lessonInfoBlock;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final ConstraintLayout lessonParticipants;

  @NonNull
  public final TextView lessonRecords;

  @NonNull
  public final ConstraintLayout lessonVacantBlock;

  @NonNull
  public final LinearProgressIndicator progressBar2;

  @NonNull
  public final TextView vacantSlotsText;

  /**
   * Private because bind is the only caller, and it passes every view only after checking it is
   * not null.
   */
  private GroupLessonClientsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultIconButton buttonSignupCancelOrBuy, @NonNull TextView clientsListHeader,
      @NonNull RecyclerView clientsListView, @NonNull TextView lessonDetails,
      @NonNull ConstraintLayout lessonInfoBlock, @NonNull TextView lessonName,
      @NonNull ConstraintLayout lessonParticipants, @NonNull TextView lessonRecords,
      @NonNull ConstraintLayout lessonVacantBlock,
      @NonNull LinearProgressIndicator progressBar2, @NonNull TextView vacantSlotsText) {
    this.rootView = rootView;
    this.buttonSignupCancelOrBuy = buttonSignupCancelOrBuy;
    this.clientsListHeader = clientsListHeader;
    this.clientsListView = clientsListView;
    this.lessonDetails = lessonDetails;
    this.lessonInfoBlock = lessonInfoBlock;
    this.lessonName = lessonName;
    this.lessonParticipants = lessonParticipants;
    this.lessonRecords = lessonRecords;
    this.lessonVacantBlock = lessonVacantBlock;
    this.progressBar2 = progressBar2;
    this.vacantSlotsText = vacantSlotsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLessonClientsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLessonClientsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // the returned view stays the layout's own root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.group_lesson_clients_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLessonClientsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block can name it in the error.
    missingId: {
      id = R.id.buttonSignupCancelOrBuy;
      DefaultIconButton buttonSignupCancelOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignupCancelOrBuy == null) {
        break missingId;
      }

      id = R.id.clients_list_header;
      TextView clientsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clientsListHeader == null) {
        break missingId;
      }

      id = R.id.clients_list_view;
      RecyclerView clientsListView = ViewBindings.findChildViewById(rootView, id);
      if (clientsListView == null) {
        break missingId;
      }

      id = R.id.lesson_details;
      TextView lessonDetails = ViewBindings.findChildViewById(rootView, id);
      if (lessonDetails == null) {
        break missingId;
      }

      id = R.id.lesson_info_block;
      ConstraintLayout lessonInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (lessonInfoBlock == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lesson_participants;
      ConstraintLayout lessonParticipants = ViewBindings.findChildViewById(rootView, id);
      if (lessonParticipants == null) {
        break missingId;
      }

      id = R.id.lesson_records;
      TextView lessonRecords = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecords == null) {
        break missingId;
      }

      id = R.id.lesson_vacant_block;
      ConstraintLayout lessonVacantBlock = ViewBindings.findChildViewById(rootView, id);
      if (lessonVacantBlock == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.vacant_slots_text;
      TextView vacantSlotsText = ViewBindings.findChildViewById(rootView, id);
      if (vacantSlotsText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GroupLessonClientsScreenBinding((ConstraintLayout) rootView,
          buttonSignupCancelOrBuy, clientsListHeader, clientsListView, lessonDetails,
          lessonInfoBlock, lessonName, lessonParticipants, lessonRecords, lessonVacantBlock,
          progressBar2, vacantSlotsText);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, for example ending
    // in id/lesson_name, so the message names the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
