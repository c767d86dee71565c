/*
 * Checks the Messages item of the More tab against the test backend: the list shows the club's
 * notifications, opening one shows its text and records it as read, and one tied to a coach opens
 * that coach's screen. Each test reaches the list through NewsRun.openFromMore with its default
 * type, so no menu item is added.
 */
package bramerex.ru.fitnesskit.modules.messages

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import bramerex.ru.fitnesskit.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun theMessagesItemListsTheNotifications() {
        val main = NewsRun.openFromMore("Messages")

        assertTrue(AppRun.texts(main).containsAll(listOf("Изменение расписания", "Оцените тренировку")))
    }

    @Test
    fun openingANotificationMarksItReadAndShowsIt() {
        val main = NewsRun.openFromMore("Messages")

        AppRun.clickRow(main, "Изменение расписания")

        assertTrue(AppRun.shownFragment(main) is NotificationDescriptionFragment)
        assertTrue(AppRun.texts(main).contains("С понедельника йога начинается в 19:00. #schedule"))
        // A single entry in notification_reads means opening the notification sent exactly one
        // read mark.
        assertEquals(1, AppRun.backend.list("notification_reads").size())
    }

    @Test
    fun aNotificationNamingACoachOpensTheCoachsRating() {
        val main = NewsRun.openFromMore("Messages")

        AppRun.clickRow(main, "Оцените тренировку")

        assertTrue(AppRun.shownFragment(main) is CoachFragment)
    }
}
