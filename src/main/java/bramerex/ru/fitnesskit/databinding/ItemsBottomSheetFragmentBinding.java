/*
 * Holds typed references to the views of the items_bottom_sheet_fragment layout: a category
 * TextView, a RecyclerView list and a plain view4, all under a ConstraintLayout root. Callers
 * either use an inflate overload, which ends in bind, or pass an already inflated view straight to
 * bind. bind resolves each child by ID once and throws if any is absent, so the fields are never
 * null once an instance exists.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ItemsBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCategory;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final View view4;

  private ItemsBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCategory, @NonNull RecyclerView itemsList, @NonNull View view4) {
    this.rootView = rootView;
    this.itemCategory = itemCategory;
    this.itemsList = itemsList;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent without adding the view, so bind always receives the layout's own root, not the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.items_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // labelled block, id still holds the ID that was not found and feeds the error message below.
    missingId: {
      id = R.id.item_category;
      TextView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException instead of the missing-ID
      // error.
      return new ItemsBottomSheetFragmentBinding((ConstraintLayout) rootView, itemCategory,
          itemsList, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
