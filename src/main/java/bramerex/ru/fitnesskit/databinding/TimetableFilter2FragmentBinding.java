/*
 * Holds typed references to the four child views of the timetable_filter2_fragment layout so
 * callers reach them without repeated lookups. Both inflate methods build the view tree and pass
 * its root to bind. bind finds each child by id and either calls the private constructor or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it before storing it.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class TimetableFilter2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatButton throwOffBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private TimetableFilter2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyBtn, @NonNull LinearLayout bottomButtons,
      @NonNull RecyclerView recyclerView2, @NonNull AppCompatButton throwOffBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomButtons = bottomButtons;
    this.recyclerView2 = recyclerView2;
    this.throwOffBtn = throwOffBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFilter2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFilter2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and always gets attachToRoot false, so it
    // returns the layout root itself. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_filter2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFilter2FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing child
    // and skips the rest.
    missingId: {
      id = R.id.applyBtn;
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.throwOffBtn;
      AppCompatButton throwOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (throwOffBtn == null) {
        break missingId;
      }

      return new TimetableFilter2FragmentBinding((ConstraintLayout) rootView, applyBtn,
          bottomButtons, recyclerView2, throwOffBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
