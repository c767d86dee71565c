/*
 * Declares the typed binding for the selector_view layout, with three CheckBox fields named first,
 * second and third. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * this layout's id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller pass the component
 * directly.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

public abstract class SelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox first;

  @NonNull
  public final CheckBox second;

  @NonNull
  public final CheckBox third;

  /**
   * Subclasses pass in the checkboxes they have already found in the view tree. The component,
   * root and count of observed fields go to the ViewDataBinding constructor.
   */
  protected SelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox first,
      CheckBox second,
      CheckBox third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @NonNull
  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<SelectorViewBinding>inflateInternal(inflater, R.layout.selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectorViewBinding>inflateInternal(inflater, R.layout.selector_view, null, false, component);
  }

  public static SelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id; this method casts it to this
    // type.
    return (SelectorViewBinding)bind(component, view, R.layout.selector_view);
  }
}
