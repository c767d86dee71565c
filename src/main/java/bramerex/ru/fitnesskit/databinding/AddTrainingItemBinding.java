/*
 * Data-binding base for the add_training_item layout, holding the add button and a bindable
 * AddTrainingItem. Every inflate and bind overload ends in a ViewDataBinding static helper called
 * with R.layout.add_training_item. The non-deprecated overloads supply DataBindingUtil's default
 * component. setItem is abstract, so a concrete subclass decides how the item reaches the views.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block.items.AddTrainingItem;

public abstract class AddTrainingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  /**
   * Starts as null and is what getItem returns. Being protected, it is assigned by subclass code
   * such as setItem.
   */
  @Bindable
  protected AddTrainingItem mItem;

  protected AddTrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }

  public abstract void setItem(@Nullable AddTrainingItem item);

  @Nullable
  public AddTrainingItem getItem() {
    return mItem;
  }

  @NonNull
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and wraps the tree in its binding; the type
    // argument fixes the return type.
    return ViewDataBinding.<AddTrainingItemBinding>inflateInternal(inflater, R.layout.add_training_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddTrainingItemBinding>inflateInternal(inflater, R.layout.add_training_item, null, false, component);
  }

  @NonNull
  public static AddTrainingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTrainingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind(Object, View, int) with this layout's id, and the cast
    // narrows its general ViewDataBinding result.
    return (AddTrainingItemBinding)bind(component, view, R.layout.add_training_item);
  }
}
