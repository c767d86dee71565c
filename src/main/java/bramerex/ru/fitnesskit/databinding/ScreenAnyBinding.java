/*
 * Binds the screen_any layout, a NestedScrollView root that contains a FrameLayout, a LinearLayout
 * and a DefaultButton. bind looks up containerLayout, contentLayout and submitButton in that order
 * and builds the binding once all three are found. On the first one not found it breaks out and
 * throws NullPointerException with that view's resource name. scrollView needs no lookup because
 * it is the root.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class ScreenAnyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DefaultButton submitButton;

  private ScreenAnyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout containerLayout, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull DefaultButton submitButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the NestedScrollView root that bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.screen_any, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAnyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root by cast because the scroll view is the root and findChildViewById does
      // not match rootView; scrollView and the private root field hold the same object. The cast
      // sits between lookups, so a root of the wrong type throws ClassCastException before
      // submitButton is searched.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.submitButton;
      // The result is typed as DefaultButton by inference; a view with this ID but of another
      // class throws ClassCastException here.
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ScreenAnyBinding((NestedScrollView) rootView, containerLayout, contentLayout,
          scrollView, submitButton);
    }
    // id still holds whichever of the three looked-up IDs failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
