/*
 * Binds diagram_with_text by inflating it straight into a caller-supplied parent, then reading a
 * DiagramView and a TextView from that parent. Unlike the other bindings, the root here is the
 * parent itself, typed as a plain View.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.DiagramView;

public final class DiagramWithTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DiagramView diagramView;

  @NonNull
  public final TextView textView;

  private DiagramWithTextBinding(@NonNull View rootView, @NonNull DiagramView diagramView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.diagramView = diagramView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because the layout is always
   * inflated into parent.
   */
  @NonNull
  public static DiagramWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.diagram_with_text, parent);
    // Binds the parent rather than the inflated view, so the child lookups search everything under
    // parent, and getRoot() returns parent.
    return bind(parent);
  }

  @NonNull
  public static DiagramWithTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diagramView;
      DiagramView diagramView = ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is kept uncast as a View, so any parent type is accepted.
      return new DiagramWithTextBinding(rootView, diagramView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
