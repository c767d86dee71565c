/*
 * Declares the binding for a layout with one ProfileView2 fed by a ProfileItem2. The inflate
 * overloads build the component_profile_view2 layout, and bind attaches to an already inflated
 * view. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, so every path uses the same layout id. The subclass implements setItem,
 * which stores the value in mItem for getItem to read back.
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
import bramerex.ru.fitnesskit.ui.ProfileView2;
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem2;

public abstract class ComponentProfileView2Binding extends ViewDataBinding {
  @NonNull
  public final ProfileView2 profileView;

  /**
   * Marked bindable so that changes can be reported through its BR id.
   */
  @Bindable
  protected ProfileItem2 mItem;

  protected ComponentProfileView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileView2 profileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileView = profileView;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable ProfileItem2 item);

  @Nullable
  public ProfileItem2 getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is not attached anywhere.
    return ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, null, false, component);
  }

  public static ComponentProfileView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind knows which binding to create for the view.
    return (ComponentProfileView2Binding)bind(component, view, R.layout.component_profile_view2);
  }
}
