/*
 * Holds the icon and the two count TextViews of the freeze remain layout, plus a bindable
 * FreezeRemainItem. It also offers static factories that inflate component_freeze_remain or attach
 * to a view already inflated from it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and every bind overload reaches ViewDataBinding.bind, which
 * picks the concrete subclass by layout id. Subclasses implement setItem, and getItem returns what
 * they stored.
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
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem;

public abstract class ComponentFreezeRemainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView minDayCount;

  @NonNull
  public final TextView remainCount;

  /**
   * Last item handed to setItem; null until one is set.
   */
  @Bindable
  protected FreezeRemainItem mItem;

  /**
   * Only subclasses call this, passing the three views they mapped from the layout; the local
   * field count goes to ViewDataBinding as is.
   */
  protected ComponentFreezeRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView minDayCount,
      TextView remainCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.minDayCount = minDayCount;
    this.remainCount = remainCount;
  }

  public abstract void setItem(@Nullable FreezeRemainItem item);

  @Nullable
  public FreezeRemainItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFreezeRemainBinding>inflateInternal(inflater, R.layout.component_freeze_remain, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<ComponentFreezeRemainBinding>inflateInternal(inflater, R.layout.component_freeze_remain, null, false, component);
  }

  public static ComponentFreezeRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFreezeRemainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from this layout id and the view's tag, so the view must come from
    // component_freeze_remain.
    return (ComponentFreezeRemainBinding)bind(component, view, R.layout.component_freeze_remain);
  }
}
