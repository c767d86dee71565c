/*
 * Binds the icon and text views of the icon button layout, which is inflated straight into a
 * parent the caller provides. inflate adds the layout's children to parent and then calls bind on
 * parent itself, so the binding's root is that parent. bind finds both views by id and throws if
 * either is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class IconButtonViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed to inflate, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconButtonText;

  private IconButtonViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView iconButtonText) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconButtonText = iconButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the layout has no root of its own to return, so without a parent there
    // is nothing to attach it to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent.
    inflater.inflate(R.layout.icon_button_view, parent);
    // Binds parent rather than the inflated result, so lookups search the views just added to it.
    return bind(parent);
  }

  @NonNull
  public static IconButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the message can name it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconButtonText;
      TextView iconButtonText = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonText == null) {
        break missingId;
      }

      return new IconButtonViewBinding(rootView, icon, iconButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
