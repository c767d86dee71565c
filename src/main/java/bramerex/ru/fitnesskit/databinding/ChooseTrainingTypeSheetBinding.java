/*
 * Gives direct access to the three text tabs of the training type sheet (cancel, group and
 * personal) under a LinearLayout root. Nothing in this class binds data or listeners; callers work
 * with the public fields. bind checks every tab before constructing, so a missing one never yields
 * a partly filled binding.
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

public final class ChooseTrainingTypeSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTab;

  @NonNull
  public final TextView groupTab;

  @NonNull
  public final TextView personalTab;

  private ChooseTrainingTypeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTab,
      @NonNull TextView groupTab,
      @NonNull TextView personalTab) {
    this.rootView = rootView;
    this.cancelTab = cancelTab;
    this.groupTab = groupTab;
    this.personalTab = personalTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the returned root is always the
    // sheet's own LinearLayout, while parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.choose_training_type_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id naming the missing tab; for example, a
    // layout lacking groupTab fails after cancelTab is found, with id left at R.id.groupTab.
    missingId: {
      id = R.id.cancelTab;
      TextView cancelTab = ViewBindings.findChildViewById(rootView, id);
      if (cancelTab == null) {
        break missingId;
      }

      id = R.id.groupTab;
      TextView groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.personalTab;
      TextView personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
        break missingId;
      }

      return new ChooseTrainingTypeSheetBinding((LinearLayout) rootView, cancelTab, groupTab, personalTab);
    }
    // Reached only when a view is missing; resolves the id to its resource name and throws a
    // NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
