/*
 * Turns the screen_client_community_layout resource into one object holding typed references to
 * its CoordinatorLayout root and sixteen named descendant views, so callers use fields rather than
 * repeated id lookups. Callers either inflate through one of the inflate overloads, which both end
 * in bind, or pass an already inflated tree to bind directly. bind resolves the ids one by one and
 * calls the private constructor only after all are found, so an instance never holds a null view.
 * The first missing id aborts binding with an exception naming it. Beyond these final references
 * the class keeps no state.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ScreenClientCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addFriendIcon;

  @NonNull
  public final CardView addToFriends;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final ImageView clientScreenImage;

  @NonNull
  public final TextView clientScreenName;

  @NonNull
  public final FrameLayout clientScreenSheet;

  @NonNull
  public final TextView clientScreenStatus;

  @NonNull
  public final RecyclerView clientScreenTrainingsList;

  @NonNull
  public final TextView friendshipStatus;

  @NonNull
  public final CardView friendshipStatusCard;

  @NonNull
  public final ImageView handWaveIcon;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final CardView removeFriendship;

  @NonNull
  public final ImageView removeFriendshipAvailableIcon;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CardView waveCardView;

  /**
   * Private, so an instance can only come from bind, which has already confirmed every argument is
   * non-null; the constructor itself just stores the references without further checks.
   */
  private ScreenClientCommunityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFriendIcon, @NonNull CardView addToFriends,
      @NonNull CardView avatarContainer, @NonNull ImageView clientScreenImage,
      @NonNull TextView clientScreenName, @NonNull FrameLayout clientScreenSheet,
      @NonNull TextView clientScreenStatus, @NonNull RecyclerView clientScreenTrainingsList,
      @NonNull TextView friendshipStatus, @NonNull CardView friendshipStatusCard,
      @NonNull ImageView handWaveIcon, @NonNull ConstraintLayout listContainer,
      @NonNull CardView removeFriendship, @NonNull ImageView removeFriendshipAvailableIcon,
      @NonNull TextView textView9, @NonNull CardView waveCardView) {
    this.rootView = rootView;
    this.addFriendIcon = addFriendIcon;
    this.addToFriends = addToFriends;
    this.avatarContainer = avatarContainer;
    this.clientScreenImage = clientScreenImage;
    this.clientScreenName = clientScreenName;
    this.clientScreenSheet = clientScreenSheet;
    this.clientScreenStatus = clientScreenStatus;
    this.clientScreenTrainingsList = clientScreenTrainingsList;
    this.friendshipStatus = friendshipStatus;
    this.friendshipStatusCard = friendshipStatusCard;
    this.handWaveIcon = handWaveIcon;
    this.listContainer = listContainer;
    this.removeFriendship = removeFriendship;
    this.removeFriendshipAvailableIcon = removeFriendshipAvailableIcon;
    this.textView9 = textView9;
    this.waveCardView = waveCardView;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use coordinator
   * methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from any
   * parent and the caller decides where it goes.
   */
  @NonNull
  public static ScreenClientCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenClientCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root, and the call then returns the inflated root itself, which is what bind
    // must receive; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.screen_client_community_layout, parent, false);
    // Attaching is done by hand here instead, so passing true together with a null parent fails
    // with a NullPointerException from addView; callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenClientCommunityLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each findChildViewById call searches the root's descendants, and the first null result
    // breaks out, skipping the remaining lookups and the constructor. Only the earliest missing
    // view in this order is reported: if both client_screen_name and textView9 are absent, the
    // message names client_screen_name.
    missingId: {
      id = R.id.add_friend_icon;
      ImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = R.id.add_to_friends;
      CardView addToFriends = ViewBindings.findChildViewById(rootView, id);
      if (addToFriends == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      CardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.client_screen_image;
      ImageView clientScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenImage == null) {
        break missingId;
      }

      id = R.id.client_screen_name;
      TextView clientScreenName = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenName == null) {
        break missingId;
      }

      id = R.id.client_screen_sheet;
      FrameLayout clientScreenSheet = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenSheet == null) {
        break missingId;
      }

      id = R.id.client_screen_status;
      TextView clientScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenStatus == null) {
        break missingId;
      }

      id = R.id.client_screen_trainings_list;
      RecyclerView clientScreenTrainingsList = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenTrainingsList == null) {
        break missingId;
      }

      id = R.id.friendshipStatus;
      TextView friendshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (friendshipStatus == null) {
        break missingId;
      }

      id = R.id.friendshipStatusCard;
      CardView friendshipStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (friendshipStatusCard == null) {
        break missingId;
      }

      id = R.id.hand_wave_icon;
      ImageView handWaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (handWaveIcon == null) {
        break missingId;
      }

      id = R.id.list_container;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.remove_friendship;
      CardView removeFriendship = ViewBindings.findChildViewById(rootView, id);
      if (removeFriendship == null) {
        break missingId;
      }

      id = R.id.remove_friendship_available_icon;
      ImageView removeFriendshipAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeFriendshipAvailableIcon == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.wave_card_view;
      CardView waveCardView = ViewBindings.findChildViewById(rootView, id);
      if (waveCardView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of the root to CoordinatorLayout
      // throws ClassCastException for any other root type.
      return new ScreenClientCommunityLayoutBinding((CoordinatorLayout) rootView, addFriendIcon,
          addToFriends, avatarContainer, clientScreenImage, clientScreenName, clientScreenSheet,
          clientScreenStatus, clientScreenTrainingsList, friendshipStatus, friendshipStatusCard,
          handWaveIcon, listContainer, removeFriendship, removeFriendshipAvailableIcon, textView9,
          waveCardView);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message
    // identifies the view in layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
