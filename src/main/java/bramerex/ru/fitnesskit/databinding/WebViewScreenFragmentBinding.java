/*
 * Binds the web_view_screen_fragment layout, a LinearLayout root holding one WebView. inflate
 * builds the tree and hands the root to bind. bind finds singleWebView by id and throws if it is
 * absent. With a single view there is no labeled block: the check and throw sit inline.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class WebViewScreenFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView singleWebView;

    private WebViewScreenFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull WebView singleWebView) {
        this.rootView = rootView;
        this.singleWebView = singleWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root. A non-null parent is needed
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.web_view_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewScreenFragmentBinding bind(@NonNull View rootView) {
        // The only required child. If it is absent, the message below names this id through its
        // resource name.
        int id = R.id.singleWebView;
        WebView singleWebView = ViewBindings.findChildViewById(rootView, id);
        if (singleWebView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout, so binding a root of another class throws
        // ClassCastException after the lookup succeeds.
        return new WebViewScreenFragmentBinding((LinearLayout) rootView, singleWebView);
    }
}
