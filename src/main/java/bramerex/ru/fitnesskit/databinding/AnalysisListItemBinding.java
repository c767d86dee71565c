/*
 * Binds the analysis_list_item layout, a LinearLayout root with a ChangeFontTextView named name.
 * The inflate overloads produce the row and call bind, which finds the text view and returns the
 * binding, or throws when the id is missing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class AnalysisListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView name;

  private AnalysisListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeFontTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterward keeps the root passed to bind the layout itself.
    View root = inflater.inflate(R.layout.analysis_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      // findChildViewById is generic, so the returned view is cast to ChangeFontTextView at this
      // assignment. A view of another type with this id fails with ClassCastException rather than
      // the missing-view error.
      ChangeFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AnalysisListItemBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
