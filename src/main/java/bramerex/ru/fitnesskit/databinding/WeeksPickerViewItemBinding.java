/*
 * Binds weeks_picker_view_item, a LinearLayout holding two ChangeFontTextViews, day and weekDay.
 * inflate builds the view tree and passes its root to bind. bind looks up day first, then weekDay,
 * and constructs the binding only when both are present. Otherwise it throws naming the first id
 * not found.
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

public final class WeeksPickerViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChangeFontTextView day;

    @NonNull
    public final ChangeFontTextView weekDay;

    private WeeksPickerViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull ChangeFontTextView day, @NonNull ChangeFontTextView weekDay) {
        this.rootView = rootView;
        this.day = day;
        this.weekDay = weekDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeeksPickerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeksPickerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned. When attachToParent is true
        // it is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.weeks_picker_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeksPickerViewItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            // Setting id before the lookup lets the error path report it. If day is absent,
            // weekDay is never looked up and the message names day.
            id = R.id.day;
            // Assignment casts the found view to ChangeFontTextView, so another class under this
            // id throws ClassCastException.
            ChangeFontTextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.weekDay;
            ChangeFontTextView weekDay = ViewBindings.findChildViewById(rootView, id);
            if (weekDay == null) {
                break missingId;
            }

            // Both children are non-null here, and the root must be a LinearLayout for the cast to
            // succeed.
            return new WeeksPickerViewItemBinding((LinearLayout) rootView, day, weekDay);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
