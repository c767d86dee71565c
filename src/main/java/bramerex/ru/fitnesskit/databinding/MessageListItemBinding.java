/*
 * Wraps the message_list_item layout, a ConstraintLayout row with an arrow and a notification
 * image, title, body and date text views, and a divider. inflate produces the row from the layout
 * resource. bind resolves all six children by ID and fails fast with the resource name of the
 * first absent one. The fields are final and set once, so a binding refers to one inflated row for
 * its lifetime.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class MessageListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ChangeFontTextView body;

    @NonNull
    public final ChangeFontTextView date;

    /**
     * Typed as a plain View because bind only checks that it exists; no widget behaviour is
     * assumed.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final ChangeFontTextView title;

    /**
     * Private, reached only from bind once every child has been found.
     */
    private MessageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
                                   @NonNull ChangeFontTextView body, @NonNull ChangeFontTextView date,
                                   @NonNull View divider, @NonNull ImageView notificationImage,
                                   @NonNull ChangeFontTextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.body = body;
        this.date = date;
        this.divider = divider;
        this.notificationImage = notificationImage;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind receives the layout's own root rather
        // than the parent. A true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.message_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MessageListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before searching, and a null result breaks out of the block,
        // so the failure path below knows which view was missing. The order here decides which
        // view is reported first.
        missingId:
        {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.body;
            ChangeFontTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.date;
            ChangeFontTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.notificationImage;
            ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.title;
            ChangeFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All six views exist at this point; the root cast throws ClassCastException for a
            // layout whose root is not a ConstraintLayout.
            return new MessageListItemBinding((ConstraintLayout) rootView, arrow, body, date, divider,
                    notificationImage, title);
        }
        // Throws the unchecked NullPointerException, so a mismatch between layout and binding
        // shows up as a runtime failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
