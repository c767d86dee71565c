/*
 * Holds typed references to the views of the freezed_days_item_layout layout: a LinearLayout root,
 * three TextViews and an ImageView. Callers either inflate the layout with an inflate overload,
 * both of which end in bind, or pass an existing root straight to bind. bind looks up each child
 * by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. The returned object holds only these final references
 * and no other state.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class FreezedDaysItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelFreezeText;

  @NonNull
  public final TextView freezeDaysCountText;

  @NonNull
  public final ImageView freezeLockIcon;

  @NonNull
  public final TextView freezedDaysDurationText;

  private FreezedDaysItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelFreezeText,
      @NonNull TextView freezeDaysCountText,
      @NonNull ImageView freezeLockIcon,
      @NonNull TextView freezedDaysDurationText) {
    this.rootView = rootView;
    this.cancelFreezeText = cancelFreezeText;
    this.freezeDaysCountText = freezeDaysCountText;
    this.freezeLockIcon = freezeLockIcon;
    this.freezedDaysDurationText = freezedDaysDurationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root is returned rather than the parent.
    // Attachment happens only when attachToParent is true, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.freezed_days_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // ID being tried, so if freezeLockIcon is absent the break runs with id equal to
    // R.id.freezeLockIcon and the message names it.
    missingId: {
      id = R.id.cancelFreezeText;
      TextView cancelFreezeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelFreezeText == null) {
        break missingId;
      }

      id = R.id.freezeDaysCountText;
      TextView freezeDaysCountText = ViewBindings.findChildViewById(rootView, id);
      if (freezeDaysCountText == null) {
        break missingId;
      }

      id = R.id.freezeLockIcon;
      ImageView freezeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (freezeLockIcon == null) {
        break missingId;
      }

      id = R.id.freezedDaysDurationText;
      TextView freezedDaysDurationText = ViewBindings.findChildViewById(rootView, id);
      if (freezedDaysDurationText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new FreezedDaysItemLayoutBinding((LinearLayout) rootView, cancelFreezeText, freezeDaysCountText, freezeLockIcon, freezedDaysDurationText);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
