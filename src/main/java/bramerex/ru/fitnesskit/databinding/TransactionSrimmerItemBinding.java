/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so the binding holds
 * only that root.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class TransactionSrimmerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransactionSrimmerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSrimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSrimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, while
    // parent still supplies layout parameters. Attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.transaction_srimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSrimmerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the argument. A root that is not a
    // LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransactionSrimmerItemBinding((LinearLayout) rootView);
  }
}
