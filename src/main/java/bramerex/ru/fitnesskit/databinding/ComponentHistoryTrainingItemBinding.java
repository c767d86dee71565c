/*
 * Declares the binding for component_history_training_item. It exposes the price text view and the
 * type icon view, holds the bound HistoryTrainingItem, and supplies static factories that inflate
 * the layout or bind to an existing view. Overloads without a component pass DataBindingUtil's
 * default component to their deprecated siblings, which do the work through
 * ViewDataBinding.inflateInternal or bind. The subclass supplies setItem and the actual view
 * updates.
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
import bramerex.ru.fitnesskit.modules.history.trainings.mapper.HistoryTrainingItem;

public abstract class ComponentHistoryTrainingItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the price and icon views directly; the subclass also writes item
   * data into them on each rebind.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView typeIcon;

  @Bindable
  protected HistoryTrainingItem mItem;

  protected ComponentHistoryTrainingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView price, @NonNull ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapped view array, so they are set before any binding
    // pass can use them.
    this.price = price;
    this.typeIcon = typeIcon;
  }

  public abstract void setItem(@Nullable HistoryTrainingItem Item);

  @Nullable
  public HistoryTrainingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new row is added to root; when false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentHistoryTrainingItemBinding>inflateInternal(inflater, R.layout.component_history_training_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHistoryTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row starts unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ComponentHistoryTrainingItemBinding>inflateInternal(inflater, R.layout.component_history_training_item, null, false, component);
  }

  @NonNull
  public static ComponentHistoryTrainingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHistoryTrainingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so view should be the root of
    // component_history_training_item for the cast to hold.
    return (ComponentHistoryTrainingItemBinding)bind(component, view, R.layout.component_history_training_item);
  }
}
