/*
 * Binds a TrainingData item to a layout rooted in a ConstraintLayout, and the only value it writes
 * is the item's name into trainingName. setLesson and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them under the
 * same lock, then pushes the name to the view if either bit was set. The other child views are
 * only looked up and handed to the superclass constructor.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData;

public class TrainingsBlockItemBindingImpl extends TrainingsBlockItemBinding  {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps layout ids to slots of the bindings array, so R.id.approved_card lands in slot 4,
		// which the private constructor casts to CardView. The constructor also reads slots 0 and
		// 1, which this table does not list.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.main_constraint, 2);
		sViewsWithIds.put(R.id.line_color, 3);
		sViewsWithIds.put(R.id.approved_card, 4);
		sViewsWithIds.put(R.id.training_details, 5);
		sViewsWithIds.put(R.id.trainer_avatar, 6);
		sViewsWithIds.put(R.id.trainer_name, 7);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// dirty flag
	private  long mDirtyFlags = -1L;
	public TrainingsBlockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots hold the root at 0, trainingName at 1 and the six ids at 2 through 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private TrainingsBlockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[4]
			, (android.view.View) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.trainingName.setTag(null);
		setRootTag(root);
		// Leaves the flags at 0x2, so the first executeBindings writes the name even if setLesson
		// is never called; with no lesson that value is null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
				// 0x2 alone passes the 0x3 test in executeBindings.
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
		// Only the lesson variable is recognised; any other id changes nothing and returns false.
		if (BR.lesson == variableId) {
			setLesson((TrainingData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLesson(@Nullable TrainingData Lesson) {
		this.mLesson = Lesson;
		synchronized(this) {
			// ORing keeps a pending 0x2, so a lesson set right after construction leaves the flags
			// at 0x3.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.lesson);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked (the superclass gets a local field count of 0), so no
		// field change ever triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing inside the lock means a setLesson that arrives after this snapshot sets a
			// new bit for another pass. Example: the flags read 0x3 after construction plus
			// setLesson, this pass takes 0x3, and 0 is left behind.
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// lesson
		TrainingData lesson = mLesson;
		// lesson.name
		java.lang.String lessonName = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// A null lesson leaves lessonName null, and that null is still passed to the view
				// below.
				if (lesson != null) {
					// read lesson.name
					lessonName = lesson.getName();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingName, lessonName);
		}
	}
}
