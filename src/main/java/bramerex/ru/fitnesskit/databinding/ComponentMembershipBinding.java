/*
 * Abstract binding for component_membership: it exposes the layout's active, arrow and name views
 * and holds a bindable MembershipItem that a subclass applies through setItem. Instances come from
 * the static inflate overloads, which inflate R.layout.component_membership, or from bind for an
 * already inflated view. The overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent(). The three view fields are final and set once in the
 * constructor.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public abstract class ComponentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontTextView active;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChangeFontTextView name;

  /**
   * Last item given to setItem, read back by getItem. It stays null until an item is set.
   */
  @Bindable
  protected MembershipItem mItem;

  /**
   * The three views come already resolved from the layout, and _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected ComponentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeFontTextView active,
      ImageView arrow,
      ChangeFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.arrow = arrow;
    this.name = name;
  }

  /**
   * Implementations keep the item, flag it dirty and request a rebind. A null item is accepted.
   */
  public abstract void setItem(@Nullable MembershipItem item);

  @Nullable
  public MembershipItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. A null root means no parent layout params
    // are applied.
    return ViewDataBinding.<ComponentMembershipBinding>inflateInternal(inflater, R.layout.component_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller places the returned root.
    return ViewDataBinding.<ComponentMembershipBinding>inflateInternal(inflater, R.layout.component_membership, null, false, component);
  }

  public static ComponentMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from component_membership.
    return (ComponentMembershipBinding)bind(component, view, R.layout.component_membership);
  }
}
