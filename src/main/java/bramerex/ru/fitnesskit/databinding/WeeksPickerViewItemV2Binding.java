/*
 * Binds weeks_picker_view_item_v2, a LinearLayout holding day and weekDay ChangeFontTextViews plus
 * a nested LinearLayout, weekPickerBack. inflate creates the tree and delegates to bind. bind
 * finds day, weekDay and weekPickerBack in that order and throws for the first absent one. It
 * returns a binding whose fields are all non-null and fixed.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class WeeksPickerViewItemV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChangeFontTextView day;

    @NonNull
    public final ChangeFontTextView weekDay;

    @NonNull
    public final LinearLayout weekPickerBack;

    private WeeksPickerViewItemV2Binding(@NonNull LinearLayout rootView,
            @NonNull ChangeFontTextView day, @NonNull ChangeFontTextView weekDay,
            @NonNull LinearLayout weekPickerBack) {
        this.rootView = rootView;
        this.day = day;
        this.weekDay = weekDay;
        this.weekPickerBack = weekPickerBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeeksPickerViewItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeksPickerViewItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned because attachToRoot is false. It is added to parent
        // afterwards only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.weeks_picker_view_item_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeksPickerViewItemV2Binding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // id tracks the lookup in progress. For example, day and weekDay found but
            // weekPickerBack null leaves id at R.id.weekPickerBack for the message.
            id = R.id.day;
            ChangeFontTextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.weekDay;
            ChangeFontTextView weekDay = ViewBindings.findChildViewById(rootView, id);
            if (weekDay == null) {
                break missingId;
            }

            // weekPickerBack is looked up by id among the root's descendants and must be a
            // LinearLayout, or the assignment throws ClassCastException.
            id = R.id.weekPickerBack;
            LinearLayout weekPickerBack = ViewBindings.findChildViewById(rootView, id);
            if (weekPickerBack == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root itself must also be a
            // LinearLayout for this cast.
            return new WeeksPickerViewItemV2Binding((LinearLayout) rootView, day, weekDay,
                    weekPickerBack);
        }
        // Turns the unresolved id into its resource name so the NullPointerException identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
