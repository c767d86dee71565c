package bramerex.ru.fitnesskit.modules.news_new

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun theNewsItemShowsTheClubsPosts() {
        // 10 is the News item's type, which the bundled settings lack, so it is added.
        val main = NewsRun.openFromMore("News", 10)

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Новые тренажёры", "В зале появились новые беговые дорожки.")))
        // Only the start is matched, because the post's text continues after this sentence.
        assertTrue(texts.toString(), texts.any { it.startsWith("С 1 июня бассейн открыт с 7:00.") })
        // This fixture post must not show in the club's feed.
        assertTrue(texts.toString(), "Открытие сауны" !in texts)
    }

    @Test
    fun aClubWithoutPostsShowsTheFeedUnavailable() {
        // Emptied before opening, so the first load already finds no posts.
        AppRun.backend.list("news").let { while (it.size() > 0) it.remove(0) }

        val main = NewsRun.openFromMore("News", 10)

        assertTrue(AppRun.texts(main).contains(main.getString(R.string.news_feed_not_available)))
    }
}
