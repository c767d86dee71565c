/*
 * Hosts the app's bottom tab bar: it builds a BottomNavigationBar over the inherited navigator,
 * picks the tab to open first, and adds or removes badge views on chosen tab items. onCreate
 * registers a local broadcast receiver and onDestroy unregisters it; the receiver turns incoming
 * actions into badge calls. navigationBar is lateinit and is set only in createMenu, so the back,
 * badge and first-fragment methods need createMenu to have run before them.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.subjects.PublishSubject

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.base.FKDialog
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

open class BottomNavigationBarActivity : MainActivity() {

    lateinit var navigationBar: BottomNavigationBar
    val eventsSubject = PublishSubject.create<String>()

    /**
     * Left empty, so side menu requests do nothing in this activity.
     */
    override fun openSideMenu() {

    }

    override fun createMenu() {
        navigationBar = BottomNavigationBar(this, navigator)
        navigationBar.initBottomNavigationBar()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_tab_bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is a field created with the activity, so it already exists here; it stays
        // registered until onDestroy.
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(broadCastReceiver, IntentFilter(FitnessKitApp.CHAT_NOTIFICATION))
        setEmptyToolbarTitle()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        super.onDestroy()
    }

    fun hideNavigationBar() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationBar).visibility = View.GONE
    }

    fun showNavigationBar() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationBar).visibility = View.VISIBLE
    }

    /**
     * The bar handles back first and the screen is forced back to portrait. If a fragment tagged
     * "SmsLoginFragment" exists, the back stack is popped up to and including that entry instead
     * of running the default back handling.
     */
    override fun onBackPressed() {
        navigationBar.onBackPressed()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val smsLoginFragment = supportFragmentManager.findFragmentByTag("SmsLoginFragment")

        if (smsLoginFragment == null) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack("SmsLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Finds the menu item with id 79 and takes the child at the same index inside the bar's first
     * child, so menu order must match view order. The safe casts make a different view structure a
     * silent no-op.
     */
    override fun hideAppointmentsIndicator() {
        val menu: Menu = navigationBar.bottomNavigationBar.menu
        for (i in 0 until menu.size()) {
            // menu item id of the appointments tab
            if (menu.getItem(i).itemId == 79) {
                val menuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val itemView = menuView?.getChildAt(i) as? BottomNavigationItemView
                itemView?.removeView(itemView.findViewById(R.id.badge))
            }
        }
    }

    /**
     * A badge is inflated on every matching pass, centred horizontally and offset by two dimension
     * resources. It is added only when the item has no R.id.badge view yet, so repeated
     * notifications never stack badges.
     */
    override fun showAppointmentsIndicator() {
        val menu: Menu = navigationBar.bottomNavigationBar.menu
        for (i in 0 until menu.size()) {
            // menu item id of the appointments tab
            if (menu.getItem(i).itemId == 79) {
                val menuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val itemView = menuView?.getChildAt(i) as? BottomNavigationItemView
                val indicator = LayoutInflater.from(this).inflate(R.layout.badge_layout, menuView, false)
                val badgeLp = FrameLayout.LayoutParams(indicator.layoutParams)
                badgeLp.gravity = Gravity.CENTER_HORIZONTAL
                badgeLp.topMargin = resources.getDimension(R.dimen.design_bottom_navigation_margin).toInt()
                badgeLp.leftMargin = resources.getDimension(R.dimen.chat_badge_size).toInt()

                val badge = itemView?.findViewById<View>(R.id.badge)

                if (badge == null) {
                    itemView?.addView(indicator, badgeLp)
                }
            }
        }
    }

    /**
     * Same badge logic as the appointments badge, but for two ids; when both 15 and 70 are
     * present, each of those tabs gets its own badge.
     */
    override fun showChatIndicator() {
        val menu: Menu = navigationBar.bottomNavigationBar.menu
        for (i in 0 until menu.size()) {
            // menu item ids of the chat tabs
            if (menu.getItem(i).itemId == 15 || menu.getItem(i).itemId == 70) {
                val menuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val itemView = menuView?.getChildAt(i) as? BottomNavigationItemView
                val indicator = LayoutInflater.from(this).inflate(R.layout.badge_layout, menuView, false)
                val badgeLp = FrameLayout.LayoutParams(indicator.layoutParams)
                badgeLp.gravity = Gravity.CENTER_HORIZONTAL
                badgeLp.topMargin = resources.getDimension(R.dimen.design_bottom_navigation_margin).toInt()
                badgeLp.leftMargin = resources.getDimension(R.dimen.chat_badge_size).toInt()

                val badge = itemView?.findViewById<View>(R.id.badge)

                if (badge == null) {
                    itemView?.addView(indicator, badgeLp)
                }
            }
        }
    }

    /**
     * Removes the badge from every tab with id 15 or 70; a tab without a badge is left unchanged.
     */
    override fun hideChatIndicator() {
        val menu: Menu = navigationBar.bottomNavigationBar.menu
        for (i in 0 until menu.size()) {
            // menu item ids of the chat tabs
            if (menu.getItem(i).itemId == 15 || menu.getItem(i).itemId == 70) {
                val menuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val itemView = menuView?.getChildAt(i) as? BottomNavigationItemView
                itemView?.removeView(itemView.findViewById(R.id.badge))
            }
        }
    }

    /**
     * Dispatches on the intent action alone; a null intent or any other action falls through the
     * when and changes nothing.
     */
    val broadCastReceiver = object: BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            val intentData = intent?.action
            when (intentData) {
                FitnessKitApp.CHAT_NOTIFICATION -> showChatIndicator()
                FitnessKitApp.TRAINER_NEW_APPOINTMENT_NOTIFICATION -> showAppointmentsIndicator()
            }
        }
    }

    /**
     * Only asks the presenter for client data; any screen change follows from the presenter's
     * handling.
     */
    override fun openClubCardsFragment() {
        navigationBar.presenter.requestClientData()
    }

    /**
     * An admin app starts on a side menu type, but when MORE_TAB_NUMBER is 0 it starts on the more
     * tab: 11 for "common", 111 otherwise. The presenter is told before the tab is marked
     * selected.
     */
    override fun openFirstFragment() {
        if (Settings.IS_CLIENT_APPLICATION) {
            openInClient()
        } else {
            var type = getAdminFirstFragment()
            if (Settings.MORE_TAB_NUMBER == 0) {
                type = if (Settings.MORE_TAB_TYPE == "common") 11 else 111
            }
            navigationBar.presenter.menuItemSelected(type)
            findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = type
        }
    }

    /**
     * Example: item types [3, 5, 8] with setting 5 gives 5, and with setting 9 gives 3.
     */
    private fun getAdminFirstFragment(): Int {
        // A configured type that is found in the side menu items is used as is, while zero or a
        // type absent from the list falls back to the first item; an empty items list throws here.
        return if (SideMenuSettings.items.map { it.type }.indexOf(Settings.FIRST_OPENED_MENU_ITEM_TYPE) != -1
                && Settings.FIRST_OPENED_MENU_ITEM_TYPE != 0
        ) {
            Settings.FIRST_OPENED_MENU_ITEM_TYPE
        } else {
            SideMenuSettings.items[0].type
        }
    }

    /**
     * Uses the same 11/111 mapping as openFirstFragment.
     */
    private fun getMoreType(): Int {
        return if (Settings.MORE_TAB_TYPE == "common") {
            11
        } else {
            111
        }
    }

    /**
     * Gives -1 when the configured type is not among the side menu items.
     */
    private fun getIndexOfFirstItem(): Int {
        return SideMenuSettings.items.map { it.type }.indexOf(Settings.FIRST_OPENED_MENU_ITEM_TYPE)
    }

    /**
     * When MORE_TAB_NUMBER is 0 the more tab type wins. Otherwise the item at firstItemIndex is
     * used, and an out-of-range index (including -1) throws and is caught, so moreType is
     * returned. Example: index -1 with type "plain" returns 111.
     */
    private fun getFirstItem(moreType: Int, firstItemIndex: Int): Int {
        var firstItem = moreType
        try {
            firstItem = if (Settings.MORE_TAB_NUMBER == 0) {
                moreType
            } else {
                SideMenuSettings.items[firstItemIndex].type
            }
        } catch (ex: Exception) {
            return firstItem
        }
        return firstItem
    }

    /**
     * The presenter always opens firstItem, but the highlighted tab may differ. An item whose
     * index is past the visible tab count lives under the more tab, so that tab is selected.
     * Example: TAB_BAR_ITEMS_COUNT 4 and index 6 selects moreType while opening items[6].type. An
     * index equal to the count selects the item itself, because the check is strict.
     */
    private fun openInClient() {
        val moreType = getMoreType()
        val firstItemIndex = getIndexOfFirstItem()
        val firstItem = getFirstItem(moreType, firstItemIndex)
        val selectedTab =
            if (firstItem != moreType && Settings.TAB_BAR_ITEMS_COUNT < firstItemIndex){
                moreType
            } else {
                firstItem
            }
        findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = selectedTab
        navigationBar.presenter.menuItemSelected(firstItem)

        // On API levels below 26 the alert is shown after the first screen has been opened.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            showOldAndroidNotificationAlert()
        }
    }

    /**
     * Only the negative button acts: it pushes a web view fragment titled with the help text
     * through navigator. Other buttons and dismissal do nothing here.
     */
    private fun showOldAndroidNotificationAlert() {
        FKDialog.show(
            this,
            title = getString(R.string.oldAndroidAlertTitleText),
            message = getString(R.string.oldAndroidAlertDescText),
            positiveButton = "",
            negativeButton = getString(R.string.clobal_alert_help_text)
            ){ _, which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                navigator.changeFragment(
                    WebViewScreenFragment.newInstance(
                        getString(R.string.clobal_alert_help_text),
                        "https://support.gymapp.example/"
                    )
                )
            }
        }
    }
}
