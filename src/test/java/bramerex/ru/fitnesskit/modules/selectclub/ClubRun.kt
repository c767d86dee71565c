package bramerex.ru.fitnesskit.modules.selectclub

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.dagger.Settings

/** The club area's steps: the More tab's rows and the new main screen. */
object ClubRun {
    /** The More tab's row [name], clicked as its list clicks it. */
    fun openFromMore(main: Activity, name: String): Activity {
        AppRun.click(main, "More")
        var row = AppRun.find(main.window.decorView) { it is TextView && it.text.toString() == name }
            ?: throw AssertionError("no \"$name\" in " + AppRun.texts(main))
        // Climbs from the label to the row that is a direct child of the list. performItemClick
        // runs the list's item listener, which a click on the label alone would not.
        while (row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as AdapterView<*>
        list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
        AppRun.idle()
        return main
    }

    /** The new main screen (the More tab of a club whose settings say "new2022"), laid out. */
    fun openMainScreen(main: () -> Activity): Activity {
        // Set before main() starts the app, so the More tab is built in the new type.
        Settings.MORE_TAB_TYPE = "new2022"
        return main().also {
            AppRun.click(it, "More")
            AppRun.idle()
        }
    }

    /** Undoes the More tab's type these tests set. */
    fun restore() {
        // Sets the type back to "common".
        Settings.MORE_TAB_TYPE = "common"
    }
}
