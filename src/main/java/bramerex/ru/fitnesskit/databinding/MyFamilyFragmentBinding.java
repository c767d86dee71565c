/*
 * Binds a screen layout that has a text info button, a switch button and a user list, keeping each
 * as a public final field beside the LinearLayout root. inflate builds the layout and hands it to
 * bind, and bind also works on a view that is already inflated. Lookups run in field order, so
 * when several ids are absent the error names the first of info_button, switchBtn and usersRV.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class MyFamilyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final DefaultButton switchBtn;

  @NonNull
  public final RecyclerView usersRV;

  private MyFamilyFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView infoButton,
      @NonNull DefaultButton switchBtn, @NonNull RecyclerView usersRV) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.switchBtn = switchBtn;
    this.usersRV = usersRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_family_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.info_button;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // findChildViewById is generic, so the found view is cast to DefaultButton at this
      // assignment. A view of another class carrying this id would throw ClassCastException here.
      DefaultButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.usersRV;
      RecyclerView usersRV = ViewBindings.findChildViewById(rootView, id);
      if (usersRV == null) {
        break missingId;
      }

      return new MyFamilyFragmentBinding((LinearLayout) rootView, infoButton, switchBtn, usersRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
