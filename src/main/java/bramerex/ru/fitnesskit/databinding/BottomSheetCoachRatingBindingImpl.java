/*
 * Binds the coach rating bottom sheet to a CoachRatingBottomSheetPresenter. The five id-bearing
 * views are handed to the base class, and the presenter is the only variable. When the presenter
 * is set or the layout is invalidated, executeBindings builds two listeners and installs them on
 * their views. One forwards the commit button's clicks to submitCoachRating, and the other
 * forwards rating bar changes to setRate.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class BottomSheetCoachRatingBindingImpl extends BottomSheetCoachRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, 1 to 5 in the order passed to the
        // superclass constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.btnCommitRatingCoach, 1);
        sViewsWithIds.put(R.id.clRatingSheet, 2);
        sViewsWithIds.put(R.id.iv_bottom_sheet_rectangle, 3);
        sViewsWithIds.put(R.id.ratingBarCoach, 4);
        sViewsWithIds.put(R.id.tvRatingCoach, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public BottomSheetCoachRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetCoachRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.DefaultButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so listeners are installed even if the presenter is never
        // set, in which case they are null.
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
        if (BR.presenter == variableId) {
            setPresenter((bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachRatingBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachRatingBottomSheetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records that the presenter changed; the later rebind picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
        android.view.View.OnClickListener presenterValue = null;
        android.widget.RatingBar.OnRatingBarChangeListener presenterValue2 = null;
        bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachRatingBottomSheetPresenter presenter = mPresenter;

        // Mask 0x3 covers both the presenter bit and the whole-layout bit, so either one rebuilds
        // the listeners; with flags 0x1 after setPresenter, 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no presenter both listeners stay null, and the views below get null
                // listeners, dropping any earlier presenter's handlers.
                if (presenter != null) {
                    presenterValue = v -> presenter.submitCoachRating();
                    // Forwards every rating change, whether or not fromUser is set.
                    presenterValue2 = (bar, rating, fromUser) -> presenter.setRate(rating);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the block above, so the views always receive the
            // listeners just computed.
            this.btnCommitRatingCoach.setOnClickListener(presenterValue);
            this.ratingBarCoach.setOnRatingBarChangeListener(presenterValue2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
