/*
 * Inflates the filter_indicator_v2 layout and holds typed references to a filter image, a
 * filterLabel text, an indicator text and the root ConstraintLayout. inflate hands the inflated
 * tree to bind. bind looks up the three children in order and either returns the holder or throws,
 * naming the first absent id.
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

public final class FilterIndicatorV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final TextView indicator;

  private FilterIndicatorV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView filter,
      @NonNull TextView filterLabel, @NonNull TextView indicator) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterLabel = filterLabel;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIndicatorV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIndicatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.filter_indicator_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIndicatorV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // filter is looked up before filterLabel and indicator, so if several are missing the message
    // names filter.
    missingId: {
      id = R.id.filter;
      ImageView filter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      TextView filterLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root is cast to
      // ConstraintLayout here.
      return new FilterIndicatorV2Binding((ConstraintLayout) rootView, filter, filterLabel,
          indicator);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
