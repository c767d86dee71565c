/*
 * Binds weeks_picker_view_v2, a ConstraintLayout root holding a back ImageView, gym and month
 * TextViews, a nested topLayout ConstraintLayout and the weeksViewPager ViewPager2. inflate builds
 * the tree from the layout resource and hands the root to bind. bind checks the five ids in a
 * fixed order and builds the binding only when every one is found. The first absent view ends the
 * lookups with an exception naming that id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.fitnesskit.R;

public final class WeeksPickerViewV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView gym;

    @NonNull
    public final TextView month;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ViewPager2 weeksViewPager;

    private WeeksPickerViewV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImage, @NonNull TextView gym, @NonNull TextView month,
            @NonNull ConstraintLayout topLayout, @NonNull ViewPager2 weeksViewPager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.gym = gym;
        this.month = month;
        this.topLayout = topLayout;
        this.weeksViewPager = weeksViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root rather than parent, while a given
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.weeks_picker_view_v2, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument overload passes null and
        // false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeksPickerViewV2Binding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // Order decides the error message. If backImage and weeksViewPager are both absent,
            // the break happens at backImage and the message names only backImage.
            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.gym;
            TextView gym = ViewBindings.findChildViewById(rootView, id);
            if (gym == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            // topLayout is a ConstraintLayout nested inside the root. Its lookup is cast on
            // assignment, so a view of another class under this id throws ClassCastException.
            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Last lookup; a null weeksViewPager leaves id at R.id.weeksViewPager when control
            // reaches the throw.
            id = R.id.weeksViewPager;
            ViewPager2 weeksViewPager = ViewBindings.findChildViewById(rootView, id);
            if (weeksViewPager == null) {
                break missingId;
            }

            // All five children are non-null at this point. The root is cast to ConstraintLayout,
            // which fails for any other root class.
            return new WeeksPickerViewV2Binding((ConstraintLayout) rootView, backImage, gym, month,
                    topLayout, weeksViewPager);
        }
        // The id left by the break is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
