/*
 * Binds the now-in-club block: a ConstraintLayout root with a count text, a second text view and a
 * TripleImageView. bind looks up the three views in that order. It either returns a binding
 * holding them all or throws, naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.TripleImageView;

public final class BlockNowInClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inClubCount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TripleImageView tripleImageView;

  private BlockNowInClubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView inClubCount,
      @NonNull TextView textView2, @NonNull TripleImageView tripleImageView) {
    this.rootView = rootView;
    this.inClubCount = inClubCount;
    this.textView2 = textView2;
    this.tripleImageView = tripleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockNowInClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockNowInClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the returned root is the layout itself, not
    // the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_now_in_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockNowInClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The field name inClubCount differs from the layout id in_club_count. The lookup uses the
      // R.id constant.
      id = R.id.in_club_count;
      TextView inClubCount = ViewBindings.findChildViewById(rootView, id);
      if (inClubCount == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tripleImageView;
      // The generic lookup casts to the custom TripleImageView. A view of another type under this
      // id would therefore fail with ClassCastException rather than with the missing-view error.
      TripleImageView tripleImageView = ViewBindings.findChildViewById(rootView, id);
      if (tripleImageView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new BlockNowInClubBinding((ConstraintLayout) rootView, inClubCount, textView2,
          tripleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
