/*
 * Holds references to the views of the club map fragment layout, whose FrameLayout root has one
 * required Button. inflate builds the view tree and hands it to bind. bind finds the button by id
 * or throws a NullPointerException carrying that id's resource name.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class SelectClubMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button clubSelectButton;

  private SelectClubMapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button clubSelectButton) {
    this.rootView = rootView;
    this.clubSelectButton = clubSelectButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent may be null only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.select_club_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one view is required, so a missing clubSelectButton is the single failure path.
      id = R.id.clubSelectButton;
      Button clubSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SelectClubMapFragmentBinding((FrameLayout) rootView, clubSelectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
