/*
 * Binds the freeze management layout: a ScrollView root with a DefaultButton, a
 * MaterialCalendarView and four TextViews. bind resolves all six children in order before
 * construction, so the returned fields are non-null. Both inflate overloads build the tree from
 * R.layout.freeze_manage_fragment and call bind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class FreezeManageFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton freezeButton;

  /**
   * Typed as the library's calendar class, so callers reach its own methods directly without
   * casting.
   */
  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvDaysLeftTxt;

  @NonNull
  public final TextView tvMinFreezeCount;

  @NonNull
  public final TextView tvStatus;

  private FreezeManageFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DefaultButton freezeButton, @NonNull MaterialCalendarView mcvCalendar,
      @NonNull TextView tvDaysLeft, @NonNull TextView tvDaysLeftTxt,
      @NonNull TextView tvMinFreezeCount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.freezeButton = freezeButton;
    this.mcvCalendar = mcvCalendar;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDaysLeftTxt = tvDaysLeftTxt;
    this.tvMinFreezeCount = tvMinFreezeCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; use the three-argument form to attach it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freeze_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeManageFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // freezeButton is checked first and tvStatus last. A layout lacking only tvStatus fails after
    // five successful lookups, and its message names tvStatus.
    missingId: {
      id = R.id.freezeButton;
      DefaultButton freezeButton = ViewBindings.findChildViewById(rootView, id);
      if (freezeButton == null) {
        break missingId;
      }

      id = R.id.mcvCalendar;
      MaterialCalendarView mcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftTxt;
      TextView tvDaysLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftTxt == null) {
        break missingId;
      }

      id = R.id.tvMinFreezeCount;
      TextView tvMinFreezeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFreezeCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FreezeManageFragmentBinding((ScrollView) rootView, freezeButton, mcvCalendar,
          tvDaysLeft, tvDaysLeftTxt, tvMinFreezeCount, tvStatus);
    }
    // Resolved through the root's Resources, so R.id.tvStatus, for example, appears as its full
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
