/*
 * Wraps the qr_code_block layout, a FrameLayout root that holds an ImageView with ID imageView2.
 * Both inflate overloads end in bind, which finds that child by ID or throws a
 * NullPointerException naming it. The root is exposed twice, through getRoot() and through the
 * qrCodeBlock field.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class QrCodeBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout qrCodeBlock;

  private QrCodeBlockBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView2,
      @NonNull FrameLayout qrCodeBlock) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.qrCodeBlock = qrCodeBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root itself is returned. Attaching when attachToParent is
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.qr_code_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeBlockBinding bind(@NonNull View rootView) {
    int id;
    // Only imageView2 is looked up; the qrCodeBlock field needs no lookup because it is the root.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // qrCodeBlock and rootView are the same object, so the root must be a FrameLayout or the
      // cast throws ClassCastException.
      FrameLayout qrCodeBlock = (FrameLayout) rootView;
      return new QrCodeBlockBinding((FrameLayout) rootView, imageView2, qrCodeBlock);
    }
    // The numeric ID is turned into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
