/*
 * Implements the list-item binding by recording changes in a dirty-flag word and copying the
 * item's image and name into the views on the next binding pass. Construction maps the inflated
 * views into a five-slot array, clears their lookup tags and calls invalidateAll. setItem and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears those bits under
 * the same lock before it reads the item. No observable fields are watched, so only setItem or
 * invalidateAll cause an update.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class HorizontalListItemBlockBindingImpl extends HorizontalListItemBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get array slots 3 and 4; slot 0 is the root card and slots 1 and 2 hold
        // the image and the text, which have no ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_indicator, 3);
        sViewsWithIds.put(R.id.image_container, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HorizontalListItemBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HorizontalListItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the markers that were used to find these views while the array
        // was filled.
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning it replaces the all-ones start value,
                // so after construction only this bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item or invalidate-all, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; this is the lock executeBindings takes, so a pass
            // running at the same time cannot drop the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are watched (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a change made during this pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImage = 0;
        java.lang.String itemName = null;
        bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList item = mItem;

        // 0x3 covers both the item bit and the invalidate-all bit; for example, right after
        // construction the flags are 0x2, so the views are bound even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: image resource 0 and null text.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView10.setImageResource(itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
