/*
 * Binds the verification_select_dialog layout, whose root is a ConstraintLayout, to four
 * TextViews: tvCamera, tvGallery, tvText and tvTitle. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the four ids in that order and builds the
 * binding only when all are found. Otherwise it reports the first absent id, so two absent views
 * still produce a message about only the earlier one.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class VerificationSelectDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    private VerificationSelectDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCamera, @NonNull TextView tvGallery, @NonNull TextView tvText,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation, so root is the layout's own top view.
        // Attaching happens separately below, only on request.
        View root = inflater.inflate(R.layout.verification_select_dialog, parent, false);
        // A true attachToParent with a null parent fails at addView. The single-argument overload
        // avoids this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationSelectDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // Lookup order decides which view an error names. If tvCamera and tvTitle are both
            // absent, the break happens at tvCamera and tvTitle is never checked.
            id = R.id.tvCamera;
            TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            // id now holds R.id.tvGallery; if the lookup below returns null, that id is the one
            // reported.
            id = R.id.tvGallery;
            TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvGallery == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null. The root must be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new VerificationSelectDialogBinding((ConstraintLayout) rootView, tvCamera,
                    tvGallery, tvText, tvTitle);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
