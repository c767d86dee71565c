/*
 * Checks the new design's list of clients recorded for a group lesson, and the community actions
 * on one of them. The test logs in, switches the design to SURGUT and turns on lesson clients,
 * friendship and greetings; these are static settings that ScheduleRun.reset turns off afterwards.
 * FAMILY_CLIENT's record for tomorrow's yoga makes the lesson show one recorded person. From that
 * list the test opens the person's community profile, adds them as a friend and waves, then reads
 * the results from the backend's home state.
 */
package bramerex.ru.fitnesskit.modules.schedule

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.community.CommunitySettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.CLIENT
import bramerex.ru.fitnesskit.modules.goods.ShopRun
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.FAMILY_CLIENT
import bramerex.ru.fitnesskit.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view.GroupLessonClientsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Who is recorded for a group lesson, opened from the new design's lesson screen, and their community profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp", shadows = [ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class RecordedClientsTest {
    @After
    fun tearDown() = ScheduleRun.reset()

    @Test
    fun clientSeesWhoIsRecordedForALessonThenBefriendsAndGreetsThem() {
        val main = AppRun.logIn(CLIENT)
        Settings.DESIGN = TypeDesign.SURGUT
        CommunitySettings.SHOW_CLIENTS_GROUP_LESSON = true
        CommunitySettings.FRIENDSHIP_AVAILABLE = true
        CommunitySettings.GREETINGS_AVAILABLE = true
        ScheduleRun.every("yoga-mon")
        ScheduleRun.recordOf(FAMILY_CLIENT, "yoga-mon")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Йога")
        // The count label is the way into the list; with the single record added above, it reads
        // Записан 1 человек.
        ScheduleRun.click(main, "Записан 1 человек")

        assertEquals(GroupLessonClientsScreen::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("1 запись", "Anna\nSmirnova")))

        // The name is one text with first and last name on separate lines, so the match needs the
        // newline.
        ScheduleRun.click(main, "Anna\nSmirnova")
        assertEquals(ClientCommunityScreen::class.java, AppRun.shownFragment(main)!!.javaClass)
        ShopRun.clickId(main, R.id.add_to_friends)
        assertTrue(AppRun.dialogTexts().contains("Пользователь добавлен в друзья."))
        ShopRun.clickId(main, R.id.wave_card_view)
        // The greeting confirmation carries on after its opening words, so only the start is
        // compared.
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().any { it.startsWith("Пользователь получит ваше приветствие") })
        val home = AppRun.backend.state.getAsJsonObject("home")
        // Member cl5 must exist in the backend, or first throws; the friend request must have put
        // cl1 into its friends list.
        val me = home.getAsJsonArray("members").map { it.asJsonObject }.first { it["crm_id"].asString == "cl5" }
        assertTrue(me["friends"].asJsonArray.map { it.asString }.contains("cl1"))
        // The newest greeting must run from cl5 to cl1, the same pair as the friendship.
        assertEquals("cl5 cl1", home.getAsJsonArray("greetings").last().asJsonObject.let { "${it["from"].asString} ${it["to"].asString}" })
    }
}
