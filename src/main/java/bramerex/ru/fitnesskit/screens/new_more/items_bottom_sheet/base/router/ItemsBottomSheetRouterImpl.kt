/*
 * Router of the items pull-up: passes a menu type or a ready fragment to the FragmentNavigator
 * that BaseRouterImpl holds.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl

class ItemsBottomSheetRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator) {

    /** Opens the module of this menu type. */
    fun navigate(type: Int) {
        fragmentNavigator.navigate(type)
    }

    fun changeFragment(fragment: Fragment) {
        fragmentNavigator.changeFragment(fragment)
    }
}
