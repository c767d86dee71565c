/*
 * Robolectric tests of the training and visit history, opened from a profile started with surgut
 * set to true. The history opens on trainings and shows visits on its second tab, and a server
 * error ends the loading with the empty text. restore sets Settings.DESIGN back to OLD, because
 * the design is a global setting shared by later tests.
 */
package bramerex.ru.fitnesskit.modules.history

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import stubserver.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
    }

    @Test
    fun theHistoryOpensOnTheTrainings() {
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "История")

        assertTrue(AppRun.shownFragment(main) is HistoryOfLessonsAndVisitsFragment)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Тренировки", "Посещения", "Йога", "Мария Лебедева", "14.05.2024")))
    }

    @Test
    fun aFailedHistoryRequestEndsTheLoadingWithTheEmptyHistory() {
        val main = MembershipsRun.profile(surgut = true)
        // The route is set after the profile opens but before the tap, so only the history request
        // gets status 500.
        AppRun.backend.route("/history/get_client_lesson_history/") { BackendServer.Reply.status(500, "{}") }
        AppRun.click(main, "История")

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.no_training_or_visits_found)))
        // The two checks together prove loading ended: the empty text alone could appear next to a
        // loading text that never goes away.
        assertFalse(texts.toString(), texts.contains(main.getString(R.string.loading_screen_text)))
    }

    @Test
    fun theVisitsTabShowsTheVisits() {
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "История")
        AppRun.click(main, main.getString(R.string.visits_title))

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Northgate Gym", "14.05.2024", "12.05.2024")))
    }
}
