/*
 * Abstract data-binding holder for the ds_title_button_item layout. It exposes the button and
 * title views and holds one bindable variable, the item whose values fill them. getItem returns
 * the last value passed to setItem, which the concrete subclass implements. The inflate overloads
 * go through ViewDataBinding.inflateInternal with that layout id, and the bind overloads go
 * through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServiceForPurchaseTitleButtonItem;

public abstract class DsTitleButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView title;

  /**
   * Marked bindable so the runtime can report changes to the item property to its observers; it
   * stays null until setItem is called.
   */
  @Bindable
  protected TrainerServiceForPurchaseTitleButtonItem mItem;

  protected DsTitleButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind that copies its values into the views; a
   * null item is allowed.
   */
  public abstract void setItem(@Nullable TrainerServiceForPurchaseTitleButtonItem item);

  @Nullable
  public TrainerServiceForPurchaseTitleButtonItem getItem() {
    return mItem;
  }

  @NonNull
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root must be non-null in that case.
    return ViewDataBinding.<DsTitleButtonItemBinding>inflateInternal(inflater, R.layout.ds_title_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DsTitleButtonItemBinding>inflateInternal(inflater, R.layout.ds_title_button_item, null, false, component);
  }

  public static DsTitleButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsTitleButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ds_title_button_item layout, because the lookup uses that
    // layout id.
    return (DsTitleButtonItemBinding)bind(component, view, R.layout.ds_title_button_item);
  }
}
