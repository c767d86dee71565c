/*
 * Turns timetable navigation requests into calls on the fragmentNavigator of the BaseView it
 * wraps. For the filter and lesson description screens it reads Settings.DESIGN on each call and
 * picks the old or the new fragment. Club selection goes into a pull-up, while login and the
 * signed-up lessons screen replace the current fragment or go through the navigator's own login
 * route.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment2
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.view.SelectClubScreen

/**
 * All navigation goes through the wrapped view's fragmentNavigator, so this router only works
 * while that view can still navigate.
 */
class TimeTableRouterImpl(val fragment: BaseView) : TimeTableRouter {

    override fun openFilter() {
        // Only TypeDesign.OLD selects the old filter screen; any other design value falls through
        // to FilterFragment.
        if (Settings.DESIGN == TypeDesign.OLD) {
            fragment.fragmentNavigator.changeFragment(TimeTableFilterFragment())
        }else {
            fragment.fragmentNavigator.changeFragment(FilterFragment())
        }
    }

    override fun openSelectClub() {
        // Both club pickers open as pull-ups rather than replacing the timetable, so the timetable
        // stays underneath; this one uses SelectClubFragment and the next uses SelectClubScreen.
        fragment.fragmentNavigator.showInPullUp(SelectClubFragment(true))
    }

    override fun openSelectClubPullup() {
        fragment.fragmentNavigator.showInPullUp(SelectClubScreen())
    }

    override fun openLogin() {
        fragment.fragmentNavigator.navigateToLogin()
    }

    override fun openUserSignedUpLessons() {
        fragment.fragmentNavigator.changeFragment(ScheduledLessonsFragment2())
    }

    override fun openLessonDescription(data: TimeTableLessonData) {
        // The design check is the same as in openFilter, so the two screens always switch between
        // old and new together.
        if (Settings.DESIGN == TypeDesign.OLD) {
            fragment.fragmentNavigator
                    .changeFragment(LessonDescriptionFragment.newInstance(data))
        } else {
            fragment.fragmentNavigator
                    .changeFragment(LessonDescriptionFragment2.newInstance(data))
        }
    }
}
