/*
 * Forms the abstract base for the bonus info component layout. It exposes a single BonusInfoCard
 * view and holds the bindable BonusInfoItem that a subclass stores through setItem. The static
 * inflate and bind overloads resolve R.layout.component_bonus_info via ViewDataBinding, and the
 * overloads without a component fill in DataBindingUtil's default component.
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
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem;
import bramerex.ru.fitnesskit.modules.profile.account.ui.BonusInfoCard;

public abstract class ComponentBonusInfoBinding extends ViewDataBinding {
  /**
   * A custom view type; the subclass casts its mapped slot to BonusInfoCard, so the layout must
   * declare that class at this id.
   */
  @NonNull
  public final BonusInfoCard bonusInfoCard;

  /**
   * Set only through the subclass's setItem and returned unchanged by getItem; null until an item
   * is assigned.
   */
  @Bindable
  protected BonusInfoItem mItem;

  protected ComponentBonusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BonusInfoCard bonusInfoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusInfoCard = bonusInfoCard;
  }

  /**
   * Implementations store the item, flag it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable BonusInfoItem item);

  @Nullable
  public BonusInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bonus info layout under root, attaching only when requested, and returns its
    // binding.
    return ViewDataBinding.<ComponentBonusInfoBinding>inflateInternal(inflater, R.layout.component_bonus_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<ComponentBonusInfoBinding>inflateInternal(inflater, R.layout.component_bonus_info, null, false, component);
  }

  public static ComponentBonusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBonusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this view and layout id to this class.
    return (ComponentBonusInfoBinding)bind(component, view, R.layout.component_bonus_info);
  }
}
