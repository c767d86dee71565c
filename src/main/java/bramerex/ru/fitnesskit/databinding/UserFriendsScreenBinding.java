/*
 * Resolves the seven child views of a ScrollView-rooted screen (two RecyclerViews and five
 * TextViews) and keeps them in public final fields for callers. inflate builds the view tree and
 * passes it to bind, the only place where ids are looked up. Any absent id ends binding with an
 * exception, and the private constructor is reached only after every lookup succeeded, so an
 * instance never holds a null view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class UserFriendsScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addFriendText;

  @NonNull
  public final TextView followersCountText;

  @NonNull
  public final TextView friendsCountText;

  @NonNull
  public final RecyclerView userFollowersRv;

  @NonNull
  public final TextView userFollowersText;

  @NonNull
  public final RecyclerView userFriendsRv;

  @NonNull
  public final TextView userFriendsText;

  private UserFriendsScreenBinding(@NonNull ScrollView rootView, @NonNull TextView addFriendText,
      @NonNull TextView followersCountText, @NonNull TextView friendsCountText,
      @NonNull RecyclerView userFollowersRv, @NonNull TextView userFollowersText,
      @NonNull RecyclerView userFriendsRv, @NonNull TextView userFriendsText) {
    this.rootView = rootView;
    this.addFriendText = addFriendText;
    this.followersCountText = followersCountText;
    this.friendsCountText = friendsCountText;
    this.userFollowersRv = userFollowersRv;
    this.userFollowersText = userFollowersText;
    this.userFriendsRv = userFriendsRv;
    this.userFriendsText = userFriendsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root rather than parent. When
    // attachToParent is true, the root is then added to parent explicitly.
    View root = inflater.inflate(R.layout.user_friends_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendsScreenBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup it names the
    // first missing view.
    int id;
    // Each null result breaks out of this labeled block. Leaving the block therefore always means
    // a view was missing, because the block's only other exit is the return after all seven
    // lookups.
    missingId: {
      id = R.id.add_friend_text;
      TextView addFriendText = ViewBindings.findChildViewById(rootView, id);
      if (addFriendText == null) {
        break missingId;
      }

      id = R.id.followers_count_text;
      TextView followersCountText = ViewBindings.findChildViewById(rootView, id);
      if (followersCountText == null) {
        break missingId;
      }

      id = R.id.friends_count_text;
      TextView friendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountText == null) {
        break missingId;
      }

      id = R.id.user_followers_rv;
      // The generic result is cast to RecyclerView at this assignment, so a view with this id of
      // another type throws ClassCastException instead of breaking out.
      RecyclerView userFollowersRv = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersRv == null) {
        break missingId;
      }

      id = R.id.user_followers_text;
      TextView userFollowersText = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersText == null) {
        break missingId;
      }

      id = R.id.user_friends_rv;
      RecyclerView userFriendsRv = ViewBindings.findChildViewById(rootView, id);
      if (userFriendsRv == null) {
        break missingId;
      }

      id = R.id.user_friends_text;
      TextView userFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (userFriendsText == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's root is another
      // type.
      return new UserFriendsScreenBinding((ScrollView) rootView, addFriendText, followersCountText,
          friendsCountText, userFollowersRv, userFollowersText, userFriendsRv, userFriendsText);
    }
    // getResourceName gives the package-qualified name, so a missing user_friends_rv yields a
    // message ending in bramerex.ru.fitnesskit:id/user_friends_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
