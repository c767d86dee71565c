/*
 * Abstract binding for component_header_item. It exposes a title TextView, a rightTitle TextView
 * and a bindable HeaderItem variable called item. The static factories inflate or bind the layout
 * through ViewDataBinding with R.layout.component_header_item, and they use the default component
 * when none is supplied. The concrete subclass implements setItem and fills both text views from
 * the item.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public abstract class ComponentHeaderItemBinding extends ViewDataBinding {
  /**
   * Taken from the view that the layout map finds by the rightTitle id, and set once in the
   * constructor.
   */
  @NonNull
  public final TextView rightTitle;

  /**
   * Taken from the view found by the title id. The constructor receives it after rightTitle.
   */
  @NonNull
  public final TextView title;

  /**
   * Holds the item from the last setItem call; executeBindings reads it and getItem returns it.
   */
  @Bindable
  protected HeaderItem mItem;

  /**
   * The parameter order is rightTitle and then title, and subclasses must pass the views in that
   * order.
   */
  protected ComponentHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTitle = rightTitle;
    this.title = title;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. Null clears both texts.
   */
  public abstract void setItem(@Nullable HeaderItem item);

  @Nullable
  public HeaderItem getItem() {
    // Returns the stored reference, which is null before setItem is called.
    return mItem;
  }

  @NonNull
  public static ComponentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot keep their LayoutInflater meaning, and the layout id chooses the
    // binding class.
    return ViewDataBinding.<ComponentHeaderItemBinding>inflateInternal(inflater, R.layout.component_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ComponentHeaderItemBinding>inflateInternal(inflater, R.layout.component_header_item, null, false, component);
  }

  public static ComponentHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from component_header_item.
    return (ComponentHeaderItemBinding)bind(component, view, R.layout.component_header_item);
  }
}
