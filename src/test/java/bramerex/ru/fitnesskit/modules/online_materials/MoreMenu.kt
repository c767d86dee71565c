package bramerex.ru.fitnesskit.modules.online_materials

import android.app.Activity
import android.widget.ListView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem

/**
 * The area's menu types are not in the settings asset: [openFromMore] adds the item as the settings
 * parser builds it from "menu_items". The menu and the user are singletons that outlive the app
 * between tests, and each app start appends the settings' menu again: [oneMenu] (@Before, after the
 * app was built) keeps one copy of each item, [reset] (@After) empties the menu and forgets the user.
 * The More list is a ListView, whose rows answer performItemClick ([clickRow]) rather than a click.
 */
object MoreMenu {
    fun openFromMore(main: Activity, name: String, type: Int): Activity {
        // Added on every call; a second call in the same test adds a second copy of the item.
        SideMenuSettings.items.add(MenuItem(name, R.drawable.ic_calendar, type, ""))
        AppRun.click(main, "More")
        // The More list is a ListView, so its rows take performItemClick and not a plain click.
        clickRow(main.findViewById(R.id.menu_list_view)!!, name)
        return main
    }

    /** Clicks the row of a ListView that shows [text]. */
    fun clickRow(list: ListView, text: String) {
        // Only rows laid out on screen are children, so an item below the fold throws
        // NoSuchElementException, which is why the tests use tall screens.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppRun.texts(it).contains(text) }
        // The adapter position is taken from the view, because a child's index and its position
        // differ once the list has scrolled.
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        AppRun.idle()
    }

    fun oneMenu() {
        val seen = mutableSetOf<Int>()
        // set.add returns false for a type already seen, so the first item of each type stays and
        // later ones go, even when their names differ.
        SideMenuSettings.items.retainAll { seen.add(it.type) }
    }

}
