package bramerex.ru.fitnesskit.modules.news_new

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers

/** The news/chat area's steps on top of AppRun. */
object NewsRun {
    /** Logged in, the More tab's item [name]; an item the bundled settings lack is added as their parser adds it. */
    fun openFromMore(name: String, type: Int = 0): Activity {
        // Added before logging in, so the menu built at start holds it; type 0 means the bundled
        // settings already have the item.
        if (type != 0) SideMenuSettings.items.add(MenuItem(name, R.drawable.ic_calendar, type, ""))
        val main = AppRun.logIn()
        AppRun.clickRow(main, "More")
        AppRun.clickRow(main, name)
        return main
    }

    /**
     * The new main screen (the More tab of a club whose settings say "new2022"), first screen of the
     * app's next start after logging in (a new process: no main screen cached from before the login);
     * the club runs no poll, which would open over it. With [repliesAfterViews], replies reach the main
     * thread through its looper, after the screen has built its blocks, as on a device (the test app
     * otherwise hands them over at once, inside a block's initialize()).
     */
    fun openMainScreen(repliesAfterViews: Boolean = false): Activity {
        Settings.MORE_TAB_TYPE = "new2022"
        AppRun.logIn()
        // Every poll is removed, since a poll opens over the main screen and would hide it.
        AppRun.backend.list("polls").let { while (it.size() > 0) it.remove(0) }
        // Done after logging in, because the login itself leaves a main screen cached.
        forgetMainScreen()
        // Set after logging in, so only the new start's replies go through the looper.
        if (repliesAfterViews) RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        return AppRun.start()
    }

    private fun forgetMainScreen() =
        FragmentNavigator::class.java.getDeclaredField("mainFragmentInstance").apply { isAccessible = true }.set(null, null)

    /** On the chat screen: types [text] and taps send. */
    fun send(main: Activity, text: String) {
        // Takes the first EditText of the window; a screen without one fails at !!.
        AppRun.find(main.window.decorView) { it is EditText }!!.let { (it as EditText).setText(text) }
        // setText is synchronous, so the click sends the typed text without waiting.
        main.findViewById<View>(R.id.sendButton)!!.performClick()
        AppRun.idle()
    }

    /** The chat screen's input line. */
    fun input(main: Activity): String = (AppRun.find(main.window.decorView) { it is EditText } as EditText).text.toString()

    /** Undoes the More tab's type a test set (the test app resets the rest at the next start). */
    fun restore() {
        // "common" is the type tests start from.
        Settings.MORE_TAB_TYPE = "common"
    }
}
