/*
 * Hosts the membership freeze screen as a two-page ViewPager2, with page 0 for managing freezes
 * and page 1 for freeze history. Pages change only through the two radio buttons because swiping
 * is disabled. The membership detail reaches this fragment through the arguments bundle that
 * newInstance fills. Each page is handed that detail when the pager creates it, so the fragment
 * has to be built through newInstance.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.freeze2.presenter.Freeze2Presenter
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.freezeHistory.FreezeHistoryFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

class Freeze3Fragment : BaseFragment<Freeze2Presenter>(), BaseView {
	override fun getLayoutResource(): Int = R.layout.freeze_fragment3

	override fun initViewsKotlin(rootView: View, savedInstanceState: Bundle?) {
		super.initViewsKotlin(rootView, savedInstanceState)
		setToolbarTitle(getString(R.string.profile_freeze3_title))
		showToolbarBackButton(true)

		requireView().findViewById<ViewPager2>(R.id.viewPager).also {
			it.adapter =  FreezePagerAdapter(this)
			// Swiping is turned off, so the radio-button click listeners below are the only way to
			// switch pages.
			it.isUserInputEnabled = false
		}

		requireView().findViewById<RadioButton>(R.id.freeze_manage_segment).setOnClickListener { requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0) }
		requireView().findViewById<RadioButton>(R.id.freeze_history_segment).setOnClickListener { requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1) }
	}

	companion object {
		private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

		fun newInstance(membershipDetail: MembershipDetail) : Freeze3Fragment {
			val bundle = Bundle()
			// The services list is cleared on the caller's own object before it is parceled, so
			// the caller's instance loses its services too.
			membershipDetail.services = emptyList()
			bundle.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
			val freezeFragment = Freeze3Fragment()
			freezeFragment.arguments = bundle

			return freezeFragment
		}
	}

	/**
	 * The adapter is inner so createFragment can read membershipDetail from the enclosing
	 * fragment's arguments.
	 */
	inner class FreezePagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
		override fun getItemCount(): Int = 2

		override fun createFragment(position: Int): Fragment {
			return when (position) {
				// The detail is read from the arguments at the moment each page is created, not
				// cached once.
				0 -> FreezeManageFragment.newInstance(membershipDetail)
				1 -> FreezeHistoryFragment.newInstance(membershipDetail)
				else -> FreezeManageFragment()
			}
		}
	}

	/**
	 * The getter re-reads the arguments on every access and throws a NullPointerException if there
	 * are no arguments or the key is missing.
	 */
	private val membershipDetail get() = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)!!
}
