/*
 * Binds the verification_select_passport_dialog layout, rooted in a ConstraintLayout, to four
 * TextViews. It uses the same four id constants and lookup order as the select-dialog binding but
 * inflates its own layout resource. inflate creates the tree and delegates to bind. bind checks
 * tvCamera, tvGallery, tvText and tvTitle in turn and either builds an immutable binding or throws
 * for the first id it cannot find.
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

public final class VerificationSelectPassportDialogBinding implements ViewBinding {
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

    private VerificationSelectPassportDialogBinding(@NonNull ConstraintLayout rootView,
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
    public static VerificationSelectPassportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationSelectPassportDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root rather than parent. A
        // non-null parent still provides layout parameters for it.
        View root = inflater.inflate(R.layout.verification_select_passport_dialog, parent,
                false);
        // Attaching is a separate step, and it needs parent to be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationSelectPassportDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // id is reassigned before every lookup so the error path knows which view failed. For
            // example, tvCamera and tvGallery found but tvText null leaves id at R.id.tvText.
            id = R.id.tvCamera;
            // The generic lookup is cast to TextView on assignment, so a view of another class
            // under this id throws ClassCastException.
            TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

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

            // Only reachable when none of the four breaks fired, so every argument is non-null.
            // The root is cast to ConstraintLayout.
            return new VerificationSelectPassportDialogBinding((ConstraintLayout) rootView,
                    tvCamera, tvGallery, tvText, tvTitle);
        }
        // The resource name of the last assigned id goes into the message, making the failing view
        // identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
