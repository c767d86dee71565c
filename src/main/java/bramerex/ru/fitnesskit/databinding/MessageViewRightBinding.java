/*
 * Wraps the message_view_right layout, which has the same child IDs and view classes as the
 * left-side variant: a LinearLayout root, a RelativeLayout bubble, four FrameLayout containers and
 * a ChangeFontTextView time label. inflate creates the tree from message_view_right and passes it
 * to bind. bind finds all six children by ID or throws with the resource name of the first it
 * cannot find.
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

public final class MessageViewRightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once bind returns, as are the other public views, because a failed lookup never
     * reaches the constructor.
     */
    @NonNull
    public final RelativeLayout fullBubbleContainer;

    @NonNull
    public final FrameLayout mainMessageContainer;

    @NonNull
    public final FrameLayout statusContainer;

    /**
     * The assignment from the generic lookup casts to ChangeFontTextView, so a view of another
     * class under this ID throws ClassCastException.
     */
    @NonNull
    public final ChangeFontTextView timeLabelText;

    @NonNull
    public final FrameLayout userIconContainer;

    @NonNull
    public final FrameLayout usernameContainer;

    /**
     * Private, so bind is the only way to create an instance, after every child has been located.
     */
    private MessageViewRightBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fullBubbleContainer,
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
    public static MessageViewRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageViewRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false makes inflate return the layout root; the optional addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.message_view_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageViewRightBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched so the message after the block can name whichever view was
        // absent.
        int id;
        // A null result at any step breaks out of this block. The order of lookups fixes which
        // absent view is named when several are missing; fullBubbleContainer is checked first.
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

            // A root that is not a LinearLayout fails this cast with ClassCastException even
            // though all children were found.
            return new MessageViewRightBinding((LinearLayout) rootView, fullBubbleContainer, mainMessageContainer,
                    statusContainer, timeLabelText, userIconContainer, usernameContainer);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
        // resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
