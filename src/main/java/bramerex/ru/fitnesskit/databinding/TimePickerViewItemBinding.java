/*
 * View binding for the time_picker_view_item layout, one row of a time list. inflate loads the
 * layout unattached, and bind wraps its MaterialCardView root together with the required text
 * view. The root card is exposed twice, through getRoot and through timePickerRootCardItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.fitnesskit.R;

public final class TimePickerViewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView timePickerItemText;

  @NonNull
  public final MaterialCardView timePickerRootCardItem;

  private TimePickerViewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView timePickerItemText,
      @NonNull MaterialCardView timePickerRootCardItem) {
    this.rootView = rootView;
    this.timePickerItemText = timePickerItemText;
    this.timePickerRootCardItem = timePickerRootCardItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the item's own root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.time_picker_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the text view is looked up. If it is missing, id still holds its value, so the message
    // names it.
    missingId: {
      id = R.id.timePickerItemText;
      TextView timePickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (timePickerItemText == null) {
        break missingId;
      }

      // No lookup here: the root itself fills timePickerRootCardItem, so that field and getRoot
      // return the same card.
      MaterialCardView timePickerRootCardItem = (MaterialCardView) rootView;
      return new TimePickerViewItemBinding((MaterialCardView) rootView, timePickerItemText, timePickerRootCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
