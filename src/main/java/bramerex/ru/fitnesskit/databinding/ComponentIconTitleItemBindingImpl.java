/*
 * Shows an IconTitleItem in a row layout: the item's title goes into the title text view, and its
 * arrow flag switches the arrow between VISIBLE and GONE. Each setter stores its variable, raises
 * a bit in mDirtyFlags and requests a rebind. Later, executeBindings copies and clears those bits
 * under the lock, then pushes the item's values into the views. A PersonalManager can also be
 * stored through setData or setVariable.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentIconTitleItemBindingImpl extends ComponentIconTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the constructor's casts read
        // the same slots, so arrow is slot 1, icon 2, indicator 3 and title 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ComponentIconTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 5 slots: slot 0 holds the root and
        // slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentIconTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout's tag on the root now that the root has been mapped; setRootTag then
        // attaches this binding to the root so a lookup from the view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer before this line, so invalidateAll replaces the all-ones
        // flags with 0x4, and the first pass fills the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests the mask 0x7, so this alone
                // forces a full update of the title and the arrow.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.IconTitleItem) variable);
        }
        else if (BR.data == variableId) {
            setData((bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.IconTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits that are already pending: after construction the flags are 0x4, and
            // setItem makes them 0x5 until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 also falls inside the 0x7 mask, so setting data alone reruns the title and
            // arrow update from the current item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit a setter raises while the views
            // are being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemArrowVisible = false;
        bramerex.ru.fitnesskit.ui.components.items.IconTitleItem item = mItem;
        bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager data = mData;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item, the title stays null and the arrow flag stays false, so the
                // adapter gets null text and the arrow is hidden.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemArrowVisible = item.getArrowVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // GONE, rather than INVISIBLE, means a hidden arrow also gives up its space in the
            // row.
            this.arrow.setVisibility(itemArrowVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
