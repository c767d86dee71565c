/*
 * Builds a RecyclerView version of the More screen, whose header switches between a signed-in
 * block (name and circular avatar) and a signed-out block, with the menu items shown below it.
 * Taps on the header areas, the notification icon, the QR icon and the list items all go to
 * SideMenuPresenter.menuItemSelected, which decides what happens next. The presenter sends
 * counters back through updateOnlineCount and updateNotificationCount. showClub and updateView do
 * nothing in this layout.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlinx.android.synthetic.main.more_fragment2.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.MoreAssembler2
import bramerex.ru.fitnesskit.app.menu.MoreSettings
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.visible

class MoreFragment2 : BaseFragment<SideMenuPresenter>(), SideMenuView {

    /**
     * Lazy, so the presenter is first read when initViewsKotlin sets the adapter, after
     * initPresenter has run. The callback passes the tapped item together with its type.
     */
    private val moreMenuItemsAdapter: MoreMenuItemsAdapter by lazy {
        MoreMenuItemsAdapter { presenter.menuItemSelected(it, it.type) }
    }

    override fun initPresenter() {
        MoreAssembler2().assemble(this)
    }

    override fun getLayoutResource(): Int = R.layout.more_fragment2

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("", 0)

        initHeader()

        rvMenuItems.adapter = moreMenuItemsAdapter

        //logos
        var layoutParams = ivLogoUnregister.layoutParams
        // Both logos get the same size: MoreSettings dp values converted to pixels, then written
        // back through layoutParams so the new size takes effect.
        layoutParams.width = UIUtils.convertDpToPixel(MoreSettings.LOGO_WIDTH).toInt()
        layoutParams.height = UIUtils.convertDpToPixel(MoreSettings.LOGO_HEIGHT).toInt()
        ivLogoUnregister.layoutParams = layoutParams

        layoutParams = ivLogoRegister.layoutParams
        layoutParams.width = UIUtils.convertDpToPixel(MoreSettings.LOGO_WIDTH).toInt()
        layoutParams.height = UIUtils.convertDpToPixel(MoreSettings.LOGO_HEIGHT).toInt()
        ivLogoRegister.layoutParams = layoutParams

    }

    private fun initHeader() {
        val user = User.instance
        // Exactly one of the two areas is visible, depending on whether the user is signed in.
        moreRegisterArea.visibility = if (user.isAuthenticated) View.VISIBLE else View.GONE
        moreUnregisterArea.visibility = if (user.isAuthenticated) View.GONE else View.VISIBLE

        if (user.isAuthenticated) {

            val userName = "${user.name} ${user.lastName}"

            tvUserName.text = userName

            // The avatar is circle-cropped and loaded into ivAvatarPhoto.
            Glide.with(requireContext())
                .load(user.imageURL)
                .circleCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                              isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide go on with its default failure handling, so
                        // the placeholder images stay.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // The placeholder images are hidden only once a photo has actually loaded.
                        // The catch stops a late callback from crashing when these views cannot be
                        // found.
                        try {
                            ivAvatarPlugBackground.visibility = View.GONE
                            ivAvatarPlugForeground.visibility = View.GONE
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                        // Returning false lets Glide put the drawable into ivAvatarPhoto itself.
                        return false
                    }
                })
                .into(ivAvatarPhoto)
        }

        moreRegisterArea.setOnClickListener {
            presenter.menuItemSelected(17)
        }

        moreUnregisterArea.setOnClickListener {
            presenter.menuItemSelected(13)
        }

        ivNotifications.setOnClickListener {
            presenter.menuItemSelected(7)
        }

        // The explicit == true comparison means only a true value hides the QR icon; the click
        // listener is set only when the icon is shown.
        if (Settings.HIDE_QR_CODE == true) {
            ivQRCode.gone()
        } else {
            ivQRCode.visible()
            ivQRCode.setOnClickListener {
                presenter.menuItemSelected(55)
            }
        }
    }

    override fun getScreenName() = getString(R.string.menu_more)


    override fun clearPresenter() {

    }

    override fun requestData() {
        presenter.reload()
    }

    override fun showClub(name: String) {

    }

    override fun updateOnlineCount(count: Int) {
        // Safe calls turn this into a no-op when the layout has no such views.
        llClientsInClubArea?.visibility = View.VISIBLE
        tvOnlineCount?.text = count.toString()
    }

    override fun updateNotificationCount(count: Int) {
        tvNotificationCount?.apply {
            // Examples: 150 shows "99", 5 shows "5", and 0 hides the badge.
            text = if (count >= 99) "99" else count.toString()
            visibility = if (count != 0) View.VISIBLE else View.GONE
        }
    }

    override fun updateView() {

    }
}
