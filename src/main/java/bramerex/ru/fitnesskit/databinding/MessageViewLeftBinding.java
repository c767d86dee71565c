/*
 * Wraps the message_view_left layout: a LinearLayout root with a RelativeLayout bubble,
 * FrameLayout containers for the message, status, user icon and username, and a ChangeFontTextView
 * time label. inflate builds the tree, and bind resolves all six children by ID before
 * constructing the binding. If one is missing, bind throws with the resource name of the first
 * missing one.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class MessageViewLeftBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is non-null after bind, since bind returns only when each lookup
     * succeeded.
     */
    @NonNull
    public final RelativeLayout fullBubbleContainer;

    @NonNull
    public final FrameLayout mainMessageContainer;

    @NonNull
    public final FrameLayout statusContainer;

    /**
     * Declared as ChangeFontTextView, so a view with this ID of another class makes the lookup's
     * assignment throw ClassCastException rather than yield null.
     */
    @NonNull
    public final ChangeFontTextView timeLabelText;

    @NonNull
    public final FrameLayout userIconContainer;

    @NonNull
    public final FrameLayout usernameContainer;

    /**
     * Private, reached only from bind with views already checked.
     */
    private MessageViewLeftBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fullBubbleContainer,
                                   @NonNull FrameLayout mainMessageContainer, @NonNull FrameLayout statusContainer,
                                   @NonNull ChangeFontTextView timeLabelText, @NonNull FrameLayout userIconContainer,
                                   @NonNull FrameLayout usernameContainer) {
        this.rootView = rootView;
        this.fullBubbleContainer = fullBubbleContainer;
        this.mainMessageContainer = mainMessageContainer;
        this.statusContainer = statusContainer;
        this.timeLabelText = timeLabelText;
        this.userIconContainer = userIconContainer;
        this.usernameContainer = usernameContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageViewLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater itself never attaches; attachToParent is honoured by addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.message_view_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageViewLeftBinding bind(@NonNull View rootView) {
        // Holds the current lookup ID so the error path after the block can name the missing view.
        int id;
        // Any null result breaks out here. Lookups run from fullBubbleContainer to
        // usernameContainer, so the earliest missing view in that sequence is the one reported.
        missingId:
        {
            id = R.id.fullBubbleContainer;
            RelativeLayout fullBubbleContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullBubbleContainer == null) {
                break missingId;
            }

            id = R.id.mainMessageContainer;
            FrameLayout mainMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainMessageContainer == null) {
                break missingId;
            }

            id = R.id.statusContainer;
            FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.timeLabelText;
            ChangeFontTextView timeLabelText = ViewBindings.findChildViewById(rootView, id);
            if (timeLabelText == null) {
                break missingId;
            }

            id = R.id.userIconContainer;
            FrameLayout userIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (userIconContainer == null) {
                break missingId;
            }

            id = R.id.usernameContainer;
            FrameLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
            if (usernameContainer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown
            // instead of the missing-ID error.
            return new MessageViewLeftBinding((LinearLayout) rootView, fullBubbleContainer, mainMessageContainer,
                    statusContainer, timeLabelText, userIconContainer, usernameContainer);
        }
        // getResourceName converts the stored numeric ID into the resource's full name for the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
