/*
 * Base binding for a club card row with three TextViews: cardDate, cardLeft and cardName. The
 * layout declares no variables, so the class has no setters, and callers fill the views through
 * the public fields. The inflate and bind overloads all resolve to R.layout.club_cards_block_item
 * through the data binding library, with or without an explicit component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

public abstract class ClubCardsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDate;

  @NonNull
  public final TextView cardLeft;

  @NonNull
  public final TextView cardName;

  protected ClubCardsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardDate, TextView cardLeft, TextView cardName) {
    // Passes the local field count on to the base class; the view references are then fixed for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDate = cardDate;
    this.cardLeft = cardLeft;
    this.cardName = cardName;
  }

  @NonNull
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate the layout and create the matching binding, optionally attaching it
    // to root.
    return ViewDataBinding.<ClubCardsBlockItemBinding>inflateInternal(inflater, R.layout.club_cards_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubCardsBlockItemBinding>inflateInternal(inflater, R.layout.club_cards_block_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ClubCardsBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubCardsBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClubCardsBlockItemBinding)bind(component, view, R.layout.club_cards_block_item);
  }
}
