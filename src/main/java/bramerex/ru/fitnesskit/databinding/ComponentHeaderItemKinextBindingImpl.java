/*
 * Keeps a header row's two text views in step with a HeaderItem. setItem or invalidateAll records
 * work in the mDirtyFlags bitmask and asks for a rebind. executeBindings later takes and clears
 * that mask under this object's lock, then copies the item's title and right title into the views.
 * Bit 0x1 marks a new item and 0x2 a full refresh. The constructor calls invalidateAll, so the
 * first pass fills the views even if no item is ever set.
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

public class ComponentHeaderItemKinextBindingImpl extends ComponentHeaderItemKinextBinding  {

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
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView rightTitleView;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ComponentHeaderItemKinextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots in layout order: root layout at 0, title at 1, right title
        // at 2. Both static tables are null, so no included layouts or id-only views are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentHeaderItemKinextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1];
        this.titleView.setTag(null);
        this.rightTitleView = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2];
        this.rightTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits, since 0x2 alone already
                // passes the 0x3 test in executeBindings.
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
        // Only BR.item is accepted; any other id returns false without touching state, and a value
        // that is not a HeaderItem fails the cast with ClassCastException.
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
            // Set after mItem is written, so a pass that sees this bit reads the new item; a null
            // item is allowed and sends null to both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change callback can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a setItem arriving while the views
            // update sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemRightTitle = null;
        HeaderItem item = mItem;

        // Example: after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the item is
        // read even though only the refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.rightTitle
                    itemRightTitle = item.getRightTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setText(itemTitle);
            this.rightTitleView.setText(itemRightTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
