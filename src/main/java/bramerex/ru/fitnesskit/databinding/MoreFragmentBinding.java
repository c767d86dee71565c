/*
 * Maps the more_fragment layout to a LinearLayout root plus a logo image, a CardView and a menu
 * ListView. inflate produces the view tree and calls bind. bind resolves the three children in
 * order and throws if any is absent, so a returned binding always has all fields set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final ListView menuListView;

  private MoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull CardView logoCardView, @NonNull ListView menuListView) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoCardView = logoCardView;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and the layout params on its XML tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a null result, the break leaves it naming the
    // missing view for the message below.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoCardView;
      CardView logoCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoCardView == null) {
        break missingId;
      }

      id = R.id.menu_list_view;
      ListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new MoreFragmentBinding((LinearLayout) rootView, logo, logoCardView, menuListView);
    }
    // For example, a missing menu_list_view yields a message ending in a name like
    // id/menu_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
