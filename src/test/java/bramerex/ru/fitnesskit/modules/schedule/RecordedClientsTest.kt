package bramerex.ru.fitnesskit.modules.schedule

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.community.CommunitySettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.CLIENT
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.FAMILY_CLIENT
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view.GroupLessonClientsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Who is recorded for a group lesson, opened from the new design's lesson screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp", shadows = [ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class RecordedClientsTest {
    @After
    fun tearDown() = ScheduleRun.reset()

    @Test
    fun clientSeesWhoIsRecordedForALesson() {
        val main = AppRun.logIn(CLIENT)
        Settings.DESIGN = TypeDesign.SURGUT
        CommunitySettings.SHOW_CLIENTS_GROUP_LESSON = true
        ScheduleRun.every("yoga-mon")
        ScheduleRun.recordOf(FAMILY_CLIENT, "yoga-mon")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Йога")
        ScheduleRun.click(main, "Записан 1 человек")

        assertEquals(GroupLessonClientsScreen::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("1 запись", "Anna\nSmirnova")))
    }
}
