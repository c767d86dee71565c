/*
 * Binds ds_divider_block, whose root view is also the divider. bind performs no id lookups, only a
 * null check, and stores the same view in both places.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class DsDividerBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private DsDividerBlockBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDividerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsDividerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_divider_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDividerBlockBinding bind(@NonNull View rootView) {
    // Runtime guard for a null view, reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast or lookup: any View type is accepted, and divider and getRoot() refer to the same
    // object.
    View divider = rootView;

    return new DsDividerBlockBinding(rootView, divider);
  }
}
