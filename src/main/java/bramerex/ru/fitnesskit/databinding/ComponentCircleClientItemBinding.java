/*
 * Gives typed access to the client circle layout's ImageView and TextView without any bound
 * variable. The static methods inflate the layout or bind an existing root, and ViewDataBinding
 * returns the concrete subclass. Callers fill the image and name themselves through the public
 * fields.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

public abstract class ComponentCircleClientItemBinding extends ViewDataBinding {
  /**
   * Final reference to the mapped image view. No binding expression writes to it, so its content
   * comes from the caller.
   */
  @NonNull
  public final ImageView clientImage;

  /**
   * Final reference to the name label. It is set by the caller, since this binding has no item to
   * copy from.
   */
  @NonNull
  public final TextView clientName;

  /**
   * Receives the views in the order the subclass passes them: image first, then name.
   */
  protected ComponentCircleClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clientImage,
      TextView clientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientImage = clientImage;
    this.clientName = clientName;
  }

  /**
   * Follows LayoutInflater rules for root and attachToRoot, using the default binding component.
   */
  @NonNull
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCircleClientItemBinding>inflateInternal(inflater, R.layout.component_circle_client_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCircleClientItemBinding>inflateInternal(inflater, R.layout.component_circle_client_item, null, false, component);
  }

  /**
   * view must be the root of a component_circle_client_item layout.
   */
  public static ComponentCircleClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCircleClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCircleClientItemBinding)bind(component, view, R.layout.component_circle_client_item);
  }
}
