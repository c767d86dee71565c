/*
 * Inflates the duration screen layout and exposes its NestedScrollView root plus five required
 * child views as typed final fields. Callers get an instance from either inflate overload or from
 * bind on a view that is already inflated. Both routes end in bind, which looks up every child by
 * id and only then calls the private constructor. Because the constructor is reached only after
 * all five lookups succeed, every public field of a returned instance is non-null.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class FragmentDurationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DefaultButton continueBtn;

  @NonNull
  public final SeekBar durationPicker;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView timeDurationDesc;

  @NonNull
  public final TextView timeDurationViewer;

  private FragmentDurationBinding(@NonNull NestedScrollView rootView,
      @NonNull DefaultButton continueBtn, @NonNull SeekBar durationPicker,
      @NonNull ImageView imgBg, @NonNull TextView timeDurationDesc,
      @NonNull TextView timeDurationViewer) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.durationPicker = durationPicker;
    this.imgBg = imgBg;
    this.timeDurationDesc = timeDurationDesc;
    this.timeDurationViewer = timeDurationViewer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is always false here. Attaching, when requested, happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDurationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first failure. With img_bg absent, the block
    // exits while id still holds R.id.img_bg, so the message names img_bg even though continueBtn
    // and duration_picker were found.
    missingId: {
      id = R.id.continueBtn;
      DefaultButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.duration_picker;
      SeekBar durationPicker = ViewBindings.findChildViewById(rootView, id);
      if (durationPicker == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.time_duration_desc;
      TextView timeDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeDurationDesc == null) {
        break missingId;
      }

      id = R.id.time_duration_viewer;
      TextView timeDurationViewer = ViewBindings.findChildViewById(rootView, id);
      if (timeDurationViewer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type makes it
      // fail with ClassCastException.
      return new FragmentDurationBinding((NestedScrollView) rootView, continueBtn, durationPicker,
          imgBg, timeDurationDesc, timeDurationViewer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
