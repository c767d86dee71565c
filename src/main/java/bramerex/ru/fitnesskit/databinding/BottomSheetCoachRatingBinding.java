/*
 * Declares the data-binding class for the coach rating bottom sheet. It holds the sheet's
 * container, a shapeable image, the rating bar, a text view and the commit button, plus a bindable
 * presenter. Every inflate and bind overload funnels into ViewDataBinding with the
 * bottom_sheet_coach_rating layout id, using the default binding component unless one is given.
 * setPresenter is abstract, so the concrete binding returned by those calls implements it, while
 * getPresenter reads the shared mPresenter field.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachRatingBottomSheetPresenter;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class BottomSheetCoachRatingBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton btnCommitRatingCoach;

  @NonNull
  public final ConstraintLayout clRatingSheet;

  @NonNull
  public final ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final AppCompatRatingBar ratingBarCoach;

  @NonNull
  public final MaterialTextView tvRatingCoach;

  @Bindable
  protected CoachRatingBottomSheetPresenter mPresenter;

  /**
   * The views arrive already found. The constructor only stores them after ViewDataBinding is
   * initialised with the root and component.
   */
  protected BottomSheetCoachRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultButton btnCommitRatingCoach, ConstraintLayout clRatingSheet,
      ShapeableImageView ivBottomSheetRectangle, AppCompatRatingBar ratingBarCoach,
      MaterialTextView tvRatingCoach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitRatingCoach = btnCommitRatingCoach;
    this.clRatingSheet = clRatingSheet;
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.ratingBarCoach = ratingBarCoach;
    this.tvRatingCoach = tvRatingCoach;
  }

  public abstract void setPresenter(@Nullable CoachRatingBottomSheetPresenter presenter);

  @Nullable
  public CoachRatingBottomSheetPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings in this package, attachment is handled by inflateInternal itself
    // rather than by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return, which avoids
    // a cast here.
    return ViewDataBinding.<BottomSheetCoachRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_coach_rating, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCoachRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_coach_rating, null, false, component);
  }

  @NonNull
  public static BottomSheetCoachRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a base ViewDataBinding for this layout, hence the downcast.
    return (BottomSheetCoachRatingBinding)bind(component, view, R.layout.bottom_sheet_coach_rating);
  }
}
