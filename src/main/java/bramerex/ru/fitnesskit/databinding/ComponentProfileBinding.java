/*
 * Declares the binding for a layout holding one ProfileView fed by a ProfileItem. The static
 * inflate overloads build the component_profile layout, and bind attaches to an existing view of
 * that layout. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones, so every path ends with the same layout id. setItem is left to the
 * subclass, which stores the item in mItem for getItem to return.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem;
import bramerex.ru.fitnesskit.ui.components.views.ProfileView;

public abstract class ComponentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProfileView profileView;

  /**
   * Marked bindable so that the subclass can report changes to it with notifyPropertyChanged.
   */
  @Bindable
  protected ProfileItem mItem;

  protected ComponentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileView profileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileView = profileView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable ProfileItem item);

  @Nullable
  public ProfileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ComponentProfileBinding>inflateInternal(inflater, R.layout.component_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<ComponentProfileBinding>inflateInternal(inflater, R.layout.component_profile, null, false, component);
  }

  public static ComponentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the given view.
    return (ComponentProfileBinding)bind(component, view, R.layout.component_profile);
  }
}
