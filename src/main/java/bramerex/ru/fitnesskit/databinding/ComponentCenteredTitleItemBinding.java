/*
 * Gives typed access to the centered-title layout's TextView and to the CenteredTitleItem it
 * displays. The static methods either inflate that layout or attach to a view already inflated
 * from it, and ViewDataBinding builds the concrete subclass that holds the binding logic. Callers
 * then pass an item to setItem and reach the view through the public field.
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
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem;

public abstract class ComponentCenteredTitleItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array, so it stays the same view for the
   * life of the binding.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected CenteredTitleItem mItem;

  protected ComponentCenteredTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. Null is accepted and
   * leads to an empty title.
   */
  public abstract void setItem(@Nullable CenteredTitleItem item);

  @Nullable
  public CenteredTitleItem getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters and receives the inflated view only when attachToRoot is true.
   * The default binding component is filled in.
   */
  @NonNull
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCenteredTitleItemBinding>inflateInternal(inflater, R.layout.component_centered_title_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCenteredTitleItemBinding>inflateInternal(inflater, R.layout.component_centered_title_item, null, false, component);
  }

  /**
   * Expects view to be the root of a component_centered_title_item layout that was inflated
   * elsewhere.
   */
  public static ComponentCenteredTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCenteredTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCenteredTitleItemBinding)bind(component, view, R.layout.component_centered_title_item);
  }
}
