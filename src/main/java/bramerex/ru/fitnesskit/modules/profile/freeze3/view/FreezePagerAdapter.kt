/*
 * This FragmentPagerAdapter builds one manage fragment and one history fragment lazily and returns
 * the same two instances on every call. Any position other than 1 falls back to the manage page.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.freezeHistory.FreezeHistoryFragment

class FreezePagerAdapter(var context: Context,
                         fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

	val freezeManageFragment: FreezeManageFragment by lazy {
		FreezeManageFragment()
	}

	val freezeHistoryFragment: FreezeHistoryFragment by lazy {
		FreezeHistoryFragment()
	}

	override fun getItem(position: Int): Fragment {

		return when(position) {
			0 -> freezeManageFragment
			1 -> freezeHistoryFragment
			else -> freezeManageFragment
		}
	}

	override fun getCount(): Int = 2

	override fun getPageTitle(position: Int): CharSequence {
		// TAB_TITLES is indexed directly, so position must fall within its bounds.
		return context.getString(TAB_TITLES[position])
	}
}
