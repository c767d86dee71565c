/*
 * Holds the single TextView of the small title layout and the bindable SmallTitleItem that a
 * subclass turns into its text. Instances come from the static inflate overloads, which build the
 * layout resource through ViewDataBinding.inflateInternal, or from the bind overloads, which wrap
 * a view that is already inflated. The shorter overloads pass DataBindingUtil's default component
 * to the longer ones, and setItem is left abstract for the subclass.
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
import bramerex.ru.fitnesskit.ui.components.items.surgut.SmallTitleItem;

public abstract class SurgutComponentSmallTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setItem and exposed by getItem; it is null until an item is
   * assigned.
   */
  @Bindable
  protected SmallTitleItem mItem;

  /**
   * title must be the TextView found in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected SurgutComponentSmallTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Accepts null; implementations record the item and request a rebind instead of setting the text
   * at once.
   */
  public abstract void setItem(@Nullable SmallTitleItem item);

  @Nullable
  public SmallTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<SurgutComponentSmallTitleItemBinding>inflateInternal(inflater, R.layout.surgut_component_small_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<SurgutComponentSmallTitleItemBinding>inflateInternal(inflater, R.layout.surgut_component_small_title_item, null, false, component);
  }

  public static SurgutComponentSmallTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSmallTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from surgut_component_small_title_item.
    return (SurgutComponentSmallTitleItemBinding)bind(component, view, R.layout.surgut_component_small_title_item);
  }
}
