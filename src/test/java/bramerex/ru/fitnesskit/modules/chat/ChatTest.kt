/*
 * Robolectric tests of the club chat that run through the whole app: log in, open the Chat tab,
 * open the welcome room, then send or receive messages against the stub backend. They check what
 * the screen shows and what the backend stored or logged.
 */
package bramerex.ru.fitnesskit.modules.chat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.FitnessKitApp
import com.google.gson.JsonObject
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @After
    fun restore() = NewsRun.restore()

    private fun openRoom(): android.app.Activity {
        val main = AppRun.logIn()
        AppRun.click(main, "Chat")
        AppRun.clickRow(main, "Добро пожаловать в клуб!")
        assertTrue(AppRun.shownFragment(main) is ChatFragment)
        return main
    }

    @Test
    fun aMessageSentInTheRoomIsShownAndReachesTheClubAdmin() {
        val main = openRoom()

        NewsRun.send(main, "Во сколько открывается бассейн?")

        assertTrue(AppRun.texts(main).contains("Во сколько открывается бассейн?"))
        assertEquals("admin:1", AppRun.backend.find("chat_messages", "text", "Во сколько открывается бассейн?").get("to").asString)
    }

    @Test
    fun aChatBackInFrontReloadsWhenTheClubWrites() {
        val main = openRoom()
        // Takes the chat to the background and back before the club writes, so the reload is
        // checked on a screen that has resumed.
        AppRun.controller(main).pause().stop().start().resume()
        AppRun.idle()
        AppRun.backend.list("chat_messages").add(JsonObject().apply {
            addProperty("id", 99); addProperty("to", "79000000001"); addProperty("text", "Бассейн открыт с 7:00"); addProperty("is_read", false)
        })

        // Sends the local broadcast that carries the chat notification action and a sender name.
        // The new message must then appear on screen.
        LocalBroadcastManager.getInstance(main)
            .sendBroadcast(Intent(FitnessKitApp.CHAT_NOTIFICATION).putExtra(FitnessKitApp.SENDER_NAME, "Администратор Northgate Gym"))

        assertTrue(AppRun.texts(main).contains("Бассейн открыт с 7:00"))
    }

    @Test
    fun aBlankMessageIsNotSent() {
        val main = openRoom()

        NewsRun.send(main, "   ")

        // The message is spaces only, so the send path must never be requested.
        assertTrue(AppRun.backend.log.none { it.path == "/chat/send_message_v2/" })
    }

    @Test
    fun aMessageTheServerRefusesShowsItWasNotSent() {
        val main = openRoom()
        // Removing the first room on the backend makes it refuse the message, and the not-sent
        // alert must show.
        AppRun.backend.list("chat_rooms").remove(0)

        NewsRun.send(main, "Вы здесь?")

        assertTrue(AppRun.dialogTexts().contains(main.getString(R.string.chat_alert_text_not_send_message)))
    }

    @Test
    fun anExpiredSessionLeadsToTheLogin() {
        val main = AppRun.logIn()
        AppRun.click(main, "Chat")
        // Sessions are dropped after login, so opening the room meets a refused session and must
        // lead back to the SMS login.
        AppRun.backend.sessions.clear()

        AppRun.clickRow(main, "Добро пожаловать в клуб!")

        assertTrue(AppRun.shownFragment(main) is SmsLogin2Fragment)
    }
}
