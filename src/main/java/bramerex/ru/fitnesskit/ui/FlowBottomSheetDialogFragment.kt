/*
 * Shows a bottom sheet for a source fragment, taking the mode from that fragment's arguments and
 * keeping it in a companion field that getBottomSheetMode reads.
 */
package bramerex.ru.fitnesskit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import bramerex.ru.fitnesskit.R

class FlowBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private var bottomMode: BottomSheetMode? = null

        @JvmStatic
        fun showBottomSheet(
            fragmentManager: FragmentManager,
            fragment: Fragment
        ) {
            // This field is shared by all instances, so the latest call decides the mode. Missing
            // arguments or a missing key leave it null, and the base class default then applies.
            bottomMode = fragment.arguments?.getParcelable(BottomSheetMode.BOTTOM_SHEET_MODE_KEY)
            val bottomSheetDialogFragment = FlowBottomSheetDialogFragment()
            bottomSheetDialogFragment.sourceFragment = fragment
            bottomSheetDialogFragment.show(fragmentManager)
        }
    }

    override fun getBottomSheetMode(): BottomSheetMode = bottomMode ?: super.getBottomSheetMode()

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_flow_fragment
}
