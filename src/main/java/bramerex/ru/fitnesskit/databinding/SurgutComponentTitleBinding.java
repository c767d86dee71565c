/*
 * Holds the title TextView of the title layout and the bindable TitleItem whose text a subclass
 * places in it. The static inflate overloads build the layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each short overload forwards to its long form with DataBindingUtil's default component. setItem
 * is abstract and is implemented by the concrete subclass.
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
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem;

public abstract class SurgutComponentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Assigned by the subclass's setItem and returned by getItem; it remains null until an item is
   * set.
   */
  @Bindable
  protected TitleItem mItem;

  /**
   * The subclass supplies the TextView it found in the layout and the number of observable fields
   * it tracks.
   */
  protected SurgutComponentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * null is accepted; implementations keep the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable TitleItem item);

  @Nullable
  public TitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root lends layout parameters, and attachToRoot controls whether the
    // view is added to it.
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and has no container layout parameters.
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, null, false, component);
  }

  public static SurgutComponentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from surgut_component_title.
    return (SurgutComponentTitleBinding)bind(component, view, R.layout.surgut_component_title);
  }
}
