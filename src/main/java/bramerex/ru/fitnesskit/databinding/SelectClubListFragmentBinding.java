/*
 * Holds references to the views of the club list fragment layout: the LinearLayout root, a
 * RecyclerView and a Button. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * Callers keep the instance and reach the views through its public fields and getRoot.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class SelectClubListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clubList;

  @NonNull
  public final Button clubSelectButton;

  private SelectClubListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clubList,
      @NonNull Button clubSelectButton) {
    this.rootView = rootView;
    this.clubList = clubList;
    this.clubSelectButton = clubSelectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and added afterwards, so the caller's flag alone
    // decides attachment. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.select_club_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing. clubList is checked before clubSelectButton, so if both are absent the message
    // names clubList.
    missingId: {
      id = R.id.clubList;
      RecyclerView clubList = ViewBindings.findChildViewById(rootView, id);
      if (clubList == null) {
        break missingId;
      }

      id = R.id.clubSelectButton;
      Button clubSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SelectClubListFragmentBinding((LinearLayout) rootView, clubList, clubSelectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
