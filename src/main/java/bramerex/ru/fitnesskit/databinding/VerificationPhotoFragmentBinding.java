/*
 * Binds the verification_photo_fragment layout, keeping its root and three child views. Each
 * inflate overload inflates the layout and hands the root to bind. bind looks up btnProceed,
 * ivAddPhoto and tvAddPhoto in that order, and the first one absent ends the lookup with an
 * exception naming its id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class VerificationPhotoFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultButton btnProceed;

    @NonNull
    public final ImageView ivAddPhoto;

    @NonNull
    public final TextView tvAddPhoto;

    private VerificationPhotoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull DefaultButton btnProceed, @NonNull ImageView ivAddPhoto,
            @NonNull TextView tvAddPhoto) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.ivAddPhoto = ivAddPhoto;
        this.tvAddPhoto = tvAddPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root. The root is added
        // to parent afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.verification_photo_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationPhotoFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // Here btnProceed is assigned to a DefaultButton, so a view with this id of any other
            // class throws ClassCastException on assignment instead of being treated as missing.
            id = R.id.btnProceed;
            DefaultButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            // Because id is updated before this lookup, a null ivAddPhoto leaves id equal to
            // R.id.ivAddPhoto when control reaches the throw.
            id = R.id.ivAddPhoto;
            ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPhoto == null) {
                break missingId;
            }

            id = R.id.tvAddPhoto;
            TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPhoto == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another class fails here even though all
            // three children were found.
            return new VerificationPhotoFragmentBinding((LinearLayout) rootView, btnProceed,
                    ivAddPhoto, tvAddPhoto);
        }
        // The id is turned into its resource name so the NullPointerException message identifies
        // which required view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
