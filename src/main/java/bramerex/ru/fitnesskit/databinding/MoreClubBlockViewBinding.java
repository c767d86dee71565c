/*
 * Exposes the views of the more_club_block_view layout as typed fields under a ConstraintLayout
 * root: a club card, image, name and address, plus two ConstraintLayout containers. Both inflate
 * methods build the view tree and then call bind. bind looks up every required child and either
 * returns a complete binding or throws, so a constructed instance never has a missing field. The
 * fields are final and are set only in the private constructor.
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

public final class MoreClubBlockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeContainer;

  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final CardView clubBlockCard;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ConstraintLayout contactsContainer;

  private MoreClubBlockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeContainer, @NonNull TextView clubAddress,
      @NonNull CardView clubBlockCard, @NonNull ImageView clubImage, @NonNull TextView clubName,
      @NonNull ConstraintLayout contactsContainer) {
    this.rootView = rootView;
    this.changeContainer = changeContainer;
    this.clubAddress = clubAddress;
    this.clubBlockCard = clubBlockCard;
    this.clubImage = clubImage;
    this.clubName = clubName;
    this.contactsContainer = contactsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreClubBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached, and the layout params on its XML tag are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreClubBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_club_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreClubBlockViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id and then searches rootView's children. A null result
    // breaks out of this block, leaving id pointing at the first missing view in the order below.
    missingId: {
      id = R.id.change_container;
      ConstraintLayout changeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      id = R.id.club_address;
      TextView clubAddress = ViewBindings.findChildViewById(rootView, id);
      if (clubAddress == null) {
        break missingId;
      }

      id = R.id.club_block_card;
      CardView clubBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (clubBlockCard == null) {
        break missingId;
      }

      id = R.id.club_image;
      ImageView clubImage = ViewBindings.findChildViewById(rootView, id);
      if (clubImage == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.contacts_container;
      ConstraintLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new MoreClubBlockViewBinding((ConstraintLayout) rootView, changeContainer, clubAddress,
          clubBlockCard, clubImage, clubName, contactsContainer);
    }
    // Example: if club_address is absent, change_container passes, club_address returns null, and
    // the exception text ends in a name like id/club_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
