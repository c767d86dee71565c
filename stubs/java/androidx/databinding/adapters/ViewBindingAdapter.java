// Small replacement for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, not
// served by the registry), written from the app's *BindingImpl classes: android:background setter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
