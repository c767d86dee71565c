/*
 * Shows a MembershipItem as a row with its name, its date and a status badge whose text, text
 * color and background come from the item's Status. setItem or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then reads the item and its Status, resolves the color and
 * drawable resource ids against the root view's context, and writes the views. The arrow image
 * view is located by id, but this class does not write to it.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentMembershipBindingImpl extends ComponentMembershipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow has an id but no expression, so it takes slot 4, after the four tagged views
        // in slots 0 to 3.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView mboundView2;

    public ComponentMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the parent constructor's parameters, so swapping the two
        // ChangeFontTextView slots would still compile but fill the wrong views.
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            );
        // Every tagged view's tag is cleared and the binding is attached to the root before the
        // first forced pass.
        this.active.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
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
        // Only BR.item is accepted; any other id returns false, and an object of another class
        // fails the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem Item) {
        this.mItem = Item;
        // Shares the lock with executeBindings, so setting this bit never interleaves with the
        // pass's read-and-clear.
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
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        java.lang.String itemStatusTitle = null;
        bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem item = mItem;
        int activeTextColor = 0;
        java.lang.String itemName = null;
        int itemStatusTextColor = 0;
        int activeBackground = 0;
        android.graphics.drawable.Drawable activeBackgroundDrawable = null;
        bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status itemStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name, date and status stay null.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // Status is a nested object with its own null check; if it is null, the title
                // stays null and both resource ids stay 0.
                if (itemStatus != null) {
                    // read item.status.title
                    itemStatusTitle = itemStatus.getTitle();
                    // read item.status.textColor
                    itemStatusTextColor = itemStatus.getTextColor();
                    // read item.status.background
                    activeBackground = itemStatus.getBackground();
                }

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(),item.status.textColor)
                activeTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemStatusTextColor);
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),item.status.background)
                activeBackgroundDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), activeBackground);
        }
        // Both resource lookups above use getRoot().getContext(). The text color is applied
        // directly with setTextColor, while the background goes through
        // ViewBindingAdapter.setBackground.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, itemStatusTitle);
            this.active.setTextColor(activeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.active, activeBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
            // name is set through its own setText rather than the adapter, which can skip an
            // unchanged value, so name is written on every pass.
            this.name.setText(itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
