/*
 * Abstract binding for component_membership_info_item: it exposes twelve views from that layout,
 * eleven ChangeFontTextView fields and one DefaultButton, plus a bindable MembershipInfoItem that
 * a subclass applies through setItem. Most value fields pair with a matching Description field,
 * such as daysLeft and daysLeftDescription. The static inflate overloads inflate
 * R.layout.component_membership_info_item, optionally into a parent. bind wraps a view already
 * inflated from it. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one.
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
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class ComponentMembershipInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontTextView active;

  @NonNull
  public final ChangeFontTextView daysLeft;

  @NonNull
  public final ChangeFontTextView daysLeftDescription;

  @NonNull
  public final ChangeFontTextView endDate;

  @NonNull
  public final ChangeFontTextView endDateDescription;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final ChangeFontTextView statusDescription;

  /**
   * The only field typed as DefaultButton. All the other view fields are ChangeFontTextView.
   */
  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final ChangeFontTextView totalVisits;

  @NonNull
  public final ChangeFontTextView totalVisitsDescription;

  @NonNull
  public final ChangeFontTextView visitsBalance;

  @NonNull
  public final ChangeFontTextView visitsBalanceDescription;

  /**
   * Item last passed to setItem. getItem returns it, and it is null before the first call.
   */
  @Bindable
  protected MembershipInfoItem mItem;

  /**
   * Views are passed in alphabetical order of their field names. A caller must keep that order,
   * because several parameters share the type ChangeFontTextView and a swap would still compile.
   */
  protected ComponentMembershipInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeFontTextView active,
      ChangeFontTextView daysLeft,
      ChangeFontTextView daysLeftDescription,
      ChangeFontTextView endDate,
      ChangeFontTextView endDateDescription,
      ChangeFontTextView name,
      ChangeFontTextView statusDescription,
      DefaultButton submitButton,
      ChangeFontTextView totalVisits,
      ChangeFontTextView totalVisitsDescription,
      ChangeFontTextView visitsBalance,
      ChangeFontTextView visitsBalanceDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.daysLeft = daysLeft;
    this.daysLeftDescription = daysLeftDescription;
    this.endDate = endDate;
    this.endDateDescription = endDateDescription;
    this.name = name;
    this.statusDescription = statusDescription;
    this.submitButton = submitButton;
    this.totalVisits = totalVisits;
    this.totalVisitsDescription = totalVisitsDescription;
    this.visitsBalance = visitsBalance;
    this.visitsBalanceDescription = visitsBalanceDescription;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, and null is accepted.
   */
  public abstract void setItem(@Nullable MembershipInfoItem item);

  @Nullable
  public MembershipInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to the hierarchy.
    return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, null, false, component);
  }

  public static ComponentMembershipInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMembershipInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from component_membership_info_item.
    return (ComponentMembershipInfoItemBinding)bind(component, view, R.layout.component_membership_info_item);
  }
}
