/*
 * Declares the typed binding for the personal manager item layout, exposing arrow and icon
 * ImageViews, a title TextView and one bindable item. Subclasses implement setItem, while getItem
 * returns whatever mItem last held. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All overloads reach ViewDataBinding helpers with this
 * layout's id, and bind casts the result to this type.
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
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.PersonalManagerIconTitleItem;

public abstract class SurgutComponentPersonalManagerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Holds the item last passed to setItem, and stays null until one is set. getItem reads it
   * directly.
   */
  @Bindable
  protected PersonalManagerIconTitleItem mItem;

  /**
   * Subclasses pass the views in the order arrow, icon, title, which is not necessarily the order
   * they appear in the layout.
   */
  protected SurgutComponentPersonalManagerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item is accepted.
   */
  public abstract void setItem(@Nullable PersonalManagerIconTitleItem item);

  @Nullable
  public PersonalManagerIconTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal together with this layout's id.
    return ViewDataBinding.<SurgutComponentPersonalManagerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentPersonalManagerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, null, false, component);
  }

  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id; the cast narrows it to
    // this type.
    return (SurgutComponentPersonalManagerItemViewBinding)bind(component, view, R.layout.surgut_component_personal_manager_item_view);
  }
}
