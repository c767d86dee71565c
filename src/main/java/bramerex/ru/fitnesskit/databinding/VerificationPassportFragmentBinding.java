/*
 * Holds direct references to eight child views of the verification_passport_fragment layout, so
 * callers can use them without looking them up again. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id in a fixed order and throws at the first
 * one it cannot find. Every field is final and set once in the private constructor, so a new view
 * tree needs a new binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultTextView;

public final class VerificationPassportFragmentBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the supplied view to LinearLayout,
     * so a root of any other class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is non-null once construction succeeds, because bind throws before
     * the constructor if any lookup returns null.
     */
    @NonNull
    public final DefaultTextView btnProceed;

    @NonNull
    public final AppCompatEditText etPassportAddress;

    @NonNull
    public final FrameLayout flPassportPhotoArea;

    @NonNull
    public final FrameLayout flPassportPhotoAreaPlaceholder;

    @NonNull
    public final ImageView ivPassportPhoto;

    @NonNull
    public final ImageView ivVerificationArrow;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvVerificationStatus;

    private VerificationPassportFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull DefaultTextView btnProceed, @NonNull AppCompatEditText etPassportAddress,
            @NonNull FrameLayout flPassportPhotoArea,
            @NonNull FrameLayout flPassportPhotoAreaPlaceholder,
            @NonNull ImageView ivPassportPhoto, @NonNull ImageView ivVerificationArrow,
            @NonNull TextView tvDescription, @NonNull TextView tvVerificationStatus) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.etPassportAddress = etPassportAddress;
        this.flPassportPhotoArea = flPassportPhotoArea;
        this.flPassportPhotoAreaPlaceholder = flPassportPhotoAreaPlaceholder;
        this.ivPassportPhoto = ivPassportPhoto;
        this.ivVerificationArrow = ivVerificationArrow;
        this.tvDescription = tvDescription;
        this.tvVerificationStatus = tvVerificationStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false because inflate returns the parent instead of the layout's own root when
        // attaching, and bind needs the layout root. The parent, when given, still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.verification_passport_fragment, parent, false);
        // attachToParent true requires a non-null parent. The one-argument overload passes null
        // and false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationPassportFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it holding the id that was not
            // found. For example, if btnProceed is found but etPassportAddress is not, id equals
            // R.id.etPassportAddress at the throw.
            id = R.id.btnProceed;
            // The found view is cast to DefaultTextView on assignment. A view with this id but of
            // another class throws ClassCastException rather than being reported as missing.
            DefaultTextView btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.etPassportAddress;
            AppCompatEditText etPassportAddress = ViewBindings.findChildViewById(rootView, id);
            if (etPassportAddress == null) {
                break missingId;
            }

            id = R.id.flPassportPhotoArea;
            FrameLayout flPassportPhotoArea = ViewBindings.findChildViewById(rootView, id);
            if (flPassportPhotoArea == null) {
                break missingId;
            }

            id = R.id.flPassportPhotoAreaPlaceholder;
            FrameLayout flPassportPhotoAreaPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flPassportPhotoAreaPlaceholder == null) {
                break missingId;
            }

            id = R.id.ivPassportPhoto;
            ImageView ivPassportPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPassportPhoto == null) {
                break missingId;
            }

            id = R.id.ivVerificationArrow;
            ImageView ivVerificationArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivVerificationArrow == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvVerificationStatus;
            TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationStatus == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The return skips the error path after
            // the block.
            return new VerificationPassportFragmentBinding((LinearLayout) rootView, btnProceed,
                    etPassportAddress, flPassportPhotoArea, flPassportPhotoAreaPlaceholder,
                    ivPassportPhoto, ivVerificationArrow, tvDescription, tvVerificationStatus);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view (for example one ending in id/tvDescription) instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
