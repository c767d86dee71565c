/*
 * Maps the club card layout's views and, on each rebind, copies the item's name, formatted price,
 * old price and duration into four TextViews. setItem and invalidateAll record bits 0x1 and 0x2
 * under a lock and request a rebind. executeBindings takes and clears the bits in one step and
 * updates the views if any relevant bit was set. The two icon views are mapped but never touched
 * here.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentClubCardItemBindingImpl extends ComponentClubCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: 1 name, 3 new cost, 4 rouble icon, 5 old cost, 7 time icon, 8 time text,
        // with 0 for the root.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.newCostTxt, 3);
        sViewsWithIds.put(R.id.iconRubImg, 4);
        sViewsWithIds.put(R.id.oldCostTxt, 5);
        sViewsWithIds.put(R.id.iconTimeImg, 7);
        sViewsWithIds.put(R.id.timeTxt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentClubCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves nine slots, enough for the highest mapped index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentClubCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass parameters (icons first), so slot 4 is passed
        // before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root, then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which empties all four texts if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True after construction and after any setItem, until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted and cast to ClubCardItem. A wrong type throws ClassCastException,
     * and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item observers first. requestRebind then merges repeated calls into one
        // update.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * With zero local fields, no observable changes are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemFormattedPrice = null;
        java.lang.String itemOldPrice = null;
        java.lang.String itemDuration = null;
        bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem item = mItem;

        // Example: invalidateAll gives 0x2 and setItem ORs in 0x1, making 0x3. Either bit makes
        // the mask and 0x3 nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without an item, all four strings stay null.
                if (item != null) {
                    itemName = item.getName();
                    itemFormattedPrice = item.getFormattedPrice();
                    itemOldPrice = item.getOldPrice();
                    itemDuration = item.getDuration();
                }
        }
        // Null strings clear the matching text views. The adapter skips views whose text is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newCostTxt, itemFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldCostTxt, itemOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
