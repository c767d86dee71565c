/*
 * Wraps the message_text_left layout, whose root is itself a TextView, so the root and messageText
 * refer to the same object and bind does no child lookups.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class MessageTextLeftBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView, because bind passes the root in twice.
     */
    @NonNull
    public final TextView messageText;

    private MessageTextLeftBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated without attaching so the TextView root itself is returned; attaching below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.message_text_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageTextLeftBinding bind(@NonNull View rootView) {
        // An explicit null check gives a NullPointerException naming rootView rather than failing
        // later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the view is not a TextView.
        TextView messageText = (TextView) rootView;
        return new MessageTextLeftBinding((TextView) rootView, messageText);
    }
}
