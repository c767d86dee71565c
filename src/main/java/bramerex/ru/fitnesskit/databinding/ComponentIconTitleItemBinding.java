/*
 * Declares the binding for component_icon_title_item. It exposes four views (arrow, icon,
 * indicator, title) and holds two bound values, an IconTitleItem and a PersonalManager, each with
 * its own abstract setter and plain getter. Static factories inflate that layout or bind to a view
 * already inflated from it. The overloads without a component forward DataBindingUtil's default
 * component to deprecated overloads that call ViewDataBinding.inflateInternal or bind.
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
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager;
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem;

public abstract class ComponentIconTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View rather than a widget, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView title;

  @Bindable
  protected IconTitleItem mItem;

  /**
   * A second bound value, independent of mItem; each has its own setter, so either may be null
   * while the other is set.
   */
  @Bindable
  protected PersonalManager mData;

  protected ComponentIconTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView arrow, @NonNull ImageView icon,
      @NonNull View indicator, @NonNull TextView title) {
    // The four views are handed in by the subclass from its mapped view array, so they are
    // non-null before any binding pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.indicator = indicator;
    this.title = title;
  }

  public abstract void setItem(@Nullable IconTitleItem Item);

  @Nullable
  public IconTitleItem getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; the subclass decides which views depend on this value.
   */
  public abstract void setData(@Nullable PersonalManager Data);

  @Nullable
  public PersonalManager getData() {
    return mData;
  }

  @NonNull
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; true also adds the row to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentIconTitleItemBinding>inflateInternal(inflater, R.layout.component_icon_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentIconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ComponentIconTitleItemBinding>inflateInternal(inflater, R.layout.component_icon_title_item, null, false, component);
  }

  @NonNull
  public static ComponentIconTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentIconTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by this layout id, so view should be the root of component_icon_title_item for
    // the cast to hold.
    return (ComponentIconTitleItemBinding)bind(component, view, R.layout.component_icon_title_item);
  }
}
