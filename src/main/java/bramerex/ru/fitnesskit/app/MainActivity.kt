/*
 * Base activity that hosts fragment navigation. onCreate sets the layout, checks the stored login
 * against the token cookie, starts the Play in-app update check, and builds the toolbar,
 * navigator, polls presenter and side menu before routing the launching intent. Subclasses supply
 * the layout, navigator, menu and first screens through the open hooks. Back presses are posted to
 * the main looper; while the activity is paused they are held back and replayed in onResume.
 * onSaveInstanceState drops the fragment state when the saved bundle grows too large, which makes
 * handleAction route afresh on restore.
 */
package bramerex.ru.fitnesskit.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.gu.toolargetool.sizeTreeFromBundle
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.view.SideMenu
import bramerex.ru.fitnesskit.app.polls.PollsAssembler
import bramerex.ru.fitnesskit.app.polls.presenter.PollsPresenterImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User

open class MainActivity : ToolbarActivity() {
    lateinit var navigator: FragmentNavigator
    private var rootLayout: ViewGroup? = null
    private var sideMenu: SideMenu? = null
    /**
     * isResumed is true between onResume and onPause. hasPendingBackPressed marks a back press
     * that arrived outside that window.
     */
    private var isResumed = false
    private var hasPendingBackPressed = false
    private lateinit var updateManager: AppUpdateManager
    private var pollPresenter: PollsPresenterImpl? = null

    /**
     * Runs only on a fresh start or when fragment state was dropped; there notification actions and
     * view intents take priority over the first screen.
     */
    private fun handleAction(savedInstanceState: Bundle?) {
        val intent = intent
        val action = intent.action
        // Restored fragments are the screens brought back from the saved state.
        if (savedInstanceState != null && supportFragmentManager.fragments.isNotEmpty()) return
        // Notification actions take priority over view intents. Only the last branch opens the
        // first screen.
        if (action == FitnessKitApp.BASE_NOTIFICATION) {
            openNotificationsFragment()
        } else if (action == FitnessKitApp.TRAINER_RATE_NOTIFICATION) {
            val bundle = getIntent().extras
            if (bundle != null) {
                // Without extras nothing opens. A missing trainer_id opens the coach screen with
                // an empty id.
                val trainerId = bundle.getString("trainer_id") ?: ""
                navigator.changeFragment(CoachFragment.newInstance(trainerId, true))
            }
        } else if (action == FitnessKitApp.CHAT_NOTIFICATION) {
            openChatFragment()
        } else if (action == Intent.ACTION_VIEW) {
            val uri = getIntent().data
            if (uri != null) {
                val deepLinkHandler = DeepLinkHandler(navigator)
                deepLinkHandler.checkUri(uri)
            }
        } else if (savedInstanceState == null || !savedInstanceState.containsKey(FRAGMENTS_STATE_ARG)) {
            if (Settings.POLLS_ENABLED) {
                if (Settings.IS_CLIENT_APPLICATION) {
                    pollPresenter?.getActiveClientPoll()
                } else {
                    pollPresenter?.getActiveAdminPoll()
                }
            }
            openFirstFragment()
            if (Settings.IS_CLIENT_APPLICATION) {
                openClubCardsFragment()
            }
        }
    }

    private fun openRateTrainerFragment() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(getLayoutResource())
        checkUserAuthenticatedToken()
        initAppUpdateManager()
        rootLayout = findViewById(R.id.full_frame)
        initToolbar()
        // The navigator must exist before createMenu and handleAction, since both use it.
        navigator = createFragmentNavigator()
        val assembler = PollsAssembler()
        pollPresenter = assembler.assemble(rootLayout?.context)
        createMenu()
        handleAction(savedInstanceState)
    }

    private fun checkUserAuthenticatedToken() {
        val cm = CookieManager(this)
        // An authenticated user with no token cookie is logged out, the cookie is cleared and the
        // user is persisted. Otherwise, for an authenticated user, the current token is saved as
        // the reserve.
        if (User.getInstance().isAuthenticated && cm.isTokenEmpty()) {
            User.getInstance().clear()
            cm.clear()
            DB.getInstance().persistUser()
        } else if (User.getInstance().isAuthenticated && !cm.isTokenEmpty()) {
            cm.saveReserveToken()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val result = sizeTreeFromBundle(outState)
        val bytesSize = result.totalSize
        // When the saved bundle exceeds the threshold, the fragment state is removed, so a later
        // restore finds no fragments and handleAction opens screens again.
        if (bytesSize > BYTES_THRESHOLD)
            outState.remove(FRAGMENTS_STATE_ARG)
    }

    protected fun openChatFragment() {
        navigator.openChatRooms()
    }

    protected fun openNotificationsFragment() {
        navigator.navigateToMessages()
    }

    protected open fun openFirstFragment() {}

    protected open fun openClubCardsFragment() {}

    protected open fun getLayoutResource(): Int {
        return R.layout.activity_main
    }

    protected open fun createMenu() {
        sideMenu = SideMenu(this, navigator)
        sideMenu!!.initSideMenu()
    }

    override fun onBackPressed() {
        // The back press runs after the current message on this thread's looper. If the activity
        // is not resumed by then, it is only recorded for onResume.
        Handler().post {
            if (isResumed) {
                // A back stack of exactly one entry is popped first, so the superclass call then
                // finds nothing to pop and takes its default handling.
                popBackStackIfLastItemRemained()
                super@MainActivity.onBackPressed()
                sideMenu?.onBackPressed()
            } else {
                hasPendingBackPressed = true
            }
        }
    }

    private fun popBackStackIfLastItemRemained() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    protected open fun createFragmentNavigator(): FragmentNavigator {
        return FragmentNavigator(this, supportFragmentManager)
    }

    private fun initAppUpdateManager() {
        updateManager = AppUpdateManagerFactory.create(this)
        val updateInfoTask = updateManager.appUpdateInfo
        updateInfoTask
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Request code 900 is the one onActivityResult checks before calling
                        // completeUpdate.
                        updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 900)
                        Log.d("Debug", "Update available!!!")
                    }
                }
                .addOnFailureListener { it.printStackTrace() }
    }

    open fun openSideMenu() {
        sideMenu?.open()
    }

    fun showNotificationsIndicator() {}

    fun hideNotificationsIndicator() {}

    open fun showChatIndicator() {}

    open fun hideChatIndicator() {}

    override fun onResume() {
        super.onResume()
        isResumed = true
        // onBackPressed only posts the work, so clearing the flag right after is done before the
        // replayed press runs.
        if (hasPendingBackPressed) {
            onBackPressed()
            hasPendingBackPressed = false
        }
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 900 && resultCode == Activity.RESULT_OK) {
            updateManager.completeUpdate()
        }
    }

    open fun showAppointmentsIndicator() {}

    open fun hideAppointmentsIndicator() {}

    companion object {
        /**
         * 409600 bytes is 400 × 1024, that is 400 KiB, of saved instance state.
         */
        private const val BYTES_THRESHOLD = 409600
        /**
         * Bundle key under which the support fragment manager saves its fragments. Without it, no
         * fragments are restored.
         */
        private const val FRAGMENTS_STATE_ARG = "android:support:fragments"
    }
}
