/*
 * Binds one HeaderItem to a single title view. setItem and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the object lock; if
 * either the item bit 0x1 or the refresh bit 0x2 is set, it writes the item's title, or null when
 * there is no item. The constructor ends with invalidateAll, so the view is filled once even
 * before any item arrives.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public class ComponentHeaderItemNewBindingImpl extends ComponentHeaderItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView titleView;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ComponentHeaderItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 2 slots are mapped: the root layout at index 0 and the title view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentHeaderItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x2 falls inside the 0x3 mask, so the next pass
                // rereads the item whatever else was pending.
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
        // Any id other than BR.item is refused with false and leaves state unchanged; a value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the rebind; the text changes when executeBindings runs, not during this
        // call.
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
            // Clearing the mask here means hasPendingBindings reports false while the view is
            // being written, unless another setter runs meanwhile.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        HeaderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, and null is what reaches setText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setText(itemTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
