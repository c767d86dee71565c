/*
 * Drives the profile's personal-manager entry end to end and checks what reaches the backend. Each
 * test opens the Surgut-design profile through ProfileRun, taps the manager row and then the chat
 * button. The backend's request log and the fragment shown then tell whether a chat room was asked
 * for or refused. IS_PERSONAL_MANAGER_AVAILABLE is a static switch, so it is set before each test
 * and cleared after, along with ProfileRun's state.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The client's personal manager, shown from the profile when the club offers one. */
@RunWith(RobolectricTestRunner::class)
class PersonalManagerFragmentTest {
    @Before
    fun offerManagers() { ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE = true }

    @After
    fun restore() {
        ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE = false
        ProfileRun.restore()
    }

    @Test
    fun managerRowShowsTheManagerAndOpensAChatWithThem() {
        val main = ProfileRun.openSurgutProfile()

        AppRun.click(main, "Персональный менеджер")
        assertEquals(PersonalManagerFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).contains("Ольга Игоревна Кузнецова"))
        main.findViewById<android.view.View>(R.id.chatButton)!!.performClick()
        AppRun.idle()

        // single fails if the room request went out zero times or more than once, so the button
        // must ask for exactly one room, keyed by the manager's crm id pm1.
        assertEquals("pm1", AppRun.backend.log.single { it.path == "/chat/get_room_id/" }.param("user_crm_id"))
        assertEquals(ChatFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).containsAll(listOf("Ольга", "Кузнецова")))
    }

    @Test
    fun aManagerWithoutTheAppIsSaidToBeUnreachable() {
        // The manager's crm id is changed in the client data before the profile opens, so the
        // loaded profile carries the manager under the pm-offline id.
        ProfileRun.client().getAsJsonObject("personal_manager").addProperty("crm_id", "pm-offline")
        val main = ProfileRun.openSurgutProfile()
        AppRun.click(main, "Персональный менеджер")

        main.findViewById<android.view.View>(R.id.chatButton)!!.performClick()

        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).contains("Менеджер пока не пользуется приложением"))
        // The refusal comes as a dialog and leaves the manager's screen in place instead of moving
        // to a chat.
        assertEquals(PersonalManagerFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }
}
