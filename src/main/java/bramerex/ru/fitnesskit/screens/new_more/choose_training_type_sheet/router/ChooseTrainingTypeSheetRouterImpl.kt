/*
 * Maps the sheet's two choices onto FragmentNavigator: group lessons go to the schedule, and
 * personal lessons go to the personal appointment screen.
 */
package bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.router

import bramerex.ru.fitnesskit.app.FragmentNavigator

class ChooseTrainingTypeSheetRouterImpl(private val fragmentNavigator: FragmentNavigator) : ChooseTrainingTypeRouter {

    override fun openGroupLessons() {
        fragmentNavigator.navigateToSchedule()
    }

    override fun openPersonalLessons() {
        fragmentNavigator.navigateToPersonalAppointment()
    }
}
