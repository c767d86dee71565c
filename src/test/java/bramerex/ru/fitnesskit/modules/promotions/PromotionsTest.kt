/*
 * Follows a promotion without a link through to a question in the admin chat. The promotions list
 * is opened from More through NewsRun, and a card is opened by raw touch events. The card's
 * write-to-chat button opens the chat with a prepared question, and sending it is checked in the
 * backend's chat_messages. NewsRun.restore resets the shared state after each test.
 */
package bramerex.ru.fitnesskit.modules.promotions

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

@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun aPromotionWithoutLinkIsAskedAboutInTheAdminChat() {
        val main = NewsRun.openFromMore("Promotions", 5)
        assertTrue(AppRun.texts(main).containsAll(listOf("Лето в клубе", "Приведи друга")))

        tap(main, "Лето в клубе")
        AppRun.click(main, main.getString(R.string.promotions_button_text_write_to_chat))
        assertTrue(AppRun.shownFragment(main) is ChatFragment)
        val question = "Здравствуйте! Не могли бы Вы подробнее рассказать об акции Лето в клубе"
        // The question is a fixed greeting followed by the promotion's title, here Лето в клубе,
        // and it sits in the chat input unsent.
        assertEquals(question, NewsRun.input(main))
        main.findViewById<android.view.View>(R.id.sendButton)!!.performClick()
        AppRun.idle()

        // The sent message is looked up in the backend data by its exact text; from must hold the
        // client's phone, and to must hold the admin chat's address admin:1.
        val sent = AppRun.backend.find("chat_messages", "text", question)
        assertEquals("79000000001", sent.get("from").asString)
        assertEquals("admin:1", sent.get("to").asString)
    }

    /** Touches the card of the promotion [title] (its row takes the touches) and lets the card open. */
    private fun tap(main: android.app.Activity, title: String) {
        // The title's TextView is the first view in the window whose text equals title exactly;
        // the non-null assertion fails the test when no promotion shows it.
        var row = AppRun.find(main.window.decorView) { it is android.widget.TextView && it.text.toString() == title }!!
        // Walks up to the direct child of the RecyclerView, which is the row itself; a title
        // outside any RecyclerView reaches the window's root, and the cast throws.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        val t = android.os.SystemClock.uptimeMillis()
        // Both events land at (1, 1) in the row's own coordinates. The up comes 50 ms after the
        // down, far under the long-press timeout, so the pair reads as a tap.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        // One second of main-looper time runs the delayed work that opens the card.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }
}
