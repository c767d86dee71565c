/*
 * Binds the freeze history layout, whose ScrollView root has a ConstraintLayout, two RecyclerViews
 * and two TextViews found beneath it. bind searches under the root for each id in this order:
 * actual list, actual text, container, previous list, previous text. The private constructor
 * receives the views only after all five are found. Both inflate overloads end in bind, so both
 * entry points share that check.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class FreezeHistoryFragmentBinding implements ViewBinding {
  /**
   * The root is private. getRoot is the only way to reach it and returns the ScrollView type
   * rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView actualFreezeDaysRv;

  @NonNull
  public final TextView actualFreezeDaysText;

  @NonNull
  public final ConstraintLayout freezeScreenContainer;

  @NonNull
  public final RecyclerView previousFreezeDaysRv;

  @NonNull
  public final TextView previousFreezeDaysText;

  private FreezeHistoryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView actualFreezeDaysRv, @NonNull TextView actualFreezeDaysText,
      @NonNull ConstraintLayout freezeScreenContainer,
      @NonNull RecyclerView previousFreezeDaysRv, @NonNull TextView previousFreezeDaysText) {
    this.rootView = rootView;
    this.actualFreezeDaysRv = actualFreezeDaysRv;
    this.actualFreezeDaysText = actualFreezeDaysText;
    this.freezeScreenContainer = freezeScreenContainer;
    this.previousFreezeDaysRv = previousFreezeDaysRv;
    this.previousFreezeDaysText = previousFreezeDaysText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.freeze_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeHistoryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The container is looked up after both actual_* views. If it is absent but they exist, the
    // message names freeze_screen_container; if actual_freeze_days_rv is also absent, that id is
    // reported instead.
    missingId: {
      id = R.id.actual_freeze_days_rv;
      RecyclerView actualFreezeDaysRv = ViewBindings.findChildViewById(rootView, id);
      if (actualFreezeDaysRv == null) {
        break missingId;
      }

      id = R.id.actual_freeze_days_text;
      TextView actualFreezeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (actualFreezeDaysText == null) {
        break missingId;
      }

      id = R.id.freeze_screen_container;
      ConstraintLayout freezeScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (freezeScreenContainer == null) {
        break missingId;
      }

      id = R.id.previous_freeze_days_rv;
      RecyclerView previousFreezeDaysRv = ViewBindings.findChildViewById(rootView, id);
      if (previousFreezeDaysRv == null) {
        break missingId;
      }

      id = R.id.previous_freeze_days_text;
      TextView previousFreezeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (previousFreezeDaysText == null) {
        break missingId;
      }

      // The ScrollView cast needs the layout root to be a ScrollView. The five children are passed
      // in constructor parameter order, which matches the lookup order.
      return new FreezeHistoryFragmentBinding((ScrollView) rootView, actualFreezeDaysRv,
          actualFreezeDaysText, freezeScreenContainer, previousFreezeDaysRv,
          previousFreezeDaysText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
