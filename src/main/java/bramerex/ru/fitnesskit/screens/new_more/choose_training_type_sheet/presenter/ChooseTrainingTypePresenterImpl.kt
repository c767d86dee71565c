/*
 * Handles the two answers of the training type sheet. Each answer first closes the pull-up through
 * the view, then navigates through the router.
 */
package bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.router.ChooseTrainingTypeRouter
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeView

/** Closes the sheet and opens the chosen kind of training. */
class ChooseTrainingTypePresenterImpl(
    view: ChooseTrainingTypeView,
    private val router: ChooseTrainingTypeRouter
) : BasePresenter2<ChooseTrainingTypeView>(view) {

    fun groupLessonsChose() {
        // view is nullable, so the router still navigates when no view is attached.
        view?.dismissPullUp()
        router.openGroupLessons()
    }

    fun personalLessonChose() {
        view?.dismissPullUp()
        router.openPersonalLessons()
    }
}
