/*
 * Implements the lesson description binding. It maps the inflated layout's views into an array,
 * tracks which inputs changed in a bitmask, and on each scheduled pass copies the current
 * NoteDescriptionItem's fields into the trainer view and text views. setItem and invalidateAll
 * only set dirty bits and request a rebind. executeBindings later snapshots and clears the bits
 * under a lock and, if bit 0 or 1 is set, reads all item fields at once and applies them.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class NotebookProgressDescriptionFragmentBindingImpl extends NotebookProgressDescriptionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The handle image is found by id rather than by binding tag, and is placed in slot 7 of
        // the eight-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bottom_sheet_rectangle, 7);
    }
    /**
     * The layout root, held at slot 0, so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public NotebookProgressDescriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views: slots 0 to 6 from the layout's binding tags and
        // slot 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotebookProgressDescriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slot order: 4 trainer, 3 date and time, 5 description, 1
        // name, 6 recommendation, 2 tag.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (bramerex.ru.fitnesskit.ui.ProfileView2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.trainer.setTag(null);
        this.tvDateAndTime.setTag(null);
        this.tvLessonDescription.setTag(null);
        this.tvLessonName.setTag(null);
        this.tvLessonRecommendation.setTag(null);
        this.tvLessonTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even if setItem is never
        // called; in that case they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Bit 1 on its own still
                // satisfies the 0x3 test in executeBindings.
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
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell nothing was set.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0 under the same lock executeBindings uses, so a call made during a binding
            // pass is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners of BR.item see the change. requestRebind then schedules executeBindings.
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
            // Copying and clearing happen together, so any flags set after this point belong to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        android.text.SpannableString itemLessonDescription = null;
        java.lang.String itemTrainerImage = null;
        java.lang.String itemTrainerPosition = null;
        java.lang.String itemDateJavaLangString = null;
        java.lang.String itemDateJavaLangStringItemLessonStartTime = null;
        java.lang.String itemLessonStartTime = null;
        java.lang.String itemLessonName = null;
        android.text.SpannableString itemRecommendation = null;
        // Read once into a local so the whole pass uses a single item.
        bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem item = mItem;
        java.lang.String itemTrainerFullName = null;
        int itemColor = 0;
        int itemTint = 0;
        java.lang.String itemLessonTag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: strings stay null and both
                // colors stay 0.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.lessonDescription
                    itemLessonDescription = item.getLessonDescription();
                    // read item.trainerImage
                    itemTrainerImage = item.getTrainerImage();
                    // read item.trainerPosition
                    itemTrainerPosition = item.getTrainerPosition();
                    // read item.lessonStartTime
                    itemLessonStartTime = item.getLessonStartTime();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.recommendation
                    itemRecommendation = item.getRecommendation();
                    // read item.trainerFullName
                    itemTrainerFullName = item.getTrainerFullName();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.tint
                    itemTint = item.getTint();
                    // read item.lessonTag
                    itemLessonTag = item.getLessonTag();
                }


                // read (item.date) + (" | ")
                itemDateJavaLangString = itemDate + (" | ");
                // read ((item.date) + (" | ")) + (item.lessonStartTime)
                itemDateJavaLangStringItemLessonStartTime = itemDateJavaLangString + itemLessonStartTime;
        }
        // Either bit triggers a full refresh. There is no per-view check, since every view depends
        // on the one item.
        if ((dirtyFlags & 0x3L) != 0) {

            this.trainer.setAvatar(itemTrainerImage);
            this.trainer.setSubtitle(itemTrainerPosition);
            this.trainer.setTitle(itemTrainerFullName);
            // String concatenation renders nulls as text. A date "D" and a start time "T" give "D
            // | T", and a null item gives "null | null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAndTime, itemDateJavaLangStringItemLessonStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonDescription, itemLessonDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonName, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonRecommendation, itemRecommendation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonTag, itemLessonTag);
            // A color of 0 from a null item is fully transparent, so the tag text disappears.
            this.tvLessonTag.setTextColor(itemColor);
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // own tint.
            if(getBuildSdkInt() >= 21) {
                this.tvLessonTag.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemTint));
            }
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to bit 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
