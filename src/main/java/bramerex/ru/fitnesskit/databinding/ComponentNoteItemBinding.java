/*
 * Typed handle for component_note_item. It exposes three text views and the NoteItem variable
 * whose lesson name, category and start–end time the layout shows. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view inflated
 * earlier. The concrete class's setItem stores the item and asks for a rebind, and getItem simply
 * reads back mItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.item.NoteItem;

/**
 * The constructor takes the views in the order lessonCategory, lessonName, time, and callers must
 * follow that order because all three share the same type.
 */
public abstract class ComponentNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lessonCategory;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView time;

  /**
   * Assigned in setItem; Bindable so that BR.item notifications reach observers.
   */
  @Bindable
  protected NoteItem mItem;

  protected ComponentNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lessonCategory,
      TextView lessonName,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonCategory = lessonCategory;
    this.lessonName = lessonName;
    this.time = time;
  }

  /**
   * Accepts null; the next binding pass then sets all three text views to null.
   */
  public abstract void setItem(@Nullable NoteItem item);

  @Nullable
  public NoteItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoteItemBinding>inflateInternal(inflater, R.layout.component_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ComponentNoteItemBinding>inflateInternal(inflater, R.layout.component_note_item, null, false, component);
  }

  public static ComponentNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from component_note_item instead of inflating again.
    return (ComponentNoteItemBinding)bind(component, view, R.layout.component_note_item);
  }
}
