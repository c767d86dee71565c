/*
 * Shows the More menu as a ListView, with an optional profile header on top and, below it, the
 * menu items that the presenter supplies through MoreListViewAdapter. initPresenter wires the
 * presenter through MoreAssembler. initViewsKotlin then builds the header, the footer logo and the
 * adapter, and sends each tap back to the presenter as a menu type. The adapter and the click
 * handler both shift indices by Settings.TAB_BAR_ITEMS_COUNT, so the two offsets must stay in
 * step.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout

import kotlinx.android.synthetic.main.more_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.MoreAssembler
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.ui.ProfileHeaderView
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.UIUtils

class MoreFragment : BaseFragment<SideMenuPresenter>(), SideMenuView {

    /**
     * Created in initHeader even when it is not added to the list, so showClub can always write to
     * it.
     */
    lateinit var headerView: ProfileHeaderView
    /**
     * Assigned in initViewsKotlin, so updateView must not run before that.
     */
    lateinit var adapter: MoreListViewAdapter


    override fun initPresenter() {
        MoreAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("", 0)

        // Runs before the list gets its adapter, so the header view is attached first.
        initHeader()
        initFooter()

        adapter = MoreListViewAdapter(activity!!, presenter)
        menu_list_view.adapter = adapter
        menu_list_view.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (isProfileHeaderClicked(position)) {
                presenter.menuItemSelected(17)
            } else {
                // list positions skip the header views and the items already shown in the tab bar
                val index = position - menu_list_view.headerViewsCount + Settings.TAB_BAR_ITEMS_COUNT
                val menuItem = presenter.getData(index)
                val tag = menuItem.type
                presenter.menuItemSelected(tag)
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.more_fragment
    }

    override fun updateOnlineCount(count: Int) {

    }

    override fun updateNotificationCount(count: Int) {

    }

    override fun showClub(name: String) {
        headerView.showClub(name)
    }


    override fun updateView() {
        adapter.notifyDataSetChanged()
    }

    private fun initHeader() {
        headerView = ProfileHeaderView(context!!)

        // Without a profile no header is added, so headerViewsCount stays 0 and
        // isProfileHeaderClicked is never true; 16dp of top padding takes the header's place.
        when (Settings.PROFILE_AVAILABLE) {
            true -> menu_list_view.addHeaderView(headerView)
            false -> menu_list_view.setPadding(0, UIUtils.convertDpToPixel(16f).toInt(), 0, 0)
        }

        if (Settings.SHOW_CLUB)
            presenter.requestClub()

        val user = User.instance
        // For a signed-out user the header keeps whatever ProfileHeaderView shows by default.
        if (user.isAuthenticated) {
            headerView.setData(user.imageURL, "${user.name} ${user.lastName}")
        }
    }

    private fun initFooter() {
        // Looks up the optional drawable by name at runtime; getIdentifier returns 0 when it does
        // not exist.
        val resId = resources.getIdentifier("logo_overlay", "drawable", FitnessKitApp.PACKAGE_NAME)
        if (resId != 0) {
            logo.setImageResource(resId)
            logo.scaleType = ImageView.ScaleType.CENTER_CROP
            val params = logoCardView.layoutParams as? LinearLayout.LayoutParams
            // A negative bottom margin equal to the corner-radius dimension pulls the card down by
            // that radius.
            params?.bottomMargin = -resources.getDimension(R.dimen.more_logo_overlay_corner_radius).toInt()
            logoCardView.layoutParams = params
            // hide the overlay logo once laid out if it ends up too small
            var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
            // Declared as a var first so the lambda can remove itself. It runs once, after the
            // first layout, when the logo's real height is known.
            listener = ViewTreeObserver.OnGlobalLayoutListener {
                if (resId != 0) {
                    // The measured height is in pixels, so the 96dp limit is converted before
                    // comparing.
                    if (logo.height < UIUtils.convertDpToPixel(96f)) {
                        logo.visibility = View.GONE
                    }
                }
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            }
            view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        } else {
            logo.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * True only for row 0, and only when exactly one header view is attached.
     */
    private fun isProfileHeaderClicked(position: Int): Boolean {
        return position == 0
                && menu_list_view != null && menu_list_view.headerViewsCount == 1
    }


    override fun getScreenName(): String {
        return getString(R.string.menu_more)
    }

    override fun clearPresenter() {

    }

    override fun requestData() {
        // New data reaches the list when the presenter calls updateView.
        presenter.reload()
    }
}
