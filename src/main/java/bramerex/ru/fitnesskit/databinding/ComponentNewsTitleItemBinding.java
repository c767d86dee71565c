/*
 * Typed handle for component_news_title_item. It exposes two image views and two text views, plus
 * the PostTitleItem variable whose title and date the layout shows. All inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. The
 * concrete class implements setItem to store the item and schedule a rebind that writes the text
 * views, while getItem returns whatever was last stored, including null.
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
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostTitleItem;

/**
 * The four view fields are final and set once from the constructor arguments, so they always refer
 * to views of the one inflated tree.
 */
public abstract class ComponentNewsTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView title;

  /**
   * Set through setItem; Bindable lets notifyPropertyChanged(BR.item) reach observers of this
   * binding.
   */
  @Bindable
  protected PostTitleItem mItem;

  protected ComponentNewsTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      ImageView ivBrand,
      ImageView ivMenu,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.ivBrand = ivBrand;
    this.ivMenu = ivMenu;
    this.title = title;
  }

  /**
   * Accepts null; the implementation then writes null text to both the title and date views on the
   * next pass.
   */
  public abstract void setItem(@Nullable PostTitleItem item);

  @Nullable
  public PostTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
    // tree is added to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_news_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ComponentNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_news_title_item, null, false, component);
  }

  public static ComponentNewsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from component_news_title_item, using the given
    // component.
    return (ComponentNewsTitleItemBinding)bind(component, view, R.layout.component_news_title_item);
  }
}
