/*
 * Checks under Robolectric that a story on the main screen opened by NewsRun shows its description
 * fragment with the offer's text. It then checks that the description's show-more button opens the
 * chat fragment with a question about that story already typed into the input. NewsRun.restore
 * runs after the test.
 */
package bramerex.ru.fitnesskit.modules.stories_description

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.stories_description.view.StoryDescriptionFragment

@RunWith(RobolectricTestRunner::class)
class StoryDescriptionTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun aStoryOnTheMainScreenOpensItsDescriptionAndTheAdminChat() {
        val main = NewsRun.openMainScreen()

        AppRun.click(main, "Лето в клубе")
        assertTrue(AppRun.shownFragment(main) is StoryDescriptionFragment)
        assertTrue(AppRun.texts(main).contains("Скидка 20% на абонемент на 3 месяца до 31 августа."))

        main.findViewById<android.view.View>(R.id.storyDescShowMoreButton)!!.performClick()
        assertTrue(AppRun.shownFragment(main) is ChatFragment)
        assertEquals("Здравствуйте! Не могли бы Вы подробнее рассказать об акции Лето в клубе", NewsRun.input(main))
    }
}
