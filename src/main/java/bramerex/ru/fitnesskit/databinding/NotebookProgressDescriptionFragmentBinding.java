/*
 * Declares the data-binding holder for the lesson description screen: a bottom-sheet handle image,
 * a trainer profile view and five text views, plus one bindable NoteDescriptionItem variable.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * notebook_progress_description_fragment layout, and bind funnels into the base class bind. Both
 * use DataBindingUtil's default component when none is given. A subclass implements setItem, which
 * records the item and schedules the views to be refreshed from it.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem;
import bramerex.ru.fitnesskit.ui.ProfileView2;

public abstract class NotebookProgressDescriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final ProfileView2 trainer;

  @NonNull
  public final AppCompatTextView tvDateAndTime;

  @NonNull
  public final AppCompatTextView tvLessonDescription;

  @NonNull
  public final AppCompatTextView tvLessonName;

  @NonNull
  public final AppCompatTextView tvLessonRecommendation;

  @NonNull
  public final AppCompatTextView tvLessonTag;

  /**
   * Read by getItem and by the subclass when it refreshes the views. The Bindable mark gives it
   * the BR.item id used for change notifications.
   */
  @Bindable
  protected NoteDescriptionItem mItem;

  protected NotebookProgressDescriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBottomSheetRectangle, ProfileView2 trainer,
      AppCompatTextView tvDateAndTime, AppCompatTextView tvLessonDescription,
      AppCompatTextView tvLessonName, AppCompatTextView tvLessonRecommendation,
      AppCompatTextView tvLessonTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.trainer = trainer;
    this.tvDateAndTime = tvDateAndTime;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonName = tvLessonName;
    this.tvLessonRecommendation = tvLessonRecommendation;
    this.tvLessonTag = tvLessonTag;
  }

  /**
   * Implementations store the item in mItem and trigger a rebind, which is how the views receive
   * their text and colors.
   */
  public abstract void setItem(@Nullable NoteDescriptionItem item);

  @Nullable
  public NoteDescriptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is passed through to the library. The overloads without it substitute
    // DataBindingUtil's default.
    return ViewDataBinding.<NotebookProgressDescriptionFragmentBinding>inflateInternal(inflater, R.layout.notebook_progress_description_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotebookProgressDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotebookProgressDescriptionFragmentBinding>inflateInternal(inflater, R.layout.notebook_progress_description_fragment, null, false, component);
  }

  public static NotebookProgressDescriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookProgressDescriptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the layout id to produce the binding for this view. Its result is
    // typed generally, hence the cast.
    return (NotebookProgressDescriptionFragmentBinding)bind(component, view, R.layout.notebook_progress_description_fragment);
  }
}
