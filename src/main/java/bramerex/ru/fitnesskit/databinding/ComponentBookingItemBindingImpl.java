/*
 * Fills a booking row from a BookingItem: the lesson name, start and end times, place, and the
 * teacher's last and first names joined by a space. The constructor maps a thirteen-slot array,
 * passes nine views to the superclass in its argument order and marks the binding dirty. setItem
 * stores the item, sets 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock, then reads every value from the item and writes all five texts in the same pass.
 * The three image views are never written here.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentBookingItemBindingImpl extends ComponentBookingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the private constructor casts; for example, teacherTextView is
        // 9 and is read from bindings[9] as the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorLessonImageView, 1);
        sViewsWithIds.put(R.id.lessonNameTextView, 3);
        sViewsWithIds.put(R.id.startTimeTextView, 5);
        sViewsWithIds.put(R.id.endTimeTextView, 6);
        sViewsWithIds.put(R.id.lessonType, 8);
        sViewsWithIds.put(R.id.teacherTextView, 9);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 11);
        sViewsWithIds.put(R.id.placeTextView, 12);
    }

    public ComponentBookingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots because the highest index used is 12, for placeTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentBookingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. bindings[0] is the root
        // LinearLayout, passed in as mainConstraint instead of being kept in a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root is reached through mainConstraint, since slot 0 doubles as that public field.
        this.mainConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; setting it alone still makes the 0x3 mask match,
                // so all five texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises only the item id; other ids return false, and an object that is not a
        // BookingItem fails the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.BookingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.BookingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR preserves any pending 0x2 bit, and either bit alone triggers the full text
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that lands during this pass raises a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLessonName = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemPlace = null;
        java.lang.String itemUserLastNameUserName = null;
        bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.BookingItem item = mItem;

        // Example: with the flags at 0x1, 0x1 & 0x3 is 1, so all getters run. With a null item
        // every string stays null and each text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemLessonName = item.getLessonName();
                    itemStartTime = item.getStartTime();
                    itemEndTime = item.getEndTime();
                    itemPlace = item.getPlace();
                    // Builds last name, a space, then first name; "Ivanov" and "Ivan" give "Ivanov
                    // Ivan".
                    itemUserLastNameUserName = item.getUserLastName() + " " + item.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written only when a flag in the 0x3 mask is set, so an empty pass
            // touches no views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, itemUserLastNameUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
