/*
 * Robolectric tests of the News item in the More menu. The feed lists the club's posts, an empty
 * backend list shows the feed-unavailable text, and a photo opened full screen survives the
 * activity being rebuilt from saved state.
 */
package bramerex.ru.fitnesskit.modules.news_new

import android.view.View
import android.widget.ImageView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.junit.After
import org.junit.Assert.assertEquals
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
        val main = NewsRun.openFromMore("News", 10)

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Новые тренажёры", "В зале появились новые беговые дорожки.")))
        assertTrue(texts.toString(), texts.any { it.startsWith("С 1 июня бассейн открыт с 7:00.") })
        assertTrue(texts.toString(), "Открытие сауны" !in texts)
    }

    @Test
    fun aClubWithoutPostsShowsTheFeedUnavailable() {
        // Removes the first post until the list is empty.
        AppRun.backend.list("news").let { while (it.size() > 0) it.remove(0) }

        val main = NewsRun.openFromMore("News", 10)

        assertTrue(AppRun.texts(main).contains(main.getString(R.string.news_feed_not_available)))
    }

    @Test
    fun aPhotoOpenedFullScreenStillShowsWhenTheScreenComesBackFromItsSavedState() {
        // Copies the first post's first media entry into that post's media list, so the post has
        // at least two.
        AppRun.backend.list("news")[0].asJsonObject["media"].asJsonArray.let { it.add(it[0].deepCopy()) }
        val main = NewsRun.openFromMore("News", 10)
        AppRun.find(main.findViewById<View>(R.id.rvMedia)!!) { it is ImageView }!!.performClick()
        AppRun.idle()

        // The new activity is not kept. The dialog checked is the one shown last.
        AppRun.restore(main)

        val image = AppRun.dialog().findViewById<ImageView>(R.id.dialog_image)!!
        // Glide keeps its request on the view, and the request's private model field, read by
        // reflection, holds what was loaded.
        val request = DrawableImageViewTarget(image).request!!
        assertEquals("https://club.example/img/pool.jpg", request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request))
    }
}
