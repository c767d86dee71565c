/*
 * Builds the presenter for a bottom-sheet fragment. It creates the router from the fragment's
 * navigator, passes both to the presenter and assigns the presenter back onto the fragment.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base

import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.router.ItemsBottomSheetRouterImpl
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetFragment

class ItemsBottomSheetAssembler {

    fun assemble(view: ItemsBottomSheetFragment) {
        // If the fragment has no context yet, nothing is wired and the presenter stays unset.
        if (view.context == null) return
        val router = ItemsBottomSheetRouterImpl(view.fragmentNavigator)
        val presenter = ItemsBottomSheetPresenterImpl(view, router)
        view.presenter = presenter
    }
}
