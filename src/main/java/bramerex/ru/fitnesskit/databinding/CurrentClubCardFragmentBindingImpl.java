/*
 * Binds a ClubCardItem to the current club card screen: the cost TextView gets the item's
 * formatted price, and the whole item is passed on to the binding of the included card layout.
 * setCardItem marks bit 0x1 and requests a rebind. executeBindings takes the bits and, if either
 * of the two is set, updates the cost text and drives the nested binding. The other views of the
 * screen are only held as references and receive nothing from the item here.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class CurrentClubCardFragmentBindingImpl extends CurrentClubCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings. The include entry says that under the
        // root at slot 0, the component_club_card_item layout is bound into slot 1, so slot 1
        // holds a binding object rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"component_club_card_item"}, new int[] {1}, new int[] {R.layout.component_club_card_item});
        sViewsWithIds = new SparseIntArray();
        // An id-to-slot table for plain views; the constructor's casts read these slots, so both
        // must change together.
        sViewsWithIds.put(R.id.costTitle, 3);
        sViewsWithIds.put(R.id.cost, 4);
        sViewsWithIds.put(R.id.newCostTxt, 5);
        sViewsWithIds.put(R.id.iconRubImg, 6);
        sViewsWithIds.put(R.id.timeTitle, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.buyCardBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CurrentClubCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CurrentClubCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: buyCardBtn is
        // slot 9 and cardLayout is slot 1.
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.DefaultButton) bindings[9]
            , (ComponentClubCardItemBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the cost text and the nested card are set even before
        // setCardItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; the 0x3 mask in executeBindings handles it the same way as
                // a changed card item.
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
        // Only BR.cardItem is accepted. Other ids return false, and a value of another type fails
        // the cast.
        if (BR.cardItem == variableId) {
            setCardItem((bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(@Nullable bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardItem);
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
            // Copies and clears the flags under the lock, so a setCardItem made during binding
            // raises a new bit instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String cardItemFormattedPrice = null;
        bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem cardItem = mCardItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (cardItem != null) {
                    // Only the price is read here. For a null item, the cost text is set to null
                    // and shows empty.
                    cardItemFormattedPrice = cardItem.getFormattedPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, cardItemFormattedPrice);
            // The nested binding gets the same item, null included.
            this.cardLayout.setItem(cardItem);
            // Running the nested binding's pending work at once keeps the card in step with the
            // cost text in this same pass, instead of waiting for its own scheduled rebind.
            this.cardLayout.executePendingBindings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
