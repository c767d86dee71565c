/*
 * Binds the schedule_tags_item layout, whose CardView root also serves as tagCard, together with
 * the tagTitle text view. bind needs to look up only the tag_title child. If that child is absent,
 * bind throws NullPointerException naming that ID.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ScheduleTagsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView tagCard;

  @NonNull
  public final TextView tagTitle;

  private ScheduleTagsItemBinding(@NonNull CardView rootView, @NonNull CardView tagCard,
      @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.tagCard = tagCard;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the CardView root itself rather than the parent.
    View root = inflater.inflate(R.layout.schedule_tags_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTagsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tagCard is the root itself, because findChildViewById never matches rootView. A root that
      // is not a CardView throws ClassCastException here, before any lookup.
      CardView tagCard = (CardView) rootView;

      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      return new ScheduleTagsItemBinding((CardView) rootView, tagCard, tagTitle);
    }
    // Only reachable when tag_title was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
