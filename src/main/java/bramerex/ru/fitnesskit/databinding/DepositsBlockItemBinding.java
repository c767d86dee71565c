/*
 * Declares the data binding class for the deposits_block_item card: an icon, a card view, a
 * constraint layout and text views for balance, club and type. The class is abstract. Every
 * factory method goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the data binding library's instance for this layout; that instance is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

public abstract class DepositsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView depositBalance;

  @NonNull
  public final ConstraintLayout depositCard;

  @NonNull
  public final TextView depositClub;

  @NonNull
  public final TextView depositType;

  /**
   * The child views arrive already resolved and are stored in final fields; the binding component,
   * root and local field count go to ViewDataBinding.
   */
  protected DepositsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, CardView cardView2, TextView depositBalance,
      ConstraintLayout depositCard, TextView depositClub, TextView depositType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardView2 = cardView2;
    this.depositBalance = depositBalance;
    this.depositCard = depositCard;
    this.depositClub = depositClub;
    this.depositType = depositType;
  }

  @NonNull
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type; the layout id ties the
    // call to deposits_block_item.
    return ViewDataBinding.<DepositsBlockItemBinding>inflateInternal(inflater, R.layout.deposits_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null root, so the caller adds the returned root to a parent
    // itself.
    return ViewDataBinding.<DepositsBlockItemBinding>inflateInternal(inflater, R.layout.deposits_block_item, null, false, component);
  }

  @NonNull
  public static DepositsBlockItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from deposits_block_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DepositsBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from deposits_block_item, because the library
    // resolves the binding by that layout id.
    return (DepositsBlockItemBinding)bind(component, view, R.layout.deposits_block_item);
  }
}
