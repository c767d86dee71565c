// Small replacement for androidx.viewbinding:viewbinding (not served by the registry), written from
// the app's generated *Binding classes: a binding exposes the root view of its layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
