/*
 * Shows a HistoryVisitItem's name and date in two text views. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings reads and clears the mask under the object
 * lock; when the item bit 0x1 or the refresh bit 0x2 is set, it writes both strings through
 * TextViewBindingAdapter, using null for each when no item is bound. The constructor maps three
 * views and ends with invalidateAll, so the row is written once before any item is set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.modules.history.visits.mapper.HistoryVisitItem;

public class ComponentHistoryVisitItemBindingImpl extends ComponentHistoryVisitItemBinding  {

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
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameView;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ComponentHistoryVisitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 name view, 2 date view. Index 2 goes to the parent
        // constructor as date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentHistoryVisitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
        );
        // date was stored by the parent constructor, so it can be used before the private views
        // are assigned.
        this.date.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself passes the 0x3 test, so this alone makes the next pass rewrite
                // both texts.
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
        // Other ids return false and change nothing; a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((HistoryVisitItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HistoryVisitItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked after the field write, so the pass sees the new item; null is allowed and
            // sends null to both text views.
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
            // Taken and zeroed together under the lock, so a setItem arriving during the writes
            // leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        HistoryVisitItem item = mItem;
        java.lang.String itemDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        // Example: a setItem after the first pass leaves 0x1, and 0x1 & 0x3 = 0x1, so both texts
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
