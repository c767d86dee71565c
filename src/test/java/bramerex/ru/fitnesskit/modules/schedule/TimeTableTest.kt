/*
 * Robolectric tests of the club schedule: ScheduleRun.every seeds lessons by key, the schedule is
 * opened, the filter is tapped through by visible text, and tomorrow's day is read back as screen
 * texts. The config gives a 400 by 1200 dp screen and replaces GIF handling with
 * ShadowGifInfoHandle, instrumenting pl.droidsonroids.gif so the shadow applies to that library.
 * Three tests set Settings.DESIGN to SURGUT to reach the newer filter screen; ScheduleRun.reset
 * runs after every test.
 */
package bramerex.ru.fitnesskit.modules.schedule

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp", shadows = [ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class TimeTableTest {
    @After
    fun tearDown() = ScheduleRun.reset()

    @Test
    fun tomorrowsLessonIsListedAndOpensItsDetails() {
        val main = AppRun.startInClub()
        // Lessons are seeded before the schedule opens, so they are there when it loads.
        ScheduleRun.every("yoga-mon")
        ScheduleRun.openSchedule(main)
        ScheduleRun.tomorrow(main)

        val day = AppRun.texts(main)
        // The list shows start and end times, the lesson, the short trainer name and the hall; the
        // details below show the full name "Петров Иван".
        assertTrue(day.toString(), day.containsAll(listOf("09:00", "10:00", "Йога", "Иван", "Зал 1")))
        ScheduleRun.click(main, "Йога")
        assertEquals(LessonDescriptionFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        val lesson = AppRun.texts(main)
        assertTrue(lesson.toString(), lesson.containsAll(listOf("Хатха-йога для всех уровней", "Петров Иван", "Записаться")))
        // The details screen must have asked the backend whether the lesson can be booked.
        assertTrue(AppRun.backend.log.any { it.path == "/schedule/lesson_available/" })
    }

    /** Yoga tomorrow is free in Зал 1, Pilates paid in Зал 2: the filter tapped through [taps]; what tomorrow shows. */
    private fun tomorrowFiltered(main: android.app.Activity, vararg taps: String): List<String> {
        // Both lessons are seeded, then the filter opens from its indicator, the taps run in order
        // and only then does the day move to tomorrow.
        ScheduleRun.every("yoga-mon", "pilates-tue")
        ScheduleRun.openSchedule(main)
        main.findViewById<android.view.View>(R.id.filterIndicatorView)!!.performClick()
        taps.forEach { ScheduleRun.click(main, it) }
        ScheduleRun.tomorrow(main)
        return AppRun.texts(main)
    }

    @Test
    fun paidOnlyFilterHidesFreeLessons() {
        // "Платные" keeps paid lessons only, so free yoga goes and paid Pilates stays.
        val day = tomorrowFiltered(AppRun.startInClub(), "Платные", "Применить")
        assertFalse(day.toString(), day.contains("Йога"))
        assertTrue(day.toString(), day.contains("Пилатес"))
    }

    @Test
    fun newFilterScreenPaidOnlyHidesFreeLessons() {
        val main = AppRun.startInClub()
        // DESIGN changes after the start but before tomorrowFiltered opens the filter, so the new
        // filter screen is the one built.
        Settings.DESIGN = TypeDesign.SURGUT
        val day = tomorrowFiltered(main, "Платные", "Применить")
        assertFalse(day.toString(), day.contains("Йога"))
        assertTrue(day.toString(), day.contains("Пилатес"))
    }

    @Test
    fun newFilterScreenPlaceTickedShowsOnlyItsLessons() {
        val main = AppRun.startInClub()
        Settings.DESIGN = TypeDesign.SURGUT
        // "Места" opens the place list and "Зал 2" ticks it; the first "Применить" closes the
        // list, the second applies the filter, leaving only the Зал 2 lesson.
        val day = tomorrowFiltered(main, "Места", "Зал 2", "Применить", "Применить")
        assertFalse(day.toString(), day.contains("Йога"))
        assertTrue(day.toString(), day.contains("Пилатес"))
    }

    @Test
    fun aPlaceUntickedStaysUntickedWhenThePlacesAreSearched() {
        val main = AppRun.startInClub()
        Settings.DESIGN = TypeDesign.SURGUT
        tomorrowFiltered(main, "Места", "Зал 2", "Применить", "Применить")
        main.findViewById<android.view.View>(R.id.filterIndicatorView)!!.performClick()
        // The filter opens again and "Зал 2" is tapped a second time, which unticks it.
        listOf("Места", "Зал 2").forEach { ScheduleRun.click(main, it) }
        // The query "Зал" matches both halls, so the search lists Зал 2 again; submit is false, so
        // it only filters the list.
        main.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)!!.setQuery("Зал", false)
        listOf("Применить", "Применить").forEach { ScheduleRun.click(main, it) }

        val day = AppRun.texts(main)
        // With no place ticked after the search both lessons show; a search re-ticking Зал 2 would
        // hide yoga.
        assertTrue(day.toString(), day.containsAll(listOf("Йога", "Пилатес")))
    }

    @Test
    fun guestAskingForHisTrainingsIsSentToLogin() {
        val main = AppRun.startInClub()
        ScheduleRun.openSchedule(main)
        // The test never logs in, so "Мои тренировки" is asked for by a guest.
        ScheduleRun.click(main, "Мои тренировки")

        // The phone field only exists on the login screen, so finding it shows the guest was sent
        // there.
        assertTrue(main.findViewById<android.view.View>(R.id.phoneEditText) != null)
    }
}
