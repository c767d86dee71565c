/*
 * Bottom sheet fragment that lets the user pick group or personal lessons, or cancel. newInstance
 * puts the given BottomSheetMode into the arguments under BottomSheetMode.BOTTOM_SHEET_MODE_KEY.
 * createView inflates the view binding, initPresenter hands the fragment to
 * ChooseTrainingTypeSheetAssembler, which sets presenter, and initViews wires the tabs. The group
 * and personal tabs forward to the presenter, while the cancel tab closes the sheet through
 * dismissPullUp without involving the presenter.
 */
package bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ChooseTrainingTypeSheetBinding
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.ChooseTrainingTypeSheetAssembler
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.presenter.ChooseTrainingTypePresenterImpl
import bramerex.ru.fitnesskit.ui.BottomSheetMode

class ChooseTrainingTypeFragment : BaseFragment<ChooseTrainingTypePresenterImpl>(), ChooseTrainingTypeView {

    companion object {
        /**
         * The mode travels as a Parcelable in the arguments Bundle, so it lives in the fragment's
         * saved arguments rather than in a field.
         */
        fun newInstance(mode: BottomSheetMode) = ChooseTrainingTypeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BottomSheetMode.BOTTOM_SHEET_MODE_KEY, mode)
            }
        }
    }

    /**
     * Assigned only in createView. initButtons reads it, so touching it before createView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChooseTrainingTypeSheetBinding

    override fun getLayoutResource() = R.layout.choose_training_type_sheet

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToParent is false because the returned root is handed back to the caller instead
        // of being added to the container here.
        binding = ChooseTrainingTypeSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        ChooseTrainingTypeSheetAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        initButtons()
    }

    /**
     * The click handlers call presenter only when tapped, so presenter must be set by the time the
     * user taps, not when the listeners are set.
     */
    private fun initButtons() = with(binding) {
        groupTab.setOnClickListener { presenter.groupLessonsChose() }
        personalTab.setOnClickListener { presenter.personalLessonChose() }
        cancelTab.setOnClickListener { dismissPullUp() }
    }
}
