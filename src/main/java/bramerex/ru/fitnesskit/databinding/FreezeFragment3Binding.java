/*
 * Binds the freeze tabs layout: a ConstraintLayout root holding two RadioButtons, a RadioGroup, a
 * CardView and a ViewPager2. inflate turns R.layout.freeze_fragment3 into a view tree. bind then
 * resolves the five children by id in declaration order and throws on the first one missing. The
 * binding only holds references; it does not link the radio buttons to the pager.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.fitnesskit.R;

public final class FreezeFragment3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton freezeHistorySegment;

  @NonNull
  public final RadioButton freezeManageSegment;

  @NonNull
  public final RadioGroup freezeSegmentRatioGroup;

  @NonNull
  public final CardView segmentGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private FreezeFragment3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton freezeHistorySegment, @NonNull RadioButton freezeManageSegment,
      @NonNull RadioGroup freezeSegmentRatioGroup, @NonNull CardView segmentGroup,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.freezeHistorySegment = freezeHistorySegment;
    this.freezeManageSegment = freezeManageSegment;
    this.freezeSegmentRatioGroup = freezeSegmentRatioGroup;
    this.segmentGroup = segmentGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, returning a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freeze_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeFragment3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The two RadioButtons are checked before their RadioGroup. A layout missing the whole group
    // therefore reports freeze_history_segment, the first id tried, rather than the group's id.
    missingId: {
      id = R.id.freeze_history_segment;
      RadioButton freezeHistorySegment = ViewBindings.findChildViewById(rootView, id);
      if (freezeHistorySegment == null) {
        break missingId;
      }

      id = R.id.freeze_manage_segment;
      RadioButton freezeManageSegment = ViewBindings.findChildViewById(rootView, id);
      if (freezeManageSegment == null) {
        break missingId;
      }

      id = R.id.freeze_segment_ratio_group;
      RadioGroup freezeSegmentRatioGroup = ViewBindings.findChildViewById(rootView, id);
      if (freezeSegmentRatioGroup == null) {
        break missingId;
      }

      id = R.id.segment_group;
      // Each lookup result is cast to the type of the variable it is assigned to. If the view
      // under segment_group is not a CardView, the assignment throws ClassCastException.
      CardView segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The binding is constructed only once all five lookups succeed, which keeps every public
      // field non-null.
      return new FreezeFragment3Binding((ConstraintLayout) rootView, freezeHistorySegment,
          freezeManageSegment, freezeSegmentRatioGroup, segmentGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
