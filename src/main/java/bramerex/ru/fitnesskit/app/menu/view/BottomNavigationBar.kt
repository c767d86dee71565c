/*
 * Builds the main activity's bottom navigation bar and acts as the view for a menu presenter.
 * initBottomNavigationBar assembles the presenter, fills the bar from the configured menu items,
 * styles it and forwards each tab tap to the presenter. The presenter later calls updateView,
 * which shows or hides the chat and appointment indicators from its badge data.
 * initBottomNavigationBar must run first, because presenter is lateinit.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.MenuAssembler
import bramerex.ru.fitnesskit.app.menu.MoreSettings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.util.UIUtils

class BottomNavigationBar(private val activity: MainActivity, private val navigator: FragmentNavigator) : SideMenuView {

    /**
     * Set only in initPresenter, so reading it before initBottomNavigationBar throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SideMenuPresenter

    /**
     * Looked up at construction, so the activity's layout must already contain this view.
     */
    val bottomNavigationBar: BottomNavigationView = activity.findViewById(R.id.bottomNavigationBar)

    fun initBottomNavigationBar() {
        initPresenter()
        presenter.requestUnreadMessages()

        val items = ArrayList<MenuItem>()
        items.addAll(SideMenuSettings.items)

        // Example: with TAB_BAR_ITEMS_COUNT 4 and six configured items, the "more" item is
        // inserted at MORE_TAB_NUMBER, giving seven.
        if (items.size > Settings.TAB_BAR_ITEMS_COUNT) {
            // the "more" tab gets a different item type depending on its configured kind
            val moreMenuItem = MenuItem(MoreSettings.MORE_TITLE.value, R.drawable.more, if (Settings.MORE_TAB_TYPE == "common") 11 else 111, "")
            items.add(Settings.MORE_TAB_NUMBER, moreMenuItem)
        }

        // The break comes after the add, so indexes 0 through TAB_BAR_ITEMS_COUNT are added, which
        // is one more tab than the count. Each item's type becomes its menu id, which is what the
        // presenter receives on selection.
        for ((index, item) in items.withIndex()) {
            bottomNavigationBar.menu.add(0, item.type, 0, item.name).setIcon(item.image)
            if (index == Settings.TAB_BAR_ITEMS_COUNT) {
                break
            }
        }
        initBarUI()
        // Returning true tells the bar to mark the tapped item as selected.
        bottomNavigationBar.setOnNavigationItemSelectedListener {
            // selecting a chat tab clears the unread chat indicator
            if (it.itemId == 15 || it.itemId == 70) {
                activity.hideChatIndicator()
            }
            presenter.menuItemSelected(it.itemId)
            true
        }

        if (!Settings.IS_CLIENT_APPLICATION) {
            presenter.requestTrainerAppointments()
        }
    }

    private fun createColorStateList(): ColorStateList {
        // Unchecked items get dark gray and checked items get the configured selected color.
        return ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                intArrayOf(ContextCompat.getColor(activity, android.R.color.darker_gray), Settings.TAB_BAR_SELECTED_ITEM_COLOR)
        )
    }

    private fun applyColorStateList() {
        val colorStateList = createColorStateList()
        // Icons and labels share one list, so they always change color together.
        bottomNavigationBar.itemIconTintList = colorStateList
        bottomNavigationBar.itemTextColor = colorStateList
    }

    private fun initBarUI() {
        // The cast throws if the bar's first child is not a BottomNavigationMenuView.
        val menuView = bottomNavigationBar.getChildAt(0) as BottomNavigationMenuView
        if (Settings.BIG_TAB_BAR_ICONS) {
        }

        if (Settings.BIG_TAB_BAR_ICONS) {
        }

        if (Settings.BIG_TAB_BAR_ICONS) {
        }

        for (i in 0 until menuView.childCount) {
        }

        UIUtils.disableShiftMode(bottomNavigationBar)
        applyColorStateList()
    }

    fun onBackPressed() {
        presenter.pressedBack()
    }

    private fun initPresenter() {
        // The presenter receives this object as its view, which is how it reaches updateView.
        presenter = MenuAssembler().assemble(this, navigator)
    }

    override fun updateView() {
        // A null badge hides the chat indicator, and any non-null badge shows it.
        val chatBadgeData = presenter.getChatBadgeData()
        if (chatBadgeData == null) activity.hideChatIndicator() else
            activity.showChatIndicator()
        if (!Settings.IS_CLIENT_APPLICATION) {
            val appointmentBadgeData = presenter.getAppointmentsBadgeData()
            if (appointmentBadgeData == null) activity.hideAppointmentsIndicator() else {
                // The badge text is parsed as an integer. "0" hides the indicator, "3" shows it,
                // and non-numeric text throws NumberFormatException.
                if (appointmentBadgeData.text.toInt() != 0) activity.showAppointmentsIndicator() else
                    activity.hideAppointmentsIndicator()
            }
        }
    }

    /**
     * This view implements these interface callbacks as no-ops.
     */
    override fun showClub(name: String) {}
    override fun updateOnlineCount(count: Int) {}
    override fun updateNotificationCount(count: Int) {}
}
