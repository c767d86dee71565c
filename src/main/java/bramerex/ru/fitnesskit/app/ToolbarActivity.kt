package bramerex.ru.fitnesskit.app

import android.view.View

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.LogActivity
import bramerex.ru.fitnesskit.ui.ClubSelectionListener
import bramerex.ru.fitnesskit.ui.DefaultToolbar

/**
 * An activity whose layout holds the app's toolbar (R.id.toolbarLayout); screens set its title,
 * colour, buttons and club selector through these methods. initToolbar must run after
 * setContentView.
 */
open class ToolbarActivity : LogActivity() {

    /**
     * Null until initToolbar runs, or when the layout has no toolbarLayout; every method below
     * then does nothing.
     */
    private var toolbar: DefaultToolbar? = null

    fun initToolbar() {
        toolbar = findViewById(R.id.toolbarLayout)
        // Must come before the next line, because supportActionBar stays null until an action bar
        // is set and the default title would show.
        toolbar?.let { setSupportActionBar(it.getToolbar()) }
        // The title is the toolbar's own text view, not the action bar's.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        window.statusBarColor = Settings.STATUS_BAR_COLOR
        toolbar?.setBgColor(Settings.NAVIGATION_BAR_COLOR)
    }

    fun setToolbarTitle(title: String) {
        toolbar?.setText(title)
    }

    fun setEmptyToolbarTitle() {
        // Clears the title text only; the toolbar itself stays visible.
        setToolbarTitle("")
    }

    fun showToolbarClubSelection(show: Boolean) {
        toolbar?.showClubSelection(show)
    }

    /**
     * Puts the toolbar in the state a newly opened screen starts from: shown, plain title on the
     * given background (0 = transparent), no buttons and no views on the right.
     */
    fun setToolbar(title: String, navigationBarBackgroundColor: Int, showNotificationsView: Boolean) {
        // Runs each time a screen opens, so right-side views and a trainer title from the screen
        // before are reset here.
        toolbar?.apply {
            visibility = View.VISIBLE
            setDefaultState(showNotificationsView)
            removeViewsFromRight()
            hideTrainerShowTitle()
            setText(title)
            setBgColor(navigationBarBackgroundColor)
        }
    }

    fun setToolbarBackAction(action: () -> Unit) {
        toolbar?.setBackButtonAction(action)
    }

    fun addViewsToRight(view: View) {
        toolbar?.addViewToRight(view)
    }

    /**
     * Takes the place of the title until setToolbar shows the title again.
     */
    fun addTrainerViewToCenter(title: String, subtitle: String, url: String, func: () -> Unit) {
        toolbar?.addCustomViewInsteadTitle(title, subtitle, url, func)
    }

    fun showToolbarBackButton(show: Boolean) {
        toolbar?.showToolbarBackButton(show)
    }

    fun showToolbarCloseButton(show: Boolean) {
        toolbar?.showToolbarCloseButton(show)
    }

    fun setOnClubSelectionListener(listener: ClubSelectionListener) {
        toolbar?.addOnClubSelectionListener(listener)
    }

    fun changeClubSelectorName(name: String) {
        toolbar?.changeSelectorClubName(name)
    }
}
