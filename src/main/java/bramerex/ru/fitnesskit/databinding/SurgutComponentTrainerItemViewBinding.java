/*
 * Holds the single custom TrainerView of the trainer item layout and the bindable TrainerViewItem
 * whose fields a subclass pushes into that view. The static inflate overloads build the layout
 * resource through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Shorter overloads forward with DataBindingUtil's default component. After
 * creating an instance, the caller supplies data through the abstract setItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.TrainerView;
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem;

public abstract class SurgutComponentTrainerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TrainerView view;

  /**
   * Written by the subclass's setItem and returned by getItem; it is null until an item is set.
   */
  @Bindable
  protected TrainerViewItem mItem;

  /**
   * view must be the TrainerView located in the inflated layout; _localFieldCount counts the
   * observable fields the subclass tracks.
   */
  protected SurgutComponentTrainerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrainerView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * Accepts null; implementations store the item and request a rebind instead of updating the view
   * directly.
   */
  public abstract void setItem(@Nullable TrainerViewItem item);

  @Nullable
  public TrainerViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<SurgutComponentTrainerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_trainer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view stays unattached and gets no container layout parameters.
    return ViewDataBinding.<SurgutComponentTrainerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_trainer_item_view, null, false, component);
  }

  public static SurgutComponentTrainerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTrainerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from surgut_component_trainer_item_view.
    return (SurgutComponentTrainerItemViewBinding)bind(component, view, R.layout.surgut_component_trainer_item_view);
  }
}
