/*
 * Holds the root LinearLayout and the tabList and tabMap text views of
 * component_select_club_fragment_picker. bind checks that both children exist by id and throws a
 * NullPointerException naming the first missing one; inflate feeds it a freshly inflated view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class ComponentSelectClubFragmentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabList;

  @NonNull
  public final TextView tabMap;

  private ComponentSelectClubFragmentPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabList,
      @NonNull TextView tabMap) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.tabMap = tabMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the addView below does the attaching; parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.component_select_club_fragment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when both views are missing the message names tabList.
    missingId: {
      id = R.id.tabList;
      TextView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tabMap;
      TextView tabMap = ViewBindings.findChildViewById(rootView, id);
      if (tabMap == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ComponentSelectClubFragmentPickerBinding((LinearLayout) rootView, tabList, tabMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
