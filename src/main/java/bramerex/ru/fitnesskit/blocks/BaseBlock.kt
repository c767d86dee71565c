/*
 * Base ConstraintLayout for screen blocks that implements BaseView by passing navigation, back,
 * URL and progress-bar calls to the BaseFragment that holds the view. Subclasses override the open
 * hooks: initialize runs initPresenter first, then requestData only when a network is connected,
 * and otherwise shows a network error dialog. Finishing is tracked by isFinishedLoading, and every
 * assignment to it is pushed to finishLoadingSubject so observers learn when a block is done.
 */
package bramerex.ru.fitnesskit.blocks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.AttributeSet
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.subjects.PublishSubject
import java.util.Date
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.FKDialog

open class BaseBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseView {

    var hideBlockIfNextIsHidden = false

    var isFinishedLoading = false
        /**
         * The default setter of an is-prefixed property is named setFinishedLoading on the JVM,
         * which would clash with the method of that name below, so it gets its own name.
         */
        @JvmName("setIsFinishedLoading")
        set(value) {
            field = value
            // Every assignment is emitted, even one that repeats the current value. A
            // PublishSubject only reaches subscribers already present, so late subscribers miss
            // earlier values.
            finishLoadingSubject.onNext(value)
        }
    var isHidden = false
        /**
         * Renamed for the same JVM clash, here with setHidden below.
         */
        @JvmName("setIsHidden") set

    /** isFinishedLoading under the names the blocks set it by. */
    var finishedLoading: Boolean
        get() = isFinishedLoading
        /**
         * Named apart from setFinishedLoading, and it writes through isFinishedLoading so the
         * subject still emits.
         */
        @JvmName("setFinishedLoadingValue") set(value) { isFinishedLoading = value }

    fun setFinishedLoading(isCompleted: Boolean) {
        isFinishedLoading = isCompleted
    }

    fun setHidden(hidden: Boolean) {
        isHidden = hidden
    }

    /**
     * This is declared after isFinishedLoading. The initial false there is written to the backing
     * field without running the setter, so nothing is emitted before this subject exists.
     */
    val finishLoadingSubject = PublishSubject.create<Boolean>()


    override fun showDialog(title: String, message: CharSequence, positiveButton: String, negativeButton: String, listener: DialogInterface.OnClickListener?) {
        FKDialog.show(context, title, message, positiveButton, negativeButton, listener)
    }

    override fun showAlert(title: String, message: String) {

    }

    override fun showClubCanNotChangedAlert() {

    }

    /**
     * Shows the title and message held in BaseFragment's shared fields, with empty button labels
     * and no listener. It then resets them to an empty title and Settings.COMMON_ERROR_MESSAGE, so
     * a later call shows the common text unless new values are set.
     */
    override fun showCommonErrorMessage() {
        showDialog(BaseFragment.ERROR_TITLE_FROM_BACK,
            BaseFragment.ERROR_MESSAGE_FROM_BACK, "", "", null)
        BaseFragment.ERROR_TITLE_FROM_BACK = ""
        BaseFragment.ERROR_MESSAGE_FROM_BACK = Settings.COMMON_ERROR_MESSAGE
    }


    override fun showNetworkError() {
        val noInternetTitle = FitnessKitApp.appContext.getString(R.string.no_internet_connection)
        val noInternetMessage =
            FitnessKitApp.appContext.getString(R.string.no_internet_connection_desc)
        showDialog(noInternetTitle, noInternetMessage)
    }

    override fun reload() {

    }

    open fun softRequestData() {

    }



    /**
     * Goes through the setter, so subscribers receive true.
     */
    override fun proceedLoading() {
        isFinishedLoading = true
    }

    override val appVersionText get() = ""
    override fun showOldAndroidNotificationAlert() {

    }

    override fun start(intent: Intent) {

    }

    override fun showToast(message: String) {
        Toast.makeText(FitnessKitApp.appContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The application context is not an Activity, so the tab intent needs FLAG_ACTIVITY_NEW_TASK
     * to start. openUrl below uses the view's own context and does not add it.
     */
    override fun openUrlExternal(url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(FitnessKitApp.appContext, Uri.parse(url))
    }

    fun openScreenWithCustomAnimation(screen: Fragment, animationStart: Int, animationFinish: Int, popTransitionAnimationStart: Int, popTransitionAnimationFinish: Int) {
        // findFragment walks up from this view to the nearest fragment and throws if none holds
        // it. Each helper here that uses it needs the block attached inside a BaseFragment.
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        currentScreen.getFragmentNavigator().changeFragmentWithCustomAnimation(screen, animationStart, animationFinish, popTransitionAnimationStart, popTransitionAnimationFinish)
    }

    open fun initialize(item: BaseItem) {
        // The presenter is set up before requestData, which may rely on it.
        initPresenter()
        val connectionManager =
            FitnessKitApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing ConnectivityManager or no active network both fail this == true test and lead
        // to the error dialog.
        if (connectionManager?.activeNetworkInfo?.isConnected == true) {
            requestData()
        } else {
            showNetworkError()
        }
    }


    open fun initPresenter() {

    }

    open fun requestData() {

    }

    open fun hideBlockSkeleton() {

    }

    /**
     * With backstak true the new screen goes through changeFragment, and with false through
     * changeFragmentNoBackStack.
     */
    fun showScreen(screen: Fragment, backstak: Boolean = true) {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        if(backstak) {
            currentScreen.getFragmentNavigator().changeFragment(screen)
        }
        else {
            currentScreen.getFragmentNavigator().changeFragmentNoBackStack(screen)
        }
    }

    /**
     * The animated path uses changeFragmentNoBackStack and the plain path uses
     * changeFragmentWithoutAnimation.
     */
    fun updateParentFragment(screen: Fragment, animation: Boolean = true) {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        if(animation) {
            currentScreen.getFragmentNavigator().changeFragmentNoBackStack(screen)
        }
        else {
            currentScreen.getFragmentNavigator().changeFragmentWithoutAnimation(screen)
        }
    }

    /**
     * Launches from the view's context without adding FLAG_ACTIVITY_NEW_TASK.
     */
    override fun openUrl(url: String) {
        context?.let {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(it, Uri.parse(url))
        }
    }

    override fun openUrlInternal(url: String, title: String) {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        currentScreen.openUrlInternal(url, title)
    }

    override val fragmentNavigator: FragmentNavigator get() {
        TODO("Not yet implemented")
    }

    /**
     * Used by navigate, which passes moduleType straight to the host's navigator.
     */
    fun getFragmentNavigatorInstance(): FragmentNavigator =
        FragmentManager.findFragment<BaseFragment<*>>(this).getFragmentNavigator()

    override fun back() {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        currentScreen.back()
    }

    /**
     * The progress bar shown and hidden here belongs to the host fragment, not to the block.
     */
    override fun showProgressBar() {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        currentScreen.showProgressBar()
    }

    override fun hideProgressBar() {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        currentScreen.hideProgressBar()
    }

    override fun call(phone: String) {

    }

    override fun addToCalendar(title: String, date: Date, startTime: String, endTime: String) {

    }

    override fun showImageInFullScreen(imageUrl: String) {

    }

    override fun hideFullScreenImage() {

    }

    fun openLogin() {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        currentScreen.getFragmentNavigator().navigateToLogin()
    }

    fun navigate(moduleType: Int) {
        getFragmentNavigatorInstance().navigate(moduleType)
    }

    /**
     * The fragment is handed to the host navigator's pull-up rather than replacing the current
     * screen.
     */
    fun showFragmentInPullUp(fragment: Fragment) {
        val currentScreen: BaseFragment<*> = FragmentManager.findFragment<BaseFragment<*>>(this)
        currentScreen.getFragmentNavigator().showInPullUp(fragment)
    }

    override fun dismissPullUp() {

    }
}
