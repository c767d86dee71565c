/*
 * Abstract data-binding holder for the default_tabs_screen layout, exposing its tab strip and its
 * pager as final fields. The inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads end in ViewDataBinding.bind. The runtime therefore creates the
 * concrete subclass; callers never use the constructor directly. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import bramerex.ru.fitnesskit.R;

public abstract class DefaultTabsScreenBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected DefaultTabsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<DefaultTabsScreenBinding>inflateInternal(inflater, R.layout.default_tabs_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DefaultTabsScreenBinding>inflateInternal(inflater, R.layout.default_tabs_screen, null, false, component);
  }

  public static DefaultTabsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultTabsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a default_tabs_screen layout, since the runtime is asked for
    // the binding of exactly that layout id.
    return (DefaultTabsScreenBinding)bind(component, view, R.layout.default_tabs_screen);
  }
}
