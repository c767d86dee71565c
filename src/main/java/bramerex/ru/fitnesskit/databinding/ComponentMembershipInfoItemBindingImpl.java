/*
 * Fills the membership detail card from a MembershipInfoItem: the name, a status badge styled by
 * the item's Status, days left, the end date with a fixed prefix, total visits and the visit
 * balance. setItem stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and both request
 * a rebind. executeBindings snapshots and clears the bits under the lock and, if either bit is
 * set, reads every getter once and writes six views. The description labels and submitButton are
 * only located by id; nothing here sets them or attaches a click listener.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentMembershipInfoItemBindingImpl extends ComponentMembershipInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label views and the button have ids but no expressions, so they occupy slots 7 to
        // 12, after the seven tagged views in slots 0 to 6; hence the count of 13 below.
        sViewsWithIds.put(R.id.statusDescription, 7);
        sViewsWithIds.put(R.id.daysLeftDescription, 8);
        sViewsWithIds.put(R.id.endDateDescription, 9);
        sViewsWithIds.put(R.id.totalVisitsDescription, 10);
        sViewsWithIds.put(R.id.visitsBalanceDescription, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComponentMembershipInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentMembershipInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve views go to the parent in its parameter order, mixing expression slots and id
        // slots. Eleven of them are ChangeFontTextView, so a swapped index compiles but binds text
        // to the wrong view.
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[3]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[8]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[4]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[9]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[7]
            , (bramerex.ru.fitnesskit.ui.DefaultButton) bindings[12]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[5]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[10]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[6]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[11]
            );
        this.active.setTag(null);
        this.daysLeft.setTag(null);
        this.endDate.setTag(null);
        // The root RelativeLayout has no field in the parent and is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.totalVisits.setTag(null);
        this.visitsBalance.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the card is filled even before setItem; with no item, the end
        // date shows the prefix followed by "null".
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
        // Only BR.item is recognised; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem Item) {
        // The item is stored before the dirty bit is raised, so the pass that follows sees it.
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
        // Reading and zeroing under one lock means changes that arrive during this pass set fresh
        // bits for a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalVisits = null;
        int getContextColorItemStatusTextColor = 0;
        java.lang.String endDateStringPiItemDate = null;
        java.lang.String itemStatusTitle = null;
        bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem item = mItem;
        java.lang.String itemDate = null;
        int itemStatusTextColor = 0;
        java.lang.String itemName = null;
        java.lang.String itemDaysLeft = null;
        int activeBackground = 0;
        android.graphics.drawable.Drawable activeBackgroundDrawable = null;
        java.lang.String itemVisitsBalance = null;
        bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status itemStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass. The end date text is the literal prefix
                // followed by the date: date "X" gives the prefix plus "X", and a null item or
                // date gives the prefix followed by "null".
                if (item != null) {
                    // read item.totalVisits
                    itemTotalVisits = item.getTotalVisits();
                    // read item.daysLeft
                    itemDaysLeft = item.getDaysLeft();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                    // read item.visitsBalance
                    itemVisitsBalance = item.getVisitsBalance();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // read ("по ") + (item.date)
                endDateStringPiItemDate = ("по ") + (itemDate);


                // A null status leaves the title null and the color and background ids at 0.
                if (itemStatus != null) {
                    // read item.status.title
                    itemStatusTitle = itemStatus.getTitle();
                    // read item.status.textColor
                    itemStatusTextColor = itemStatus.getTextColor();
                    // read item.status.background
                    activeBackground = itemStatus.getBackground();
                }

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(),item.status.textColor)
                getContextColorItemStatusTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemStatusTextColor);
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),item.status.background)
                activeBackgroundDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), activeBackground);
        }
        // The color and drawable are resolved from the root view's context before any view is
        // touched. The badge gets its background first, then its text and its color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.active, activeBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, itemStatusTitle);
            this.active.setTextColor(getContextColorItemStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeft, itemDaysLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, endDateStringPiItemDate);
            // name is written through its own setText instead of the adapter, so it is set on
            // every pass even if unchanged.
            this.name.setText(itemName);
            // The counts arrive from the item as strings and are shown as given, with no
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalVisits, itemTotalVisits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitsBalance, itemVisitsBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
