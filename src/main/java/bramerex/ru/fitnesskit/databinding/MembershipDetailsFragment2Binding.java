/*
 * Wraps the membership_details_fragment2 layout, whose root is a ConstraintLayout, and exposes its
 * cards, images, two RecyclerViews, a title and a separator as final fields. inflate builds the
 * view tree and hands it to bind. bind looks up every child by ID and builds the binding only if
 * all twelve are found; otherwise it throws with the resource name of the first missing ID.
 * Instances hold no other state, so a binding stays tied to the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class MembershipDetailsFragment2Binding implements ViewBinding {

    /**
     * Kept private and returned through getRoot, typed as ConstraintLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cancelRecurrentCard;

    @NonNull
    public final LinearLayout cardManage;

    @NonNull
    public final CardView freezeCard;

    @NonNull
    public final ImageView freezeImage;

    @NonNull
    public final CardView qrCard;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final CardView renewCard;

    @NonNull
    public final ImageView renewImage;

    @NonNull
    public final RecyclerView rvClubCards;

    @NonNull
    public final TextView servicesTitle;

    @NonNull
    public final RecyclerView tvServices;

    @NonNull
    public final View vSeparator;

    /**
     * Private, so bind is the only way to create an instance, and bind passes in only views it has
     * checked for null.
     */
    private MembershipDetailsFragment2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cancelRecurrentCard,
                                              @NonNull LinearLayout cardManage, @NonNull CardView freezeCard,
                                              @NonNull ImageView freezeImage, @NonNull CardView qrCard,
                                              @NonNull ImageView qrImage, @NonNull CardView renewCard,
                                              @NonNull ImageView renewImage, @NonNull RecyclerView rvClubCards,
                                              @NonNull TextView servicesTitle, @NonNull RecyclerView tvServices,
                                              @NonNull View vSeparator) {
        this.rootView = rootView;
        this.cancelRecurrentCard = cancelRecurrentCard;
        this.cardManage = cardManage;
        this.freezeCard = freezeCard;
        this.freezeImage = freezeImage;
        this.qrCard = qrCard;
        this.qrImage = qrImage;
        this.renewCard = renewCard;
        this.renewImage = renewImage;
        this.rvClubCards = rvClubCards;
        this.servicesTitle = servicesTitle;
        this.tvServices = tvServices;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and carries no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MembershipDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent is passed so its layout parameters apply, but attach is false here, which
        // makes inflate return the layout's own root. Adding happens below only when asked. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.membership_details_fragment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MembershipDetailsFragment2Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break the error message names the
        // view that was not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below. The
        // lookups run in this order, so when several views are missing, the first one in this
        // sequence is the one reported.
        missingId:
        {
            id = R.id.cancelRecurrentCard;
            CardView cancelRecurrentCard = ViewBindings.findChildViewById(rootView, id);
            if (cancelRecurrentCard == null) {
                break missingId;
            }

            id = R.id.card_manage;
            LinearLayout cardManage = ViewBindings.findChildViewById(rootView, id);
            if (cardManage == null) {
                break missingId;
            }

            id = R.id.freeze_card;
            CardView freezeCard = ViewBindings.findChildViewById(rootView, id);
            if (freezeCard == null) {
                break missingId;
            }

            id = R.id.freeze_image;
            ImageView freezeImage = ViewBindings.findChildViewById(rootView, id);
            if (freezeImage == null) {
                break missingId;
            }

            id = R.id.qr_card;
            CardView qrCard = ViewBindings.findChildViewById(rootView, id);
            if (qrCard == null) {
                break missingId;
            }

            id = R.id.qr_image;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.renew_card;
            CardView renewCard = ViewBindings.findChildViewById(rootView, id);
            if (renewCard == null) {
                break missingId;
            }

            id = R.id.renew_image;
            ImageView renewImage = ViewBindings.findChildViewById(rootView, id);
            if (renewImage == null) {
                break missingId;
            }

            id = R.id.rvClubCards;
            RecyclerView rvClubCards = ViewBindings.findChildViewById(rootView, id);
            if (rvClubCards == null) {
                break missingId;
            }

            id = R.id.services_title;
            TextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
            if (servicesTitle == null) {
                break missingId;
            }

            id = R.id.tvServices;
            RecyclerView tvServices = ViewBindings.findChildViewById(rootView, id);
            if (tvServices == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new MembershipDetailsFragment2Binding((ConstraintLayout) rootView, cancelRecurrentCard, cardManage,
                    freezeCard, freezeImage, qrCard, qrImage, renewCard, renewImage, rvClubCards, servicesTitle,
                    tvServices, vSeparator);
        }
        // getResourceName turns the numeric ID into its full resource name, so a missing
        // card_manage view is reported by name rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
