/*
 * Abstract binding for component_lesson_header_item, a layout with no named view fields and no
 * bindable variable. The static inflate overloads inflate R.layout.component_lesson_header_item,
 * optionally into a parent. bind wraps a view already inflated from that layout. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

public abstract class ComponentLessonHeaderItemBinding extends ViewDataBinding {
  protected ComponentLessonHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentLessonHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ComponentLessonHeaderItemBinding>inflateInternal(inflater, R.layout.component_lesson_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLessonHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ComponentLessonHeaderItemBinding>inflateInternal(inflater, R.layout.component_lesson_header_item, null, false, component);
  }

  public static ComponentLessonHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLessonHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from component_lesson_header_item.
    return (ComponentLessonHeaderItemBinding)bind(component, view, R.layout.component_lesson_header_item);
  }
}
