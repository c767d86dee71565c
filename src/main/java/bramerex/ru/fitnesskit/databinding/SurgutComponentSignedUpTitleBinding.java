/*
 * Holds the views of the signed-up title layout, a TextView and a Switch, together with the
 * bindable SignedUpTitleItem whose value a subclass copies onto the switch. The static inflate
 * overloads create the layout from its resource through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Each shorter overload passes
 * DataBindingUtil's default component to its longer counterpart. Callers get an instance from one
 * of these factories, then call setItem, which is left abstract here.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem;

public abstract class SurgutComponentSignedUpTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final Switch userSignedUpLessonsSwitch;

  /**
   * Written by the subclass's setItem and read back by getItem; it stays null until setItem is
   * first called.
   */
  @Bindable
  protected SignedUpTitleItem mItem;

  /**
   * The subclass passes views it has already located in the inflated hierarchy; _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  protected SurgutComponentSignedUpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      Switch userSignedUpLessonsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.userSignedUpLessonsSwitch = userSignedUpLessonsSwitch;
  }

  /**
   * Implementations store the item, which may be null, and schedule a rebind rather than touching
   * the views at once.
   */
  public abstract void setItem(@Nullable SignedUpTitleItem item);

  @Nullable
  public SignedUpTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters for the new view and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<SurgutComponentSignedUpTitleBinding>inflateInternal(inflater, R.layout.surgut_component_signed_up_title, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<SurgutComponentSignedUpTitleBinding>inflateInternal(inflater, R.layout.surgut_component_signed_up_title, null, false, component);
  }

  public static SurgutComponentSignedUpTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSignedUpTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from surgut_component_signed_up_title.
    return (SurgutComponentSignedUpTitleBinding)bind(component, view, R.layout.surgut_component_signed_up_title);
  }
}
