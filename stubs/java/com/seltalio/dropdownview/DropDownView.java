// Small replacement for com.seltalio.dropdownview.DropDownView (library not served by the registry).
// The app only places it in the select_club_activity layout and calls none of its members, so it is
// a plain vertical container of the views the layout puts in it; it reads no resources.
package com.seltalio.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DropDownView extends LinearLayout {
    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
