/*
 * Wraps the component_services_item layout, which has an arrow image and a title text, together
 * with a single untyped bindable item. The static inflate and bind factories all feed one layout
 * id into the ViewDataBinding machinery, so every path yields the same binding shape. The concrete
 * subclass fills the view fields and implements setItem.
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

/**
 * Abstract holder for the two views; instances come only from the static factories, which build
 * the concrete implementation.
 */
public abstract class ComponentServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * Typed as Object so that one row layout can show more than one item type; the subclass works
   * out which text to display.
   */
  @Bindable
  protected Object mItem;

  /**
   * The local field count is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected ComponentServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * update on the next pass rather than straight away.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the view is not added to
    // it.
    return ViewDataBinding.<ComponentServicesItemBinding>inflateInternal(inflater, R.layout.component_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ComponentServicesItemBinding>inflateInternal(inflater, R.layout.component_services_item, null, false, component);
  }

  public static ComponentServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast holds because the layout id
    // selects the binding class.
    return (ComponentServicesItemBinding)bind(component, view, R.layout.component_services_item);
  }
}
