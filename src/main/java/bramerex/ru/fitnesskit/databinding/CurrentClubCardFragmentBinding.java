/*
 * Declares the binding type for the current_club_card_fragment layout. It holds eight views of
 * that screen, including a nested ComponentClubCardItemBinding for an included card layout, plus
 * the ClubCardItem being shown. A subclass supplies setCardItem and writes the item into the
 * views. The static inflate and bind methods pass the layout id to the data binding library, which
 * creates that subclass.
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
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class CurrentClubCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton buyCardBtn;

  /**
   * A binding object, not a view: the included layout has its own binding, and the parent pushes
   * the card item into it.
   */
  @NonNull
  public final ComponentClubCardItemBinding cardLayout;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final ImageView iconRubImg;

  @NonNull
  public final TextView newCostTxt;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * An observable property; setCardItem implementations raise BR.cardItem after changing it.
   */
  @Bindable
  protected ClubCardItem mCardItem;

  protected CurrentClubCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultButton buyCardBtn,
      ComponentClubCardItemBinding cardLayout,
      TextView cost,
      TextView costTitle,
      ImageView iconRubImg,
      TextView newCostTxt,
      TextView timeTitle,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCardBtn = buyCardBtn;
    this.cardLayout = cardLayout;
    this.cost = cost;
    this.costTitle = costTitle;
    this.iconRubImg = iconRubImg;
    this.newCostTxt = newCostTxt;
    this.timeTitle = timeTitle;
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations store the item and request a rebind; null is allowed.
   */
  public abstract void setCardItem(@Nullable ClubCardItem cardItem);

  @Nullable
  public ClubCardItem getCardItem() {
    return mCardItem;
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, null, false, component);
  }

  public static CurrentClubCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentClubCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from current_club_card_fragment for the cast to hold; the layout id
    // selects the binding type.
    return (CurrentClubCardFragmentBinding)bind(component, view, R.layout.current_club_card_fragment);
  }
}
