/*
 * Binds the manager_diagram_view layout into a caller-supplied parent, which then serves as the
 * binding root. bind finds a text view and a DiagramView under that parent, and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ManagerDiagramViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; it need not be a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final DiagramView diagramView;

  private ManagerDiagramViewBinding(@NonNull View rootView, @NonNull TextView currentValue,
      @NonNull DiagramView diagramView) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.diagramView = diagramView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerDiagramViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required because the layout's views are added straight into parent below.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // bind then searches all of parent's children, not only the views just added.
    inflater.inflate(R.layout.manager_diagram_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ManagerDiagramViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first absent ID and reports it. A view found under an ID but of another class
    // throws ClassCastException.
    missingId: {
      id = R.id.currentValue;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.diagramView;
      DiagramView diagramView = ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      return new ManagerDiagramViewBinding(rootView, currentValue, diagramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
