/*
 * Inflates the ds_title_value_arrow_view layout and keeps typed references to its arrow image, its
 * title and value TextViews and its root ConstraintLayout. Both inflate overloads end in bind.
 * bind looks up each required child by id and either builds the holder or throws, naming the first
 * id it could not find. titleValueArrowContainer is the root itself, so it and getRoot return the
 * same object.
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

public final class DsTitleValueArrowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * Filled in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout titleValueArrowContainer;

  @NonNull
  public final TextView value;

  private DsTitleValueArrowViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView title, @NonNull ConstraintLayout titleValueArrowContainer,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
    this.titleValueArrowContainer = titleValueArrowContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsTitleValueArrowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsTitleValueArrowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honoured by addView below, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.ds_title_value_arrow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsTitleValueArrowViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout titleValueArrowContainer = (ConstraintLayout) rootView;

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new DsTitleValueArrowViewBinding((ConstraintLayout) rootView, arrow, title,
          titleValueArrowContainer, value);
    }
    // Reached only through a break: if title is absent, id still holds R.id.title and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
