/*
 * Binds a DebtItem to a row whose root is a LinearLayout with title, date and cost text views and
 * a CardView wrapping an active label. setItem records the item, sets the item bit in mDirtyFlags
 * and then asks for a rebind. executeBindings later takes and clears the flags under the lock. If
 * the item bit or the full-refresh bit is set, it copies title, date and cost into their views.
 * The card and the active label are located but receive no values from this code.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentDebtCheckItemBindingImpl extends ComponentDebtCheckItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix the bindings array indexes read in the constructor below. Five
        // views plus root slot 0 give the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.cost, 3);
        sViewsWithIds.put(R.id.cardViewActive, 4);
        sViewsWithIds.put(R.id.active, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentDebtCheckItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentDebtCheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (active, cardViewActive, cost, date,
        // title), which is the reverse of the slot numbers. A new view therefore needs both a slot
        // above and a matching position here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first binding pass has every view to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh and clears any earlier bits. Both it and the item
                // bit 0x1 fall inside the 0x3 mask tested when binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem Item) {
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
            // Swapping the flags out under the lock lets setItem calls made during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDate = null;
        java.lang.String itemCost = null;
        bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three strings stay null and the views are cleared. When an
                // item exists, its cost is turned into text with String.valueOf, so a cost of 250
                // shows as "250".
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemDate = item.getDate();
                    // A receipt's title row has no cost (null): it shows none.
                    itemCost = item.getCost() == null ? null : String.valueOf(item.getCost());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, itemCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
