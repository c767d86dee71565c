package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem

/**
 * The menu items of the app settings ("menu_items"), in their order: the tab bar shows the first
 * ones, the More screen the rest.
 */
object SideMenuSettings {

    @JvmField
    val items: MutableList<MenuItem> = mutableListOf()
}
