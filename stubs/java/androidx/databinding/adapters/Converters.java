// Small replacement for androidx.databinding.adapters.Converters (databinding-adapters, not served by
// the registry), written from the app's *BindingImpl classes: color int to ColorStateList.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
