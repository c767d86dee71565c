/*
 * Declares the data-binding holder for the trainings_block_item layout: seven view fields plus a
 * bindable TrainingData lesson that a concrete subclass applies in setLesson. Instances come from
 * ViewDataBinding.inflateInternal or from the inherited bind, both keyed by the layout id. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData;

public abstract class TrainingsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView approvedCard;

  @NonNull
  public final View lineColor;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ImageView trainerAvatar;

  @NonNull
  public final TextView trainerName;

  @NonNull
  public final TextView trainingDetails;

  @NonNull
  public final TextView trainingName;

  /**
   * This class never assigns the field, so getLesson returns whatever a subclass stores, which is
   * null by default.
   */
  @Bindable
  protected TrainingData mLesson;

  protected TrainingsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView approvedCard, View lineColor, ConstraintLayout mainConstraint,
      ImageView trainerAvatar, TextView trainerName, TextView trainingDetails,
      TextView trainingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedCard = approvedCard;
    this.lineColor = lineColor;
    this.mainConstraint = mainConstraint;
    this.trainerAvatar = trainerAvatar;
    this.trainerName = trainerName;
    this.trainingDetails = trainingDetails;
    this.trainingName = trainingName;
  }

  /**
   * Abstract here: the concrete binding for the layout supplies the body, and null is an allowed
   * argument.
   */
  public abstract void setLesson(@Nullable TrainingData lesson);

  @Nullable
  public TrainingData getLesson() {
    return mLesson;
  }

  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding typed as
    // this class. Unlike the view-binding classes, attaching is handled there rather than by an
    // addView call.
    return ViewDataBinding.<TrainingsBlockItemBinding>inflateInternal(inflater, R.layout.trainings_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the item view is created detached, with no parent layout
    // params.
    return ViewDataBinding.<TrainingsBlockItemBinding>inflateInternal(inflater, R.layout.trainings_block_item, null, false, component);
  }

  public static TrainingsBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingsBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, so the result is
    // downcast to this type.
    return (TrainingsBlockItemBinding)bind(component, view, R.layout.trainings_block_item);
  }
}
