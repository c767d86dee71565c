/*
 * Checks the path from a bought personal service to the booking form. The test adds one personal
 * service to the client data before opening the Surgut profile. It then walks Services, the
 * service, a coach and Submit, and reads the coaches listed, the screen shown and the backend's
 * request log. Teardown puts back ProfileRun's data and calls freshProcess.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches

import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.service_coaches.view.ServiceCoachesFragment
import bramerex.ru.fitnesskit.modules.team.freshProcess
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A personal service bought by the client: the coaches who give it, and the form for the one picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ServiceCoachesTest {
    @After
    fun restore() {
        ProfileRun.restore()
        freshProcess()
    }

    @Test
    fun aBoughtPersonalServiceOffersItsCoachesAndBooksWithTheOnePicked() {
        // The service is added before the profile opens, so the Services list that
        // openSurgutProfile loads already contains it.
        ProfileRun.client().add("services", JsonParser.parseString(
            """[{"id": "ps1", "name": "Персональная тренировка", "count": 3.0, "type": "personal"}]"""))
        val main = ProfileRun.openSurgutProfile()
        AppRun.click(main, "Услуги")
        AppRun.click(main, "Персональная тренировка")

        assertEquals(ServiceCoachesFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        val coaches = AppRun.texts(main)
        // The trailing space in the expected name is part of the label and must stay for the exact
        // match; the whole list is the failure message.
        assertTrue(coaches.toString(), coaches.containsAll(listOf("Ivan Petrov Sergeevich", "Maria Volkova ")))
        // A coach whose name starts with Oleg must not be offered for this service.
        assertFalse(coaches.toString(), coaches.any { it.startsWith("Oleg") })
        AppRun.click(main, "Maria Volkova ")
        main.findViewById<View>(R.id.submitButton)!!.performClick()

        // Submitting the picked coach opens the personal lesson form, titled with the service's
        // name.
        assertEquals(ApplyForPersonalLessonScreen::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).contains("Персональная тренировка"))
        // the form asks for the free times of the coach picked
        assertEquals("c2", AppRun.backend.log.last { it.path == "/team/get_coach_busy_time/" }.param("coach_id"))
    }
}
