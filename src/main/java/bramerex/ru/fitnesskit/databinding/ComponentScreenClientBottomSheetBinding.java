/*
 * Holds the root LinearLayout and the two text views of component_screen_client_bottom_sheet, with
 * no bindable data. inflate always inflates without attaching, adds the view to the parent itself
 * when asked, then passes it to bind. bind looks up each required child by id and either builds
 * the holder or throws a NullPointerException naming the first id not found.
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

public final class ComponentScreenClientBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientScreenName;

  @NonNull
  public final TextView clientScreenStatus;

  private ComponentScreenClientBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientScreenName,
      @NonNull TextView clientScreenStatus) {
    this.rootView = rootView;
    this.clientScreenName = clientScreenName;
    this.clientScreenStatus = clientScreenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScreenClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScreenClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching happens
    // below.
    View root = inflater.inflate(R.layout.component_screen_client_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScreenClientBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.clientScreenName;
      TextView clientScreenName = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenName == null) {
        break missingId;
      }

      id = R.id.clientScreenStatus;
      TextView clientScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenStatus == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or the cast throws.
      return new ComponentScreenClientBottomSheetBinding((LinearLayout) rootView, clientScreenName, clientScreenStatus);
    }
    // getResourceName returns the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
