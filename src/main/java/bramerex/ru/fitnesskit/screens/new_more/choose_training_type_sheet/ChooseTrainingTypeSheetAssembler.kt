/*
 * Wires the training-type sheet. It builds a router on the fragment's navigator and a presenter
 * that holds the fragment as its view together with that router, then stores the presenter back on
 * the fragment so that the fragment's button clicks reach it.
 */
package bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet

import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.presenter.ChooseTrainingTypePresenterImpl
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.router.ChooseTrainingTypeRouter
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.router.ChooseTrainingTypeSheetRouterImpl
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeView

class ChooseTrainingTypeSheetAssembler {

    fun assemble(view: ChooseTrainingTypeFragment) {
        // A fragment with no context gets nothing assembled, and its presenter field is left as it
        // was.
        view.context ?: return
        val router = ChooseTrainingTypeSheetRouterImpl(view.getFragmentNavigator())
        val presenter = ChooseTrainingTypePresenterImpl(
            view as ChooseTrainingTypeView,
            router as ChooseTrainingTypeRouter
        )
        // Closes the loop: the presenter already holds the view, and the view now holds the
        // presenter.
        view.presenter = presenter
    }
}
