/*
 * Holds three views of the title-plus layout, a plus ImageView, its FrameLayout background and a
 * title TextView, along with the bindable TitlePlusItem. The subclass binds only the title text
 * from the item, and the public plus and plusBackground fields are left for callers to use. Static
 * inflate overloads create the layout resource through ViewDataBinding.inflateInternal, bind
 * overloads wrap an inflated view, and shorter overloads forward with DataBindingUtil's default
 * component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TitlePlusItem;

public abstract class SurgutComponentTitlePlusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView plus;

  @NonNull
  public final FrameLayout plusBackground;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setItem and read by getItem; null until the first assignment.
   */
  @Bindable
  protected TitlePlusItem mItem;

  /**
   * Views arrive in the order plus, plusBackground, title; the subclass reorders its lookup array
   * to match that order.
   */
  protected SurgutComponentTitlePlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView plus,
      FrameLayout plusBackground,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plus = plus;
    this.plusBackground = plusBackground;
    this.title = title;
  }

  /**
   * null is permitted; implementations record the item and request a rebind.
   */
  public abstract void setItem(@Nullable TitlePlusItem item);

  @Nullable
  public TitlePlusItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view also
    // joins it.
    return ViewDataBinding.<SurgutComponentTitlePlusBinding>inflateInternal(inflater, R.layout.surgut_component_title_plus, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<SurgutComponentTitlePlusBinding>inflateInternal(inflater, R.layout.surgut_component_title_plus, null, false, component);
  }

  public static SurgutComponentTitlePlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTitlePlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from surgut_component_title_plus.
    return (SurgutComponentTitlePlusBinding)bind(component, view, R.layout.surgut_component_title_plus);
  }
}
