/*
 * Fills the timetable row from a TimeTableLessonItem. The constructor maps the nine view slots of
 * the LinearLayout tree, passes six of them to the parent in the parent's parameter order, and
 * calls invalidateAll so that executeBindings runs once even before any item exists. setItem, or
 * setVariable with BR.item, stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * takes the bits, reads the name, start, end, place and trainer name through item.getData(), and
 * writes them to the five text views. A null item clears all five.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentTimetableBindingImpl extends ComponentTimetableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the views looked up by id; slots 1 and 5 of the nine are not listed
        // here and are not read by this class.
        sViewsWithIds.put(R.id.startTimeTextView, 2);
        sViewsWithIds.put(R.id.endTimeTextView, 3);
        sViewsWithIds.put(R.id.colorLessonImageView, 4);
        sViewsWithIds.put(R.id.lessonNameTextView, 6);
        sViewsWithIds.put(R.id.teacherTextView, 7);
        sViewsWithIds.put(R.id.placeTextView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, so every slot index used in the constructor must be
        // below 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: slot 4 (the color
        // marker) goes first and slot 2 (the start time) fifth. Reordering them hands the wrong
        // view to a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even if setItem is never called, which leaves the text views empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.item returns false, which tells the caller this layout has no such
        // variable; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // The bits are snapshotted and reset under the lock, so a setItem made during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        java.lang.String itemDataStartTime = null;
        java.lang.String itemDataEndTime = null;
        java.lang.String itemDataPlace = null;
        java.lang.String itemDataTrainerDataTrainerName = null;
        bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem item = mItem;

        // The 0x3 mask covers both the item bit and the full-rebind bit. With a null item every
        // string stays null: for example, setItem(null) sets 0x1, nothing is read, and all five
        // views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // Assumes getData() is non-null whenever the item is non-null; it is called
                    // again for each property.
                    itemDataName = item.getData().getName();
                    itemDataStartTime = item.getData().getStartTime();
                    itemDataEndTime = item.getData().getEndTime();
                    itemDataPlace = item.getData().getPlace();
                    // A lesson without a trainer leaves the teacher text null instead of failing
                    // on getName().
                    itemDataTrainerDataTrainerName = item.getData().getTrainer() != null ? item.getData().getTrainer().getName() : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setting text that equals what the view already shows, so rebinding
            // with an unchanged item does little work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemDataStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemDataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemDataPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, itemDataTrainerDataTrainerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
