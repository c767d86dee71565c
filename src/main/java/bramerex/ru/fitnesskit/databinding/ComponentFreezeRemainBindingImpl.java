/*
 * Binds a freeze-remaining item to a row layout, so that its two text views show the item's
 * remaining freeze days and its minimum freeze period as Russian labels. setItem or invalidateAll
 * sets a dirty bit and asks for a rebind. executeBindings then takes and clears those bits under
 * the object's lock and writes the texts. The root, icon and both text views come from one
 * mapBindings pass over the root view, indexed by the slot numbers in sViewsWithIds.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

/**
 * Only the item variable is bindable. The icon is taken from the layout but never written here.
 */
public class ComponentFreezeRemainBindingImpl extends ComponentFreezeRemainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers give each view's place in the array mapBindings returns. Slot 0 is the
        // root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.remainCount, 3);
        sViewsWithIds.put(R.id.minDayCount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentFreezeRemainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one past the largest slot number (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentFreezeRemainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind. Before this call, mDirtyFlags still has every bit set from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. Assigning drops other pending bits, but
                // executeBindings tests both bits under mask 0x3 and treats them alike.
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
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem Item) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setItem that arrives during
            // the bind sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemRemainCount = null;
        java.lang.String itemMinDayCount = null;
        bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both text views are cleared. With
                // remainCount 5 and minDayCount 7 the texts read "Осталось дней заморозки: 5" and
                // "Минимальный срок заморозки: 7 дн.".
                if (item != null) {
                    itemRemainCount = "Осталось дней заморозки: " + item.getRemainCount();
                    itemMinDayCount = "Минимальный срок заморозки: " + item.getMinDayCount() + " дн.";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainCount, itemRemainCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minDayCount, itemMinDayCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
