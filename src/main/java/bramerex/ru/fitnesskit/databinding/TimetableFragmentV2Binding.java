/*
 * Holds typed references to four child views of the timetable_fragment_v2 layout: a ViewPager2, a
 * WeeksPickerView and two FilterIndicatorView instances that are told apart only by id. A caller
 * gets an instance through inflate, which creates the tree and delegates to bind, or calls bind
 * directly on a view it already has. bind resolves the children in a fixed order and, if any is
 * absent, throws naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView;
import bramerex.ru.fitnesskit.ui.FilterIndicatorView;

public final class TimetableFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 daysViewPager;

  @NonNull
  public final FilterIndicatorView filterIndicatorView;

  @NonNull
  public final FilterIndicatorView myLessonsBtn;

  @NonNull
  public final WeeksPickerView weeksPickerView;

  /**
   * Stores views that bind has already checked, so every public field is non-null for the life of
   * the instance.
   */
  private TimetableFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 daysViewPager, @NonNull FilterIndicatorView filterIndicatorView,
      @NonNull FilterIndicatorView myLessonsBtn, @NonNull WeeksPickerView weeksPickerView) {
    this.rootView = rootView;
    this.daysViewPager = daysViewPager;
    this.filterIndicatorView = filterIndicatorView;
    this.myLessonsBtn = myLessonsBtn;
    this.weeksPickerView = weeksPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timetable_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.daysViewPager;
      ViewPager2 daysViewPager = ViewBindings.findChildViewById(rootView, id);
      if (daysViewPager == null) {
        break missingId;
      }

      // Both FilterIndicatorView fields are resolved by separate ids, because their shared type
      // alone would not tell them apart.
      id = R.id.filterIndicatorView;
      FilterIndicatorView filterIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.myLessonsBtn;
      FilterIndicatorView myLessonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLessonsBtn == null) {
        break missingId;
      }

      id = R.id.weeksPickerView;
      WeeksPickerView weeksPickerView = ViewBindings.findChildViewById(rootView, id);
      if (weeksPickerView == null) {
        break missingId;
      }

      return new TimetableFragmentV2Binding((ConstraintLayout) rootView, daysViewPager,
          filterIndicatorView, myLessonsBtn, weeksPickerView);
    }
    // id still holds the value set by the step that broke out, so the message names that view, for
    // example weeksPickerView when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
