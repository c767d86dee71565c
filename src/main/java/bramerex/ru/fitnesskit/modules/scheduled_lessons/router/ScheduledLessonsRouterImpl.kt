/*
 * Sends the scheduled-lessons screen to other screens by building each target fragment through its
 * newInstance factory and passing it to the navigator of the BaseView given at construction. Most
 * methods replace the current screen with changeFragment, while choosing a training type opens in
 * a pull-up sheet instead. The one branch reads the global Settings.DESIGN at call time to pick
 * between two lesson description screens.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment
import bramerex.ru.fitnesskit.ui.BottomSheetMode

class ScheduledLessonsRouterImpl(val fragment: BaseView) : ScheduledLessonsRouter {

    override fun openChat(roomId: Int, name: String) {
        // The second factory argument is always an empty string here, while roomId and name are
        // forwarded unchanged.
        val chat = ChatFragment.newInstance(roomId, "", name)

        fragment.fragmentNavigator.changeFragment(chat)
    }

    override fun openLessonDescription(lessonData: TimeTableLessonData) {
        // When DESIGN is OLD the first description fragment is used, and any other value falls
        // through to LessonDescriptionFragment2 with the same lesson data.
        if (Settings.DESIGN == TypeDesign.OLD) {
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment.newInstance(lessonData))
        } else {
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment2.newInstance(lessonData))
        }
    }

    override fun openPersonalLessonDescription(lessonData: PersonalLessonDescriptionData, book: Boolean) {
        // The book flag is forwarded as given, so the caller decides how the description screen
        // behaves.
        fragment.fragmentNavigator.changeFragment(PersonalLessonDescriptionFragment.newInstance(lessonData, book))
    }

    override fun openChooseTraining() {
        // This uses showInPullUp rather than changeFragment, so the current screen stays
        // underneath the sheet, which opens in InfoDialogMode.
        fragment.fragmentNavigator.showInPullUp(ChooseTrainingTypeFragment.newInstance(BottomSheetMode.InfoDialogMode))
    }

}
