/*
 * Concrete binding that copies a PersonalLessonItem's strings into the lesson row's text views.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the object's lock and, when either bit is
 * set, reads the item's getters and writes five TextViews. The image views, the card and
 * tvDuration are looked up, but this class never writes to them.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentLessonPersonalItemBindingImpl extends ComponentLessonPersonalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed with their slot in the
        // bindings array, 6 to 12. Slots 0 to 5 hold the views that carry expressions, which are
        // found through their layout tags; the 13 passed below covers slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorLessonImageView, 6);
        sViewsWithIds.put(R.id.approved_card, 7);
        sViewsWithIds.put(R.id.tvDuration, 8);
        sViewsWithIds.put(R.id.lessonType, 9);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 10);
        sViewsWithIds.put(R.id.payLessonImageView, 11);
        sViewsWithIds.put(R.id.appointmentLessonImageView, 12);
    }

    public ComponentLessonPersonalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentLessonPersonalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view class and passed in the parent's parameter order. A local
        // field count of 0 means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Tags that marked the bound views are cleared once the views are found, and setRootTag
        // then records this binding on the root view.
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.mainConstraint.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.teacherTextView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views get values even if setItem is never called.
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
            // Any set bit counts as pending, including the 0x2 left by the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false, so the caller learns the variable is
        // not part of this layout, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem Item) {
        // The item is stored before the bit is set, so the pass that requestRebind triggers reads
        // the new value; notifyPropertyChanged informs listeners registered for BR.item.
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
        // Copies and resets the flags in one locked step. A setItem that arrives while this pass
        // runs therefore sets its bit on the cleared field and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndTime = null;
        bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem item = mItem;
        java.lang.String itemUserName = null;
        java.lang.String itemPlace = null;
        java.lang.String teacherTextViewTrainerString = null;
        java.lang.String itemLessonName = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemUserLastName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves each string null. The teacher text is the last name, a space,
                // then the first name: last name "L" and name "N" give "L N", and with a null item
                // Java string concatenation yields "null null".
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.place
                    itemPlace = item.getPlace();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.userLastName
                    itemUserLastName = item.getUserLastName();
                }

                // read (item.getUserLastName()) + (" ")
                teacherTextViewTrainerString = (itemUserLastName) + (" ");

                // read ((item.getUserLastName()) + (" ")) + (item.getUserName())
                teacherTextViewTrainerString = teacherTextViewTrainerString + itemUserName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, teacherTextViewTrainerString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
