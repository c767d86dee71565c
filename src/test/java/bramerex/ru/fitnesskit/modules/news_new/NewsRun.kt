package bramerex.ru.fitnesskit.modules.news_new

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.user.User
import org.robolectric.shadows.ShadowDialog

/**
 * The news/chat area's steps on top of AppRun. Its tests run on a tall screen (h1200dp): at the
 * default size the More tab's logo leaves its item list no height.
 */
object NewsRun {
    /** Clicks what shows [text]; a row of a ListView (the More tab's items, chat rooms) as the list clicks it. */
    fun click(activity: Activity, text: String) {
        AppRun.idle()
        var view = AppRun.find(activity.window.decorView) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in " + AppRun.texts(activity))
        while (view!!.parent !is AdapterView<*> && view.parent is View) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (list == null) AppRun.click(activity, text)
        else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        AppRun.idle()
    }

    /** Logged in, the More tab's item [name]; an item the bundled settings lack is added as their parser adds it. */
    fun openFromMore(name: String, type: Int = 0): Activity {
        if (type != 0) SideMenuSettings.items.add(MenuItem(name, R.drawable.ic_calendar, type, ""))
        val main = AppRun.logIn()
        click(main, "More")
        click(main, name)
        return main
    }

    /** Logged in, the new main screen (the More tab of a club whose settings say "new2022"). */
    fun openMainScreen(): Activity {
        Settings.MORE_TAB_TYPE = "new2022"
        val main = AppRun.logIn()
        AppRun.click(main, "More")
        return main
    }

    /** On the chat screen: types [text] and taps send. */
    fun send(main: Activity, text: String) {
        AppRun.find(main.window.decorView) { it is EditText }!!.let { (it as EditText).setText(text) }
        main.findViewById<View>(R.id.sendButton)!!.performClick()
        AppRun.idle()
    }

    /** The chat screen's input line. */
    fun input(main: Activity): String = (AppRun.find(main.window.decorView) { it is EditText } as EditText).text.toString()

    /** The texts of the dialog shown last. */
    fun dialogTexts(): List<String> = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Undoes what a test left in static state: the menu items (the settings parser appends them at each
     * start), the login, the More tab's type and its cached main screen.
     */
    fun restore() {
        SideMenuSettings.items.clear()
        User.instance.clear()
        Settings.MORE_TAB_TYPE = "common"
        FragmentNavigator::class.java.getDeclaredField("mainFragmentInstance").apply { isAccessible = true }.set(null, null)
    }
}
