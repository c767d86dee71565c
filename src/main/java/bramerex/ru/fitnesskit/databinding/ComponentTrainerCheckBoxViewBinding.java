/*
 * Gives typed access to the avatar image and the title and subtitle text views of
 * R.layout.component_trainer_check_box_view, and holds a TrainerFilterItem. The static inflate
 * methods create that layout, and bind wraps an existing root view of it. The overloads without a
 * component pass DataBindingUtil's default component. setItem is implemented by the concrete
 * subclass, which stores the item and requests a rebind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.item.TrainerFilterItem;

public abstract class ComponentTrainerCheckBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView trainerAvatar;

  @NonNull
  public final TextView trainerSubtitle;

  @NonNull
  public final TextView trainerTitle;

  /**
   * Item from the latest setItem call. getItem returns it, and it is null until one is set.
   */
  @Bindable
  protected TrainerFilterItem mItem;

  /**
   * The subclass passes the views in the order avatar, subtitle, title. The final fields keep them
   * fixed for the binding's life.
   */
  protected ComponentTrainerCheckBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView trainerAvatar,
      TextView trainerSubtitle,
      TextView trainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainerAvatar = trainerAvatar;
    this.trainerSubtitle = trainerSubtitle;
    this.trainerTitle = trainerTitle;
  }

  public abstract void setItem(@Nullable TrainerFilterItem item);

  @Nullable
  public TrainerFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ComponentTrainerCheckBoxViewBinding>inflateInternal(inflater, R.layout.component_trainer_check_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so it has no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<ComponentTrainerCheckBoxViewBinding>inflateInternal(inflater, R.layout.component_trainer_check_box_view, null, false, component);
  }

  public static ComponentTrainerCheckBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTrainerCheckBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTrainerCheckBoxViewBinding)bind(component, view, R.layout.component_trainer_check_box_view);
  }
}
