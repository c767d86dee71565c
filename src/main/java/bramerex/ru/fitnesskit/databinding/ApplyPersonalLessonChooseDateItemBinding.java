/*
 * Binds the apply_personal_lesson_choose_date_item layout, a ConstraintLayout root holding an
 * arrow ImageView and title and value TextViews. bind searches for arrow, then title, then value,
 * and exposes the root a second time as titleValueChooseDateArrowContainer. A missing child stops
 * the search at that id and raises a NullPointerException naming it.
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

public final class ApplyPersonalLessonChooseDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout titleValueChooseDateArrowContainer;

  @NonNull
  public final TextView value;

  private ApplyPersonalLessonChooseDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView title,
      @NonNull ConstraintLayout titleValueChooseDateArrowContainer, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
    this.titleValueChooseDateArrowContainer = titleValueChooseDateArrowContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPersonalLessonChooseDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPersonalLessonChooseDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_personal_lesson_choose_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPersonalLessonChooseDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if both arrow and value are absent, only arrow is reported,
      // since the block is left at the first null.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Placed between the title and value lookups, this cast needs no id check. A root of another
      // type throws ClassCastException here, after arrow and title were found.
      ConstraintLayout titleValueChooseDateArrowContainer = (ConstraintLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ApplyPersonalLessonChooseDateItemBinding((ConstraintLayout) rootView, arrow, title,
          titleValueChooseDateArrowContainer, value);
    }
    // id is the last one tried, so getResourceName yields the missing view's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
