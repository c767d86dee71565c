/*
 * Robolectric test that a message opened from the More tab's Messages list shows a button for its
 * hashtag, and that tapping the button opens the timetable screen.
 */
package bramerex.ru.fitnesskit.modules.messages

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment

@RunWith(RobolectricTestRunner::class)
class NotificationDescriptionTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun aNotificationsHashtagButtonOpensItsScreen() {
        val main = NewsRun.openFromMore("Messages")
        AppRun.clickRow(main, "Изменение расписания")

        AppRun.click(main, "Перейти к расписанию")

        assertTrue(AppRun.shownFragment(main) is TimeTableFragment)
    }
}
