/*
 * Presenter of the items pull-up: it hands the view its list of tiles and turns each tap into
 * navigation. Every navigation method first dismisses the pull-up through the nullable view, then
 * delegates to ItemsBottomSheetRouterImpl, by module type, to login, or to a given fragment.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.presenter

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.router.ItemsBottomSheetRouterImpl
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetView

/**
 * The "all items" pull-up: each tile closes the pull-up and opens its screen.
 */
class ItemsBottomSheetPresenterImpl(
    view: ItemsBottomSheetView,
    private val router: ItemsBottomSheetRouterImpl
) : BasePresenter2<ItemsBottomSheetView>(view) {

    fun showData(list: List<Any>) {
        view?.showData(list)
    }

    fun navigate(type: Int) {
        view?.dismissPullUp()
        router.navigate(type)
    }

    fun openLogin() {
        view?.dismissPullUp()
        router.openLogin()
    }

    fun changeFragment(fragment: Fragment) {
        view?.dismissPullUp()
        router.changeFragment(fragment)
    }
}
