/*
 * Implements the title-value row binding. The constructor locates the layout's views, tags the
 * root and marks every view dirty. setItem stores the item, sets bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the dirty bits and, when bit 0x1 or 0x2 was set, writes
 * the title, the value and the arrow visibility from the item. The dirty flags are the only state
 * that the setter and the rebind pass share, and both touch them only inside blocks synchronized
 * on this binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentTitleValueItemBindingImpl extends ComponentTitleValueItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, so the ids take slots 1 to 3 and the array size is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentTitleValueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTitleValueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root view so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing into them. 0x2 on its own still passes the
                // 0x3 mask, so the next pass rewrites all three views.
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
        // Only the item variable is accepted. A value of the wrong type fails on the cast; any
        // other id returns false.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.TitleValueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.TitleValueItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees it. The item itself
            // is written outside the lock.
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
            // Reading and clearing the flags in one locked step means that a setItem arriving
            // during this pass sets a new bit, and its requestRebind leads to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemValue = null;
        boolean itemArrowVisible = false;
        bramerex.ru.fitnesskit.ui.components.items.TitleValueItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null and the arrow hidden. The first pass after
                // construction runs this way: the flags are 0x2 and no item has been set yet.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemValue = item.getValue();
                    itemArrowVisible = item.getArrowVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemValue);
            // Uses GONE rather than INVISIBLE, so a hidden arrow takes up no space in the row.
            this.arrow.setVisibility(itemArrowVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
