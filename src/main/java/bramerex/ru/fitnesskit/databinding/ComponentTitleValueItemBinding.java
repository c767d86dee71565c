/*
 * Gives typed access to the arrow image and the title and value text views of the title-value row
 * layout, and holds the TitleValueItem that feeds them. The static inflate methods build the view
 * tree from R.layout.component_title_value_item, and bind wraps a view that already has that
 * layout. The overloads without a component pass DataBindingUtil's default component. A caller
 * then hands an item to setItem, whose concrete implementation stores it and schedules a rebind
 * that copies the item's fields into the views.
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
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem;

public abstract class ComponentTitleValueItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Last item given to setItem, returned by getItem and read by the rebind pass; it stays null
   * until an item is set.
   */
  @Bindable
  protected TitleValueItem mItem;

  /**
   * The subclass has already located these views in the inflated tree. The fields are final, so
   * each binding keeps the same three views for its whole life.
   */
  protected ComponentTitleValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.value = value;
  }

  public abstract void setItem(@Nullable TitleValueItem item);

  @Nullable
  public TitleValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ComponentTitleValueItemBinding>inflateInternal(inflater, R.layout.component_title_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<ComponentTitleValueItemBinding>inflateInternal(inflater, R.layout.component_title_value_item, null, false, component);
  }

  public static ComponentTitleValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTitleValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTitleValueItemBinding)bind(component, view, R.layout.component_title_value_item);
  }
}
