/*
 * Declares the typed binding for component_subscribe_family_lesson_pullup, exposing one
 * RecyclerView, familyList, and no bindable variables. The constructor stores the RecyclerView
 * that the subclass found by id. The static inflate and bind methods without a component argument
 * pass DataBindingUtil's default to the overloads that take one, and those overloads give the
 * layout id to ViewDataBinding to create a binding or attach one to an existing view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.fitnesskit.R;

public abstract class ComponentSubscribeFamilyLessonPullupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView familyList;

  protected ComponentSubscribeFamilyLessonPullupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView familyList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies this view from slot 1 of its lookup array.
    this.familyList = familyList;
  }

  @NonNull
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root provides layout parameters; the inflated view joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSubscribeFamilyLessonPullupBinding>inflateInternal(inflater, R.layout.component_subscribe_family_lesson_pullup, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view without parent layout parameters.
    return ViewDataBinding.<ComponentSubscribeFamilyLessonPullupBinding>inflateInternal(inflater, R.layout.component_subscribe_family_lesson_pullup, null, false, component);
  }

  public static ComponentSubscribeFamilyLessonPullupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSubscribeFamilyLessonPullupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from component_subscribe_family_lesson_pullup, since
    // that layout id chooses the binding class.
    return (ComponentSubscribeFamilyLessonPullupBinding)bind(component, view, R.layout.component_subscribe_family_lesson_pullup);
  }
}
