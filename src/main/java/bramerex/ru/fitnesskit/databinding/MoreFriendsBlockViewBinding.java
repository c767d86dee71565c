/*
 * Binds the more_friends_block_view layout: a ConstraintLayout root holding a CardView, an expand
 * arrow, a FiveImageView and three TextViews. Callers build it with either inflate method, both of
 * which finish in bind, or bind a view they already have. bind collects the six children in order
 * and returns a binding only when all are present.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.FiveImageView;

public final class MoreFriendsBlockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  /**
   * A custom view from the ui package; the assignment after the lookup checks that the view with
   * this id is that class.
   */
  @NonNull
  public final FiveImageView fiveImageView;

  @NonNull
  public final CardView friendsBlockCard;

  @NonNull
  public final TextView friendsCountText;

  @NonNull
  public final TextView myFriendsHeaderText;

  @NonNull
  public final TextView noFriendsText;

  private MoreFriendsBlockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandArrow, @NonNull FiveImageView fiveImageView,
      @NonNull CardView friendsBlockCard, @NonNull TextView friendsCountText,
      @NonNull TextView myFriendsHeaderText, @NonNull TextView noFriendsText) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.fiveImageView = fiveImageView;
    this.friendsBlockCard = friendsBlockCard;
    this.friendsCountText = friendsCountText;
    this.myFriendsHeaderText = myFriendsHeaderText;
    this.noFriendsText = noFriendsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFriendsBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFriendsBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only as a source of layout params. When attachToParent
    // is true the view is added explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.more_friends_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFriendsBlockViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits the block with id set to that view's id; reaching the return means
    // all six were found.
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.five_image_view;
      // Assigning to FiveImageView casts the result, so a different view class under
      // five_image_view throws ClassCastException here.
      FiveImageView fiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (fiveImageView == null) {
        break missingId;
      }

      id = R.id.friends_block_card;
      CardView friendsBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (friendsBlockCard == null) {
        break missingId;
      }

      id = R.id.friends_count_text;
      TextView friendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountText == null) {
        break missingId;
      }

      id = R.id.my_friends_header_text;
      TextView myFriendsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsHeaderText == null) {
        break missingId;
      }

      id = R.id.no_friends_text;
      TextView noFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (noFriendsText == null) {
        break missingId;
      }

      return new MoreFriendsBlockViewBinding((ConstraintLayout) rootView, expandArrow,
          fiveImageView, friendsBlockCard, friendsCountText, myFriendsHeaderText, noFriendsText);
    }
    // Example: with no_friends_text absent, the five earlier checks pass, id is
    // R.id.no_friends_text, and the message ends in a name like id/no_friends_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
