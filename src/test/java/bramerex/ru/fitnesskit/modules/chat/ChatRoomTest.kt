/*
 * Robolectric tests of the Chat tab for a logged-in client. The room with the club's admin shows
 * its welcome message, and read-all marks that message read in the backend's store.
 * NewsRun.restore runs after each test.
 */
package bramerex.ru.fitnesskit.modules.chat

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun theChatTabListsTheRoomWithTheClubAdmin() {
        val main = AppRun.logIn()

        AppRun.click(main, "Chat")

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Northgate Gym", "Добро пожаловать в клуб!")))
    }

    @Test
    fun readAllMarksTheClubsMessagesRead() {
        val main = AppRun.logIn()
        AppRun.click(main, "Chat")

        main.findViewById<android.view.View>(R.id.readAllButton)!!.performClick()
        // idle lets the read request reach the backend before the stored message is checked.
        AppRun.idle()

        assertTrue(AppRun.backend.find("chat_messages", "text", "Добро пожаловать в клуб!").get("is_read").asBoolean)
    }
}
