/*
 * Exercises the group lesson screen against the backend's schedule, in the old design and, with
 * Settings.DESIGN switched to SURGUT, in the new one. Each test logs in or starts as a guest,
 * turns one lesson template into a daily lesson with ScheduleRun.every, and opens tomorrow's
 * occurrence, so the lesson is still ahead whatever day the run falls on. Records are read back as
 * the list of phones in schedule.records. The GIF decoder is shadowed and its package
 * instrumented, as ShadowGifInfoHandle requires. ScheduleRun.reset puts the static filter, design
 * and community flags back after each test.
 */
package bramerex.ru.fitnesskit.modules.schedule

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment2
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.CLIENT
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.FAMILY_CLIENT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The group lesson screen (old design): signing up, cancelling and the server's refusals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp", shadows = [ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class LessonDescriptionTest {
    @After
    fun tearDown() = ScheduleRun.reset()

    /**
     * A null phone starts the app in the club without logging in, which is the guest case; any
     * other phone logs that client in. The template is set after startup and before the Schedule
     * tab opens, so the timetable loads it.
     */
    private fun openTomorrowsYoga(phone: String?): android.app.Activity {
        val main = if (phone == null) AppRun.startInClub() else AppRun.logIn(phone)
        ScheduleRun.every("yoga-mon")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Йога")
        return main
    }

    @Test
    fun clientSignsUpForALesson() {
        val main = openTomorrowsYoga(CLIENT)
        ScheduleRun.click(main, "Записаться")

        // Exactly one record, under the logged-in CLIENT's phone, shows that the sign-up reached
        // the backend; a duplicate or a record under another phone fails.
        assertEquals(listOf(CLIENT), ScheduleRun.records())
        assertTrue(AppRun.dialogTexts().contains("Вы записаны на занятие «Йога»"))
        assertTrue(AppRun.texts(main).contains("Отменить запись"))
    }

    @Test
    fun clientCancelsHisRecord() {
        val main = AppRun.logIn(CLIENT)
        ScheduleRun.every("yoga-mon")
        // The record exists before the lesson opens, so the screen offers cancelling instead of
        // signing up.
        ScheduleRun.recordOf(CLIENT, "yoga-mon")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Йога")
        ScheduleRun.click(main, "Отменить запись")
        // Cancelling asks for confirmation first, and the dialog button is found by the app's own
        // yes string.
        ScheduleRun.clickInDialog(main.getString(R.string.button_text_yes))

        assertEquals(emptyList<String>(), ScheduleRun.records())
        assertTrue(AppRun.dialogTexts().contains("Запись отменена"))
    }

    @Test
    fun signUpRefusedByTheServerShowsItsMessage() {
        val main = openTomorrowsYoga(CLIENT)
        ScheduleRun.recordOf(CLIENT, "yoga-mon") // signed up meanwhile on another device
        // The screen was loaded before the record existed, so it still shows the sign-up button;
        // the request goes out and the server refuses it.
        ScheduleRun.click(main, "Записаться")

        // The request must have been sent, so the refusal text comes from the server's reply
        // rather than from a check on the device.
        assertTrue(AppRun.backend.log.any { it.path == "/schedule/apply_for_group_lesson_v2/" })
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains("Вы уже записаны на это занятие"))
    }

    @Test
    fun fullLessonCannotBeSignedUpFor() {
        val main = AppRun.logIn(CLIENT)
        ScheduleRun.every("stretch-thu") // one place
        // FAMILY_CLIENT's record takes the lesson's only place before the timetable loads.
        ScheduleRun.recordOf(FAMILY_CLIENT, "stretch-thu")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Стретчинг")

        val button = main.findViewById<android.widget.Button>(R.id.lessonDescriptionSubscribe)!!
        assertEquals("Нет свободных мест", button.text.toString())
        // A full lesson shows the no-places label on a disabled button, so no sign-up can be sent
        // from it.
        assertFalse(button.isEnabled)
    }

    @Test
    fun guestSigningUpIsSentToLogin() {
        val main = openTomorrowsYoga(null)
        ScheduleRun.click(main, "Записаться")

        // The login screen's phone field being present shows the guest was sent to log in, and no
        // record was created.
        assertTrue(main.findViewById<android.view.View>(R.id.phoneEditText) != null)
        assertTrue(ScheduleRun.records().isEmpty())
    }

    @Test
    fun clientSignsUpOnTheNewDesignsLessonScreen() {
        val main = AppRun.logIn(CLIENT)
        // The design is switched after login and before the schedule opens, so the lesson screen
        // opened afterwards is the new design's.
        Settings.DESIGN = TypeDesign.SURGUT
        ScheduleRun.every("yoga-mon")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Йога")
        ScheduleRun.click(main, "Записаться")

        assertEquals(listOf(CLIENT), ScheduleRun.records())
    }

    @Test
    fun buyingAPaidLessonOpensTheShopsProductOfItsServiceThenTheCheckout() {
        val main = AppRun.logIn(CLIENT)
        // the shop seen once, its catalogue is loaded: the lesson's buy then shows its own products
        AppRun.clickRow(main, "More")
        AppRun.clickRow(main, "Shop")
        Settings.DESIGN = TypeDesign.SURGUT
        ScheduleRun.every("pilates-tue")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Пилатес")
        // For a paid lesson the button reads Купить instead of Записаться.
        ScheduleRun.click(main, "Купить")

        assertEquals(CategoriesFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        // The shop opened from the lesson lists its service's products, without the memberships
        // category.
        assertFalse(AppRun.texts(main).toString(), AppRun.texts(main).contains("Абонементы"))
        AppRun.clickRow(main, "Пилатес, 4 занятия")
        // The product row opens a dialog whose buy button leads to the pre-payment screen with
        // card payment.
        AppRun.dialog().window!!.decorView.findViewById<android.view.View>(R.id.buyButton)!!.performClick()
        assertEquals(PrePaymentFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Оплатить картой"))
    }
}
