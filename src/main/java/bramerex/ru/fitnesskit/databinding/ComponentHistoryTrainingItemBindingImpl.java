/*
 * Fills a history training row from a HistoryTrainingItem: name, trainer and price go into three
 * text views through TextViewBindingAdapter, and the icon resource id goes into the image view.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the mask to zero under the object lock; when bit 0x1 (new item) or 0x2 (full refresh) is set, it
 * reads all four values and writes them together. The constructor maps the five views, clears
 * their tags and ends with invalidateAll, so the first pass runs even without an item.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.modules.history.trainings.mapper.HistoryTrainingItem;

public class ComponentHistoryTrainingItemBindingImpl extends ComponentHistoryTrainingItemBinding  {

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
    @NonNull
    private final TextView trainerView;

    private long mDirtyFlags = -1L;

    public ComponentHistoryTrainingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in layout order: 0 root, 1 type icon, 2 name, 3 trainer, 4 price. The icon
        // and price go to the parent constructor, and the other two stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentHistoryTrainingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.trainerView = (TextView) bindings[3];
        this.trainerView.setTag(null);
        // price and typeIcon were assigned by the parent constructor above, so they are already
        // non-null when their tags are cleared.
        this.price.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which alone satisfies the 0x3 test and forces
                // every field to be rewritten.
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
        // Only BR.item is accepted; other ids return false, and a value that is not a
        // HistoryTrainingItem fails the cast.
        if (BR.item == variableId) {
            setItem((HistoryTrainingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HistoryTrainingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before this bit is set, so the pass triggered here sees the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps a concurrent setItem from being
            // lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTrainer = null;
        java.lang.String itemName = null;
        // Defaults used when the item is null: every text is null and the icon id is 0.
        int itemIcon = 0;
        HistoryTrainingItem item = mItem;
        java.lang.String itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.trainer
                    itemTrainer = item.getTrainer();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes share one condition, so there is no partial update such as price
            // only; any dirty bit rewrites the whole row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainerView, itemTrainer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
            // With a null item this receives 0 rather than a resource id taken from the item.
            this.typeIcon.setImageResource(itemIcon);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
