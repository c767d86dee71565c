/*
 * Binds the membership_card_item layout, rooted in a ConstraintLayout, to typed references to its
 * four image views and six text views. The inflate overloads create the card and pass its root to
 * bind; bind can also wrap views inflated elsewhere. bind checks the ten child IDs in field order
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first one missing.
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

import bramerex.ru.fitnesskit.R;

public final class MembershipCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can add the card to a container
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvAddition;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpiredPeriod;

  @NonNull
  public final TextView tvFreezeManage;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind once all ten lookups have succeeded, so each stored reference is
   * non-null.
   */
  private MembershipCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull ImageView ivCalendar, @NonNull ImageView ivClock,
      @NonNull ImageView ivInfo, @NonNull TextView tvAddition, @NonNull TextView tvCardName,
      @NonNull TextView tvExpiredPeriod, @NonNull TextView tvFreezeManage,
      @NonNull TextView tvLeftDays, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.ivInfo = ivInfo;
    this.tvAddition = tvAddition;
    this.tvCardName = tvCardName;
    this.tvExpiredPeriod = tvExpiredPeriod;
    this.tvFreezeManage = tvFreezeManage;
    this.tvLeftDays = tvLeftDays;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the card is not attached and gets no container layout params
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root even when parent is given; parent
    // only informs layout params here.
    View root = inflater.inflate(R.layout.membership_card_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    // Attaching happens before binding, so a bind failure leaves the card already inside parent.
    return bind(root);
  }

  @NonNull
  public static MembershipCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tvFreezeManage were absent, the first seven lookups would pass, id would be set
    // to R.id.tvFreezeManage, and the null result would break out so the message names that ID.
    // tvLeftDays and tvStatus would never be checked.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvAddition;
      TextView tvAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddition == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvExpiredPeriod;
      TextView tvExpiredPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredPeriod == null) {
        break missingId;
      }

      id = R.id.tvFreezeManage;
      TextView tvFreezeManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeManage == null) {
        break missingId;
      }

      id = R.id.tvLeftDays;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a non-ConstraintLayout root
      // raises ClassCastException instead of the missing-ID error.
      return new MembershipCardItemBinding((ConstraintLayout) rootView, imageView7, ivCalendar,
          ivClock, ivInfo, tvAddition, tvCardName, tvExpiredPeriod, tvFreezeManage, tvLeftDays,
          tvStatus);
    }
    // Reached only through a break. The resource name of the ID recorded before the failed lookup
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
