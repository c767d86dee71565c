/*
 * Drives the personal lesson form through the UI against the team state of the test backend:
 * choosing a service, picking a time slot and submitting. Each test then checks the dialogs shown
 * and the appointments and purchases recorded. openForm logs in the client, routes replies through
 * the main looper, can record bought sessions, and opens the form from the coach's profile. Each
 * later step is followed by seen(main), whose returned texts several assertions use. After each
 * test, restore calls freshProcess.
 */
package bramerex.ru.fitnesskit.modules.personal_training

import android.app.Activity
import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.team.dialogTexts
import bramerex.ru.fitnesskit.modules.team.freshProcess
import bramerex.ru.fitnesskit.modules.team.repliesThroughMainLooper
import bramerex.ru.fitnesskit.modules.team.seen
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The personal lesson form of the coach Petrov, opened from his profile by a client with no family (so no pull-up). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PersonalLessonTest {
    /**
     * Reads the live team object of the backend state, so purchases and busy times added to it
     * here shape what the screens receive.
     */
    private fun team(): JsonObject = AppRun.backend.state.getAsJsonObject("team")

    /**
     * bought is the number of ps1 sessions recorded for this client before the form opens; 0
     * records none, so the client then has no bought service.
     */
    private fun openForm(bought: Int = 2): Activity {
        val main = AppRun.logIn("79000000002")
        // This is set before any screen opens, so the replies of every screen of the form go
        // through the main looper.
        repliesThroughMainLooper()
        // The purchase is added after login but before the coach's profile opens, so the services
        // list fetched later already contains it.
        if (bought > 0) team().getAsJsonArray("purchased").add(JsonParser.parseString(
            """{"client_phone": "79000000002", "service_id": "ps1", "count": $bought}"""))
        AppRun.click(main, "Team")
        AppRun.click(main, "Petrov Ivan")
        main.findViewById<View>(R.id.enrollCardBtn_single)!!.performClick()
        seen(main)
        return main
    }

    /**
     * Opens the services list and picks the bought ps1 service, after which the form offers that
     * day's time slots, 16:00 among them.
     */
    private fun pickBoughtService(main: Activity) {
        AppRun.click(main, "Выбрать")
        seen(main)
        AppRun.click(main, "Персональная тренировка")
        seen(main)
    }

    /** Petrov is busy today from [start] to [end] (his weekly hours on this week day). */
    private fun busyToday(start: String, end: String) = team().getAsJsonArray("busy_times").add(JsonParser.parseString(
        """{"coach_id": "c1", "week_day": ${LocalDate.now().dayOfWeek.value}, "start_time": "$start", "end_time": "$end"}"""))

    private fun submit(main: Activity) {
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        seen(main)
    }

    @After
    fun restore() = freshProcess()

    @Test
    fun aClientBooksAFreeSlotOfACoachForAServiceTheyBought() {
        val main = openForm()
        pickBoughtService(main)
        AppRun.click(main, "16:00")
        submit(main)

        // The dialog's title and button show the request was accepted; the single stored
        // appointment then carries coach c1, service ps1, today's date and the picked start.
        assertEquals(listOf("Заявка принята", "Хорошо"), dialogTexts())
        val booked = team().getAsJsonArray("personal_appointments").single().asJsonObject
        assertEquals(listOf("c1", "ps1", LocalDate.now().toString(), "16:00"),
            listOf("coach_id", "service_id", "date", "start_time").map { booked.get(it).asString })
    }

    @Test
    fun theServicesScreenOffersTheBoughtServicesOfTheCoachThenHisServicesOnSale() {
        // With bought = 3, the bought service shows 3 sessions left, and the coach's services on
        // sale with their prices are listed after it.
        val main = openForm(bought = 3)
        AppRun.click(main, "Выбрать")

        val texts = seen(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Персональная тренировка", "3", "2500.0 ₽", "Функциональный тренинг", "3200.0 ₽")))
        AppRun.click(main, "Персональная тренировка")
        assertTrue(seen(main).containsAll(listOf("Персональная тренировка", "3", "16:00")))
    }

    @Test
    fun aServiceOnSaleThatTheShopLacksShowsItsProductThenIsPaidFromTheDepositAndBooked() {
        val main = openForm(bought = 0)
        // The 5000 deposit d2 is given to the client after the form is open but before the
        // services list loads, so the 3200 price can be paid from it.
        AppRun.backend.find("clients", "phone", "79000000002").add("deposits", JsonParser.parseString(
            """[{"assetAccountId": "d2", "assetAccountName": "Личный счёт", "assetAccountMeasurementAmount": 5000.0,
            "assetAccountIsBonus": false, "assetAccountDepositRefillTypeId": false, "tin": ""}]"""))
        AppRun.click(main, "Выбрать")
        seen(main)
        AppRun.click(main, "Функциональный тренинг")
        seen(main)
        // Picking a service the client has not bought shows its product pull-up with the price and
        // a buy button, instead of selecting the service.
        assertEquals(listOf("Функциональный тренинг", "3 200 ₽  Купить"), dialogTexts())
        AppRun.dialog().window!!.decorView.findViewById<View>(R.id.buyButton)!!.performClick()

        val checkout = seen(main)
        assertTrue(checkout.toString(), checkout.containsAll(listOf("Подтверждение оплаты", "Функциональный тренинг", "3200.0 ₽")))
        main.findViewById<View>(R.id.depositPay)!!.performClick()
        seen(main)
        AppRun.clickInDialog("Оплатить")

        // Paying and confirming returns to the services list, which now shows the new service with
        // one session.
        val services = seen(main)
        assertTrue(services.toString(), services.containsAll(listOf("Услуги", "Функциональный тренинг", "1")))
        AppRun.click(main, "Функциональный тренинг")
        seen(main)
        AppRun.click(main, "16:00")
        submit(main)

        assertEquals(listOf("Заявка принята", "Хорошо"), dialogTexts())
        assertEquals("ps2", team().getAsJsonArray("personal_appointments").single().asJsonObject.get("service_id").asString)
        // Booking used the one session just bought, so the ps2 purchase is left with a count of 0.
        val purchase = team().getAsJsonArray("purchased").map { it.asJsonObject }.single { it.get("service_id").asString == "ps2" }
        assertEquals(0, purchase.get("count").asInt)
    }

    @Test
    fun theTimesWhenTheCoachIsBusyOnTheDayAreNotOffered() {
        val main = openForm()
        busyToday("14:00", "15:00")
        pickBoughtService(main)

        val texts = seen(main)
        // Being busy from 14:00 to 15:00 removes both 14:00 and 14:30 but keeps 15:00, so a busy
        // range ending at a slot's start leaves that slot free.
        assertTrue(texts.toString(), texts.containsAll(listOf("12:00", "15:00")))
        assertFalse(texts.toString(), texts.contains("14:00") || texts.contains("14:30"))
    }

    @Test
    fun aDayWithNoFreeTimeSaysSo() {
        val main = openForm()
        // A busy range across the whole day leaves no slot, so the form shows its no-free-time
        // text instead.
        busyToday("00:00", "23:59")
        pickBoughtService(main)

        val texts = seen(main)
        assertTrue(texts.toString(), texts.contains("Нет свободного времени"))
        assertFalse(texts.contains("16:00"))
    }

    @Test
    fun aSlotTakenMeanwhileIsRefusedWithTheServersMessage() {
        val main = openForm()
        pickBoughtService(main)
        AppRun.click(main, "16:00")
        // The coach becomes busy after the slot was picked but before the form is sent, so the
        // server refuses the request and nothing is stored.
        busyToday("16:00", "17:00")
        submit(main)

        assertTrue(dialogTexts().toString(), dialogTexts().contains("Тренер занят в это время"))
        assertEquals(0, team().getAsJsonArray("personal_appointments").size())
    }

    @Test
    fun sendingTheFormWithNoServiceAsksForOne() {
        val main = openForm(bought = 0)
        submit(main)

        assertTrue(dialogTexts().toString(), dialogTexts().contains("Выберите услугу"))
        // The request log shows the form was stopped in the app: no apply request reached the
        // server.
        assertFalse(AppRun.backend.log.any { it.path == "/personal_training/apply_for_personal_lesson/" })
    }
}
