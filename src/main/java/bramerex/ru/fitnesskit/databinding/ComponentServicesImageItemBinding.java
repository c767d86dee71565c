/*
 * Base type for layout component_services_image_item that exposes its imageService and title views
 * and an item typed as Object. Because the item is untyped, any value is accepted; the subclass
 * decides at bind time which getter to call by checking the runtime type. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates the concrete binding.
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

public abstract class ComponentServicesImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageService;

  @NonNull
  public final TextView title;

  @Bindable
  protected Object mItem;

  /**
   * The views are assigned once here and never replaced.
   */
  protected ComponentServicesImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageService,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageService = imageService;
    this.title = title;
  }

  /**
   * Accepts any object; types the subclass does not recognise leave the title text null.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root.
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, null, false, component);
  }

  public static ComponentServicesImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServicesImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentServicesImageItemBinding)bind(component, view, R.layout.component_services_image_item);
  }
}
