/*
 * Wraps the message_text_right layout, whose root is a single TextView, so rootView and
 * messageText are the same object and no child lookup takes place.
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

public final class MessageTextRightBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Points at the root view itself; bind supplies it for both constructor arguments.
     */
    @NonNull
    public final TextView messageText;

    private MessageTextRightBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTextRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater does not attach; if attachToParent is true, addView below runs and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.message_text_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageTextRightBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView, before any cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not a TextView makes this cast throw ClassCastException.
        TextView messageText = (TextView) rootView;
        return new MessageTextRightBinding((TextView) rootView, messageText);
    }
}
