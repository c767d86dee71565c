/*
 * Gives typed access to the club card layout's name, price, old-price and duration text views and
 * its two icons, together with the ClubCardItem they show. The static methods inflate or bind the
 * layout through ViewDataBinding, which returns the concrete subclass. That subclass writes four
 * item strings into the text views on each rebind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;

public abstract class ComponentClubCardItemBinding extends ViewDataBinding {
  /**
   * Icon views set once from the mapped views. No bound value writes to them.
   */
  @NonNull
  public final ImageView iconRubImg;

  @NonNull
  public final ImageView iconTimeImg;

  /**
   * Receives the item's name.
   */
  @NonNull
  public final TextView name;

  /**
   * Receives getFormattedPrice, while oldCostTxt receives getOldPrice.
   */
  @NonNull
  public final TextView newCostTxt;

  @NonNull
  public final TextView oldCostTxt;

  /**
   * Receives the item's duration string.
   */
  @NonNull
  public final TextView timeTxt;

  @Bindable
  protected ClubCardItem mItem;

  /**
   * Parameter order follows the field order, which differs from the slot order in the mapped
   * array.
   */
  protected ComponentClubCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconRubImg,
      ImageView iconTimeImg,
      TextView name,
      TextView newCostTxt,
      TextView oldCostTxt,
      TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRubImg = iconRubImg;
    this.iconTimeImg = iconTimeImg;
    this.name = name;
    this.newCostTxt = newCostTxt;
    this.oldCostTxt = oldCostTxt;
    this.timeTxt = timeTxt;
  }

  /**
   * A null item leaves all four text views empty after the next rebind.
   */
  public abstract void setItem(@Nullable ClubCardItem item);

  @Nullable
  public ClubCardItem getItem() {
    return mItem;
  }

  /**
   * root gives layout parameters and receives the view only if attachToRoot is true. The default
   * component is used.
   */
  @NonNull
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentClubCardItemBinding>inflateInternal(inflater, R.layout.component_club_card_item, root, attachToRoot, component);
  }

  /**
   * Returns a detached binding with no parent layout parameters.
   */
  @NonNull
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentClubCardItemBinding>inflateInternal(inflater, R.layout.component_club_card_item, null, false, component);
  }

  /**
   * view must be the root of a component_club_card_item layout.
   */
  public static ComponentClubCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentClubCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentClubCardItemBinding)bind(component, view, R.layout.component_club_card_item);
  }
}
