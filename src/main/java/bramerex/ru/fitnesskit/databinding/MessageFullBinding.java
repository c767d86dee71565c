/*
 * Wraps the message_full layout, a ScrollView whose content includes title and body
 * ChangeFontTextViews. inflate builds the views, and bind resolves both IDs, throwing with the
 * name of the first one it cannot find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class MessageFullBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ChangeFontTextView body;

    @NonNull
    public final ChangeFontTextView title;

    private MessageFullBinding(@NonNull ScrollView rootView, @NonNull ChangeFontTextView body,
                               @NonNull ChangeFontTextView title) {
        this.rootView = rootView;
        this.body = body;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated with the parent for layout parameters but not attached; only attachToParent
        // adds it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.message_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageFullBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run body first, then title, so if both are missing the exception names body.
        missingId:
        {
            id = R.id.body;
            ChangeFontTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.title;
            ChangeFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a ScrollView or the cast
            // fails.
            return new MessageFullBinding((ScrollView) rootView, body, title);
        }
        // id still holds the value of the lookup that failed, so the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
