/*
 * Holds typed references to the views of the horizontal services list layout, so callers reach
 * them without repeated lookups. inflate builds the tree from
 * R.layout.horizontal_services_list_block and passes its root to bind. bind looks up the twelve
 * child views by id in a fixed order and stops at the first one it cannot find. The instance is
 * built only when every lookup succeeds, so each public field is non-null once bind returns.
 * getRoot returns the ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class HorizontalServicesListBlockBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView buyClubCardButton;

  @NonNull
  public final TextView enrollButton;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ConstraintLayout listExpand;

  @NonNull
  public final ConstraintLayout noCardLayout;

  @NonNull
  public final ConstraintLayout noClubCardsContainer;

  @NonNull
  public final ConstraintLayout noLessonsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private because bind is the only caller, and it passes every view only after checking it is
   * not null.
   */
  private HorizontalServicesListBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextView buyClubCardButton,
      @NonNull TextView enrollButton, @NonNull ImageView expandArrow,
      @NonNull ConstraintLayout listExpand, @NonNull ConstraintLayout noCardLayout,
      @NonNull ConstraintLayout noClubCardsContainer, @NonNull ConstraintLayout noLessonsContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView12,
      @NonNull TextView textView17, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buyClubCardButton = buyClubCardButton;
    this.enrollButton = enrollButton;
    this.expandArrow = expandArrow;
    this.listExpand = listExpand;
    this.noCardLayout = noCardLayout;
    this.noClubCardsContainer = noClubCardsContainer;
    this.noLessonsContainer = noLessonsContainer;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalServicesListBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalServicesListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // the returned view stays the layout's own root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.horizontal_services_list_block, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalServicesListBlockBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block can name it in the error.
    missingId: {
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buy_club_card_button;
      TextView buyClubCardButton = ViewBindings.findChildViewById(rootView, id);
      if (buyClubCardButton == null) {
        break missingId;
      }

      id = R.id.enroll_button;
      TextView enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.list_expand;
      ConstraintLayout listExpand = ViewBindings.findChildViewById(rootView, id);
      if (listExpand == null) {
        break missingId;
      }

      id = R.id.no_card_layout;
      ConstraintLayout noCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.no_club_cards_container;
      ConstraintLayout noClubCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noClubCardsContainer == null) {
        break missingId;
      }

      id = R.id.no_lessons_container;
      ConstraintLayout noLessonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLessonsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HorizontalServicesListBlockBinding((ConstraintLayout) rootView, buttonContainer,
          buyClubCardButton, enrollButton, expandArrow, listExpand, noCardLayout,
          noClubCardsContainer, noLessonsContainer, recyclerView, textView12, textView17,
          titleTextView);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, for example ending
    // in id/enroll_button, so the message names the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
