/*
 * Robolectric tests that choose a club through AppRun, then open the bottom-navigation activity
 * directly with a deep-link or notification intent and check which fragment it shows. The push
 * test hands a message to the messaging service, checks the notification it posts, and then checks
 * that recreating the activity keeps its back stack.
 */
package bramerex.ru.fitnesskit.app

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.fcm.MyFirebaseMessagingService
import bramerex.ru.fitnesskit.modules.chat.chat_room.view.ChatRoomFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkAndPushTest {
    /**
     * setup() takes the activity to resumed, skipping the launcher, so each test calls startInClub
     * first.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, intent).setup().get()

    @Test
    fun deepLinksOpenTheSmsCodeScreenWithTheCodeAndTheCoachRating() {
        AppRun.startInClub()

        // The query parameters carry the action, the phone and the code, and the code is expected
        // to be typed into codeET.
        val login = open(Intent(Intent.ACTION_VIEW, Uri.parse("fitnesskit://open?action=open_sms_login&phone=79000000001&code=1234")))
        assertEquals(SmsInputFragment::class.java, AppRun.shownFragment(login)!!.javaClass)
        assertEquals("1234", login.findViewById<EditText>(R.id.codeET)!!.text.toString())

        val rate = open(Intent(Intent.ACTION_VIEW, Uri.parse("fitnesskit://open?action=trainer_rate_notification&trainer_id=t1")))
        assertEquals(CoachFragment::class.java, AppRun.shownFragment(rate)!!.javaClass)
    }

    @Test
    fun aPushIsShownAndItsActionOpensTheNotificationsOrTheChat() {
        AppRun.startInClub()
        // Keys under "gcm.notification." are the ones RemoteMessage reads as its notification's
        // title, body and click action.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Изменение расписания")
            putString("gcm.notification.body", "Йога в 19:00")
            putString("gcm.notification.click_action", FitnessKitApp.BASE_NOTIFICATION)
        }

        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        // Lets the service's queued work finish before the posted notifications are read.
        AppRun.idle()

        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // "android.title" is the extras key of Notification.EXTRA_TITLE; exactly one notification
        // must be posted.
        assertEquals(listOf("Изменение расписания"), shown.map { it.extras.getString("android.title") })
        val notifications = open(Intent(FitnessKitApp.BASE_NOTIFICATION))
        assertEquals(NotificationsFragment::class.java, AppRun.shownFragment(notifications)!!.javaClass)
        assertTrue(AppRun.texts(notifications).contains("Изменение расписания"))
        // Kept as a controller, unlike open, so recreate() can be called on it.
        val turned = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, Intent(FitnessKitApp.BASE_NOTIFICATION)).setup()
        val screens = turned.get().supportFragmentManager.backStackEntryCount
        turned.recreate()
        AppRun.idle()
        // Recreating with the same notification intent must not push the notifications screen onto
        // the back stack again.
        assertEquals(screens, turned.get().supportFragmentManager.backStackEntryCount)
        assertEquals(ChatRoomFragment::class.java, AppRun.shownFragment(open(Intent(FitnessKitApp.CHAT_NOTIFICATION)))!!.javaClass)
    }
}
