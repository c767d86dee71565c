package bramerex.ru.fitnesskit.modules.team

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage
import bramerex.ru.fitnesskit.modules.team.team.TeamSettings
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** What the user sees once the replies have come in. */
fun seen(activity: Activity): List<String> {
    // Ten rounds of running the main looper's queued work, each followed by a 20 ms wait (about
    // 200 ms in all). A reply that arrives from another thread after one round is still run by a
    // later one.
    repeat(10) { AppRun.idle(); Thread.sleep(20) }
    return AppRun.texts(activity)
}

/**
 * Replies reach the screens through the main looper, as on a phone, instead of inside the call
 * that asked: blocks of the any-screens ask for their data while their screen's view is still
 * being built, and find their screen only once it is attached.
 */
fun repliesThroughMainLooper() =
    RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

/** Static state as a new process has it: the personal lesson form keeps the service and time last chosen. */
fun freshProcess() {
    // The singleton outlives each test in the JVM. Without this, the service and time one test
    // picked would already be filled in on the next test's form.
    ApplyForPersonalLessonScreenStorage.instance.apply { clearState(); service = null; time = null }
    // The chosen service is also kept here, separately from the form's storage.
    ServiceStorage.getInstance().setService(null)
}

/** The texts of the dialog shown last. */
fun dialogTexts(): List<String> = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TeamTest {
    @After
    fun restore() {
        // A static flag lasts for the whole JVM, and only the test that sells services turns it
        // on.
        TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE = false
        freshProcess()
    }

    @Test
    fun theTeamTabListsTheClubsCoaches() {
        val main = AppRun.startInClub()
        AppRun.click(main, "Team")

        val texts = seen(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Petrov Ivan", "Тренер тренажёрного зала", "Volkova Maria", "Sokolov Oleg")))
    }

    @Test
    fun aCoachOfTheTeamShowsTheirProfile() {
        val main = AppRun.startInClub()
        AppRun.click(main, "Team")
        AppRun.click(main, "Petrov Ivan")

        val texts = seen(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Petrov Ivan Sergeevich", "Тренер тренажёрного зала",
            "Мастер спорта по пауэрлифтингу, 10 лет тренерского стажа.", "Пн-Пт 10:00-20:00")))
    }

    @Test
    fun theRateTrainerLinkSendsTheStarsGiven() {
        AppRun.logIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://club.example/app?action=trainer_rate_notification&trainer_id=c1"))
        // The link is the starting intent, so the activity handles it on creation. logIn comes
        // first so the link opens for a logged-in client.
        val main = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, link).setup().get()
        assertTrue(seen(main).contains("Petrov Ivan Sergeevich"))
        // The rating sheet is the last dialog shown, over the coach's profile.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<RatingBar>(R.id.ratingBarCoach)!!.rating = 4f
        sheet.findViewById<View>(R.id.btnCommitRatingCoach)!!.performClick()
        // Lets the rating request reach the backend before its state is read.
        seen(main)

        // single() also fails if the rating was sent twice.
        val rating = AppRun.backend.state.getAsJsonObject("team").getAsJsonArray("ratings").single().asJsonObject
        assertEquals("c1", rating.get("trainer_id").asString)
        assertEquals(4, rating.get("rate").asInt)
    }

    @Test
    fun theServicesOfACoachAreOnSaleWhereTheClubAllowsIt() {
        // Set before the start so the profile is built with its services button; restore turns it
        // off again.
        TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE = true
        val main = AppRun.startInClub()
        AppRun.click(main, "Team")
        AppRun.click(main, "Petrov Ivan")
        main.findViewById<View>(R.id.servicesCardBtn_single)!!.performClick()

        val texts = seen(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Персональная тренировка", "Функциональный тренинг")))
    }
}
