/*
 * Serves as the abstract base for the app's screens. onCreateView wraps the subclass layout in a
 * shared container binding, which also holds an error label and a detachable error or loading
 * panel, then runs the init hooks. onViewCreated calls requestData only when the connectivity
 * check passes. Toolbar and club-selector calls are forwarded to the host when it is a
 * MainActivity; otherwise an unknown-activity message goes to ErrorHandler. From onStart to onStop
 * it listens to the host's eventsSubject, and from onResume to onPause it holds two local
 * broadcast receivers that hide the progress dialog or show an error screen.
 */
package bramerex.ru.fitnesskit.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.databinding.BaseFragmentBinding
import bramerex.ru.fitnesskit.databinding.ErrorLabelWithIconBinding
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.fitnesskit.ui.ClubSelectionListener
import bramerex.ru.fitnesskit.util.CalendarManager
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer
import bramerex.ru.fitnesskit.util.visible

/**
 * Presenter is bounded only by Any. clearPresenter detaches it from its view only when it is a
 * BasePresenter or a BasePresenter2.
 */
abstract class BaseFragment<Presenter : Any> : Fragment(), BaseView {

    companion object {
        /**
         * Help page opened by the help button of the common-error, club-change and old-Android
         * dialogs.
         */
        private const val HELP = "https://help.example/"
        const val TAG = "BaseFragment"
        /**
         * Action names for the two LocalBroadcastManager filters registered in onResume. A sender
         * uses these strings to reach every BaseFragment that is currently resumed.
         */
        const val HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER"
        const val SHOW_ERROR_WITH_MESSAGE = "SHOW_ERROR_WITH_MESSAGE"

        /**
         * Shared by all instances. showCommonErrorMessage displays these values and then resets
         * the title to empty and the message to Settings.COMMON_ERROR_MESSAGE, so a
         * server-supplied text appears for one call only.
         */
        var ERROR_TITLE_FROM_BACK = ""
        var ERROR_MESSAGE_FROM_BACK = ""

        /**
         * Stores the server-provided title and message that the next showCommonErrorMessage call
         * will show.
         */
        fun setErrorMessageAndTitleFromBack(title: String, message: String) {
            ERROR_MESSAGE_FROM_BACK = message
            ERROR_TITLE_FROM_BACK = title
        }
    }

    /**
     * Created once in onCreate, then shown and dismissed through the child fragment manager.
     */
    protected var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Points at the label inside the container binding; it is assigned in onCreateView.
     */
    protected var errorLabel: TextView? = null

    /**
     * Holds the subclass layout returned by createView. It is cleared in onDestroyView, so the
     * label and panel helpers stop touching a destroyed view.
     */
    private var fragmentView: View? = null
    /**
     * Holds the view hidden by the last addErrorScreen call, so removeErrorScreen can restore it.
     */
    private var hiddenView: View? = null
    private lateinit var containerBinding: BaseFragmentBinding
    /**
     * Inflated on each view creation, but attached to a container only while addErrorScreen is
     * showing it.
     */
    private lateinit var layoutErrorBinding: ErrorLabelWithIconBinding

    protected var fullScreenDialogImage: FullScreenDialogImage? = null

    @LayoutRes
    protected abstract fun getLayoutResource(): Int

    // Callers reach it as a property (presenter) and through getPresenter/setPresenter.
    @get:JvmName("presenterValue") @set:JvmName("presenterValueSet")
    lateinit var presenter: Presenter
    /**
     * Throws UninitializedPropertyAccessException if called before a subclass assigns presenter,
     * for example in initPresenter.
     */
    fun getPresenter(): Presenter = presenter

    /**
     * Kept as fields so that onPause can unregister the same instances that onResume registered.
     */
    private val hideProgressBarBroadcastReceiver = HideProgressBarBroadcastReceiver()
    private val showErrorWithMessageBroadCastReceiver = ShowErrorWithMessageBroadCastReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made once per fragment instance, so every show and dismiss acts on the same dialog.
        progressDialogFragment = ProgressDialogFragment().apply {
            isCancelable = true
        }
        // Keeps this instance, with its presenter and dialog fields, across configuration changes.
        retainInstance = true
    }

    /**
     * Empty by default. It is called when the host's eventsSubject emits the hide-action string
     * while this fragment is started.
     */
    override fun reload() {
    }

    /**
     * Each call replaces the previous reference with a new dialog, so hideFullScreenImage
     * dismisses only the latest one.
     */
    override fun showImageInFullScreen(imageUrl: String) {
        fullScreenDialogImage = FullScreenDialogImage(imageUrl).apply {
            isCancelable = true
        }
        fullScreenDialogImage?.show(childFragmentManager, "")
    }

    override fun hideFullScreenImage() {
        fullScreenDialogImage?.dismiss()
    }

    override fun showProgressBar() {
        progressDialogFragment?.show(childFragmentManager, "")
    }

    override fun hideProgressBar() {
        progressDialogFragment?.dismiss()
    }

    override fun showNetworkError() {
        showDialog(
                title = getString(R.string.no_internet_connection),
                message = getString(R.string.no_internet_connection_desc)
        )
    }

    /**
     * The order of steps matters. The container must exist before createView so the child layout
     * can inflate against it. The error panel binding must exist before any init hook calls
     * addErrorScreen. initPresenter runs before the views are set up so they can use presenter.
     * Both initViews overloads run, the one-argument form first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        containerBinding = BaseFragmentBinding.inflate(inflater, container, false)
        fragmentView = createView(inflater, containerBinding.root)
        containerBinding.root.addView(fragmentView)
        errorLabel = containerBinding.label.errorLabel
        // Inflated with attachToRoot false; addErrorScreen attaches it later.
        layoutErrorBinding = ErrorLabelWithIconBinding.inflate(inflater, container, false)
        initPresenter()
        fragmentView?.let {
            initViews(it)
            initViews(it, inflater)
        }
        return containerBinding.root
    }

    fun hideKeyboard() {
        val mView = activity?.currentFocus
        mView?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mView.windowToken, 0)
        }
    }

    protected fun showKeyboard() {
        val view = activity?.currentFocus
        view?.let {
            val keyboard = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(view, 0)
        }
    }

    /**
     * initViewsKotlin runs before the connectivity check, so its setup is in place before
     * requestData or showNetworkError runs. A missing ConnectivityManager and a missing or
     * disconnected active network both lead to showNetworkError.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewsKotlin(view, savedInstanceState)

        val connectionManager = FitnessKitApp.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val connectInfo = connectionManager?.activeNetworkInfo

        if (connectInfo != null && connectInfo.isConnected) {
            requestData()
        } else {
            showNetworkError()
        }

    }

    /**
     * clearPresenter runs after fragmentView is dropped. The presenter field itself stays
     * assigned, because the instance is retained.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentView = null
        clearPresenter()
    }

    /**
     * The isInitialized checks stop fragments that never set presenter from throwing here.
     * Presenters of any other type are left untouched.
     */
    protected open fun clearPresenter() {
        if (this::presenter.isInitialized && presenter is BasePresenter<*, *>) {
            (presenter as BasePresenter<*, *>).setView(null)
        } else if (this::presenter.isInitialized && presenter is BasePresenter2<*>) {
            (presenter as BasePresenter2<*>).clearView()
        }
    }

    protected open fun initPresenter() {
    }

    protected open fun initViews(view: View) {

    }

    /**
     * Called from onViewCreated, after both initViews overloads have already run in onCreateView.
     */
    @Deprecated(message = "Use initViews instead")
    protected open fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {

    }

    protected open fun initViews(view: View, inflater: LayoutInflater) {

    }

    /**
     * Called from onViewCreated only when a connected network was found.
     */
    protected open fun requestData() {

    }

    /**
     * Hook that ShowErrorWithMessageBroadCastReceiver calls with the broadcast message.
     */
    protected open fun addErrorWithMessageScreen(message: String) {}

    /**
     * The default inflates getLayoutResource without attaching it; onCreateView then adds the
     * result to the container.
     */
    protected open fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    /**
     * Reports an open-screen event named MetricaEvent.OPEN_SCREEN followed by the given title.
     */
    protected open fun yandexMetricaEvent(title: String) {
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + title)
    }

    /**
     * When this returns a non-empty name, setToolbarTitle reports that name to metrics instead of
     * the toolbar title.
     */
    protected open fun getScreenName(): String {
        return ""
    }

    /**
     * A null title becomes an empty string, and the background color comes from
     * Settings.NAVIGATION_BAR_COLOR.
     */
    protected fun setToolbarTitle(title: String?) {
        setToolbarTitle(title ?: "", navigationBarBackgroundColor = Settings.NAVIGATION_BAR_COLOR)
    }

    /**
     * Sets an empty title with color 0. This still goes through setToolbarTitle, so it also
     * reports an open-screen event.
     */
    protected open fun hideToolbar() = setToolbarTitle("", 0)

    /**
     * Uses INVISIBLE rather than GONE, so the toolbar keeps its space and constraints anchored to
     * it still hold.
     */
    protected open fun makeToolbarInvisible() {
        val toolbar = activity?.findViewById<View>(R.id.toolbarLayout)
        toolbar?.visibility = View.INVISIBLE
    }

    /**
     * Moves the top of content_frame from the toolbar's bottom to the top of full_frame, so
     * content extends under the toolbar; returnBackContentFrameSize reverses this. Both then bring
     * the toolbar to the front so it draws over the content.
     */
    protected fun increaseContentFrameSize() {
        val constraintLayout = activity?.findViewById<ConstraintLayout>(R.id.full_frame)
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // The existing top constraint is cleared first, so content_frame keeps exactly one top
        // anchor.
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP)
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP)
        constraintSet.applyTo(constraintLayout)
        bringToolbarOnTopOfContent()
    }

    protected fun returnBackContentFrameSize() {
        val constraintLayout = activity?.findViewById<ConstraintLayout>(R.id.full_frame)
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP)
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.toolbarLayout, ConstraintSet.BOTTOM)
        constraintSet.applyTo(constraintLayout)
        bringToolbarOnTopOfContent()
    }

    protected open fun bringContentFrameOnTopOfToolbar() {
        val contentFrame = activity?.findViewById<View>(R.id.content_frame)
        contentFrame?.bringToFront()
    }

    protected open fun bringToolbarOnTopOfContent() {
        val toolbar = activity?.findViewById<View>(R.id.toolbarLayout)
        toolbar?.bringToFront()
    }

    /**
     * Example: if getScreenName returns empty and the title is "Schedule", the event is
     * OPEN_SCREEN + "Schedule". If getScreenName returns "Home", that name is reported whatever
     * the title. The event is sent before the activity check, so it is reported even when the host
     * is not a MainActivity.
     */
    protected open fun setToolbarTitle(title: String, navigationBarBackgroundColor: Int) {
        if (getScreenName().isEmpty()) {
            yandexMetricaEvent(title)
        } else {
            yandexMetricaEvent(getScreenName())
        }

        val activity = activity
        if (activity is MainActivity) {
            activity.setToolbar(title, navigationBarBackgroundColor, shouldShowNotificationsView())
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    /**
     * Follows the same pattern as the other toolbar forwarders. It acts only on a MainActivity
     * host; otherwise it reports the host class name, or "null" when detached, to ErrorHandler.
     */
    protected open fun setBackButtonAction(action: () -> Unit) {
        val activity = activity
        if (activity is MainActivity) {
            activity.setToolbarBackAction(action)
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    protected open fun addViewToToolbar(mView: View) {
        val activity = activity
        if (activity is MainActivity) {
            activity.addViewsToRight(mView)
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    protected open fun addTrainerViewToToolbar(title: String, subtitle: String, url: String, func: () -> Unit) {
        val activity = activity
        if (activity is MainActivity) {
            activity.addTrainerViewToCenter(title, subtitle, url, func)
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    /**
     * Emits the same string that the onStart subscription matches, so a started BaseFragment on
     * this host runs reload in response.
     */
    override fun dismissPullUp() {
        (activity as? BottomNavigationBarActivity)
                ?.eventsSubject
                ?.onNext("bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDE_ACTION")
    }

    protected open fun showToolbarBackButton(show: Boolean?) {
        val activity = activity
        if (activity is MainActivity) {
            activity.showToolbarBackButton(show!!)
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    protected open fun showToolbarClubSelection(show: Boolean) {
        val activity = activity
        if (activity is MainActivity) {
            activity.showToolbarClubSelection(show)
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    protected open fun setOnClubSelectionListener(listener: ClubSelectionListener) {
        val activity = activity
        if (activity is MainActivity) {
            activity.setOnClubSelectionListener(listener)
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    protected open fun changeClubSelectorName(name: String) {
        val activity = activity
        if (activity is MainActivity) {
            activity.changeClubSelectorName(name)
        } else ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
    }

    /**
     * When the host is a MainActivity and show is null, the method returns before calling
     * anything.
     */
    protected open fun showToolbarCloseButton(show: Boolean?) {
        val activity = activity
        if (activity is MainActivity) {
            activity.showToolbarCloseButton(show ?: return)
        } else {
            ErrorHandler().handle(activity?.javaClass?.name + " unknown activity")
        }
    }

    protected open fun shouldShowNotificationsView() = Settings.IS_NOTIFICATIONS_VIEW_VISIBLE

    override fun showAlert(title: String, message: String) {
        showDialog(title, message, "", "")
    }

    override fun showDialog(title: String, message: CharSequence, positiveButton: String, negativeButton: String,
                            listener: DialogInterface.OnClickListener?) {
        // Does nothing when the fragment is detached and context is null.
        context?.let { FKDialog.show(it, title, message, positiveButton, negativeButton, listener) }
    }

    /**
     * Tries the Custom Tabs dialog first. If it throws, for example because requireContext fails
     * on a detached fragment, it falls back to the dialog that opens the in-app web screen. Either
     * way the shared title and message are reset afterwards, so a later call without new server
     * text shows an empty title and the common message.
     */
    override fun showCommonErrorMessage() {

        try {
            openHelpExternal()
        } catch (e: Exception) {
            openHelpInternal()
        }
        ERROR_TITLE_FROM_BACK = ""
        ERROR_MESSAGE_FROM_BACK = Settings.COMMON_ERROR_MESSAGE

    }

    private fun openHelpExternal() {
        val context = requireContext()
        // The negative button (-2) opens the help page
        FKDialog.show(context, ERROR_TITLE_FROM_BACK, ERROR_MESSAGE_FROM_BACK,
                "", context.getString(R.string.clobal_alert_help_text),
                DialogInterface.OnClickListener { _, i ->
                    if (i == -2) {
                        // Opens the help page in a Custom Tab, using the context captured when the
                        // dialog was built.
                        val builder = CustomTabsIntent.Builder()
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(context, Uri.parse( HELP))
                    }
                })
    }

    /**
     * Uses an empty positive label and the help text as the negative label. Pressing the negative
     * button pushes the help page onto the navigator as a WebViewScreenFragment.
     */
    private fun openHelpInternal() {
        showDialog(ERROR_TITLE_FROM_BACK, ERROR_MESSAGE_FROM_BACK, "",
                FitnessKitApp.appContext.getString(R.string.clobal_alert_help_text),
                DialogInterface.OnClickListener { _, i ->
                    if (i == -2) {
                        openUrlInternal(HELP, requireActivity().getString(R.string.clobal_alert_help_text))
                    }
                })
    }

    /**
     * Pressing help first closes any open pull-up through dismissPullUp, then opens the help page
     * in the in-app web screen.
     */
    override fun showClubCanNotChangedAlert() {
        showDialog(FitnessKitApp.appContext.getString(R.string.canNotChangeClubTitleText),
                FitnessKitApp.appContext.getString(R.string.canNotChangeClubDescriptionText),
                "", FitnessKitApp.appContext.getString(R.string.clobal_alert_help_text),
                DialogInterface.OnClickListener { _, i ->
                    if (i == -2) {
                        dismissPullUp()
                        openUrlInternal(HELP, FitnessKitApp.appContext.getString(R.string.clobal_alert_help_text))
                    }
                })
    }

    override fun showOldAndroidNotificationAlert() {
        // Shown only on API level N (24) and lower; newer devices get no dialog.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            showDialog(FitnessKitApp.appContext.getString(R.string.oldAndroidAlertTitleText),
                    FitnessKitApp.appContext.getString(R.string.oldAndroidAlertDescText),
                    "", FitnessKitApp.appContext.getString(R.string.clobal_alert_help_text),
                    DialogInterface.OnClickListener { _, i ->
                        if (i == -2) {
                            dismissPullUp()
                            openUrlInternal(HELP, FitnessKitApp.appContext.getString(R.string.clobal_alert_help_text))
                        }
                    })
        }
    }

    override fun showToast(message: String) =
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun proceedLoading() {
        // empty
    }

    /**
     * Returns early when the fragment is detached or onCreateView has not run yet. Otherwise it
     * swaps the content for the label until removeErrorLabel is called.
     */
    protected fun addErrorLabel(text: String, contentDescription: String = "") {
        if (activity == null) return
        if (!this::containerBinding.isInitialized) return
        errorLabel?.visible()
        errorLabel?.text = text
        errorLabel?.contentDescription = contentDescription
        fragmentView?.gone()
    }

    protected fun removeErrorLabel() {
        errorLabel?.gone()
        fragmentView?.visible()
    }

    /**
     * Reuses the error panel with a rotating icon and no version text. Call removeErrorScreen to
     * take it down.
     */
    protected fun addLoadingScreen() {
        addErrorScreen(label = getString(R.string.loading_screen_text),
                image = R.drawable.loading_screen_icon,
                hideVersionText = true,
                animateIcon = true
        )
    }

    /**
     * Holds the last loaded rotation animation so it can be started on the panel icon.
     */
    private var animateRotate: Animation? = null

    /**
     * Default arguments are evaluated at call time: view is the current fragmentView and container
     * is the binding root. This means the method must be called after onCreateView has set
     * containerBinding.
     */
    protected fun addErrorScreen(
            title:              String? = null,
            label:              String,
            image:              Int,
            view:               View? = fragmentView,
            container:          ViewGroup? = containerBinding.root,
            navigateButtonText: String? = null,
            infoButton:         (() -> Unit)? = null,
            navigateButton:     (() -> Unit)? = null,
            hideVersionText:    Boolean = false,
            animateIcon:        Boolean = false) {

        // Removing first detaches the panel from any earlier parent and restores the previously
        // hidden view, so repeated calls never add a view that already has a parent.
        removeErrorScreen()
        if (activity == null) return
        if (container == null) return
        container.addView(layoutErrorBinding.root)
        // When hideVersionText is true, the version text view keeps whatever it showed before.
        if (!hideVersionText) layoutErrorBinding.versionText.text = getAppVersionText()
        // The title row is hidden when the title is null or empty.
        layoutErrorBinding.textErrorTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        layoutErrorBinding.textErrorTitle.text = title
        layoutErrorBinding.textError.text = label
        layoutErrorBinding.imageError.setImageResource(image)

        if (animateIcon){
            animateRotate = AnimationUtils.loadAnimation(context, R.anim.rotate_center)
            layoutErrorBinding.imageError.startAnimation(animateRotate)
        } else {
            layoutErrorBinding.imageError.clearAnimation()
        }

        // Each button appears only when its callback is given, and navigateButtonText is used only
        // together with navigateButton.
        if (infoButton != null) {
            layoutErrorBinding.infoButton.setOnClickListener { infoButton() }
            layoutErrorBinding.infoButton.visibility = View.VISIBLE
        } else {
            layoutErrorBinding.infoButton.visibility = View.GONE
        }
        if (navigateButton != null) {
            layoutErrorBinding.navigateButton.text = navigateButtonText
            layoutErrorBinding.navigateButton.setOnClickListener { navigateButton() }
            layoutErrorBinding.navigateButton.visibility = View.VISIBLE
        } else {
            layoutErrorBinding.navigateButton.visibility = View.GONE
        }
        layoutErrorBinding.root.visible()
        // Remembered so that removeErrorScreen can make this view visible again.
        hiddenView = view
        view?.gone()
    }

    /**
     * The JvmName annotations give these Java-style getters different JVM names so they do not
     * clash with the generated property getters.
     */
    @JvmName("appVersionTextFun") fun getAppVersionText() = appVersionText
    /**
     * Builds "<version_text> <versionName> <fitness_kit_text>" from the package named by
     * FitnessKitApp.PACKAGE_NAME. getPackageInfo throws NameNotFoundException if that package is
     * not found.
     */
    override val appVersionText: String get() {
        val pInfo = FitnessKitApp.appContext.packageManager.getPackageInfo(FitnessKitApp.PACKAGE_NAME.toString(), 0)
        return "${getString(R.string.version_text)} ${pInfo.versionName} ${getString(R.string.fitness_kit_text)}"
    }

    /**
     * When no panel is attached and no view is hidden, both steps do nothing.
     */
    protected fun removeErrorScreen() {
        (layoutErrorBinding.root.parent as? ViewGroup)?.removeView(layoutErrorBinding.root)
        hiddenView?.visible()
        hiddenView = null
    }

    /**
     * Uses a hard cast, so this throws ClassCastException when the host is not a MainActivity,
     * unlike the toolbar helpers, which report to ErrorHandler instead.
     */
    override val fragmentNavigator get() = (activity as MainActivity).navigator
    @JvmName("fragmentNavigatorFun") fun getFragmentNavigator() = fragmentNavigator

    override fun start(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Goes through start, so a subclass that overrides start also intercepts URL and dial intents.
     */
    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        start(intent)
    }

    override fun openUrlExternal(url: String) {
        context?.let {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(it, Uri.parse(url))
        }
    }

    override fun openUrlInternal(url: String, title: String) {
        // Pushes a WebViewScreenFragment built from the given title and url onto the host's
        // navigator.
        getFragmentNavigator()?.changeFragment(WebViewScreenFragment.newInstance(title, url))
    }

    override fun call(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        start(intent)
    }

    override fun back() {
        activity?.onBackPressed()
    }

    fun setPresenter(presenter: Presenter) {
        this.presenter = presenter
    }

    private var eventsDisposable: Disposable? = null

    /**
     * The subscription lives from onStart to onStop. Events are observed on the main thread, so
     * reload can touch views. Hosts other than BottomNavigationBarActivity leave eventsDisposable
     * null.
     */
    override fun onStart() {
        super.onStart()

        eventsDisposable = (activity as? BottomNavigationBarActivity)
                ?.eventsSubject
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWithErrorLogConsumer {
                    if (it == "bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDE_ACTION") {
                        reload()
                    }
                }

    }

    override fun onStop() {
        super.onStop()
        // Setting the field to null stops a later onStop from disposing it again and lets the next
        // onStart store a fresh subscription.
        eventsDisposable?.dispose()
        eventsDisposable = null
    }

    /**
     * The receivers are registered only while the fragment is resumed, so broadcasts sent while it
     * is paused never reach it.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(hideProgressBarBroadcastReceiver, IntentFilter(HIDE_PROGRESS_BAR_FILTER))
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(showErrorWithMessageBroadCastReceiver, IntentFilter(SHOW_ERROR_WITH_MESSAGE))
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(hideProgressBarBroadcastReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(showErrorWithMessageBroadCastReceiver)
        }
    }

    /**
     * CalendarManager builds the intent from the date and the start and end time strings.
     * startActivity throws ActivityNotFoundException if no app can handle it.
     */
    override fun addToCalendar(title: String, date: Date,
                               startTime: String, endTime: String) {
        val calendarEventIntent = CalendarManager.createEvent(title, date, startTime, endTime)
        startActivity(calendarEventIntent)
    }

    /**
     * Declared inner so it can call the fragment's hideProgressBar. Any broadcast on
     * HIDE_PROGRESS_BAR_FILTER dismisses the dialog.
     */
    inner class HideProgressBarBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) = hideProgressBar()

    }

    inner class ShowErrorWithMessageBroadCastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or a missing "MESSAGE" extra falls back to
            // Settings.COMMON_ERROR_MESSAGE.
            val message = intent?.getStringExtra("MESSAGE") ?: Settings.COMMON_ERROR_MESSAGE
            addErrorWithMessageScreen(message)
        }

    }

}
