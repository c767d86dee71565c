/*
 * Binds a LineDividerItem to a single divider view by passing the item's start margin to the
 * setLeftMargin adapter. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings clears the bits under the lock before applying the margin.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class ComponentLineDividerBindingImpl extends ComponentLineDividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view has a bare id, so the tagged root in slot 0 is the only entry, which is why
        // mapBindings receives a count of 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ComponentLineDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentLineDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views; the only view is kept in the private field mboundView0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Ids other than BR.item return false, and a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.LineDividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.LineDividerItem Item) {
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
        // Flags are read and zeroed together under the lock, so a concurrent setItem is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMarginStart = 0;
        bramerex.ru.fitnesskit.ui.components.items.LineDividerItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the margin at 0, so clearing the item passes 0 to
                // setLeftMargin.
                if (item != null) {
                    // read item.marginStart
                    itemMarginStart = item.getMarginStart();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that sees bit 0x1 or 0x2, whether or not the margin changed.
            bramerex.ru.fitnesskit.ui.components.BindingAdaptersKt.setLeftMargin(this.mboundView0, itemMarginStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
