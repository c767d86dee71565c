/*
 * Robolectric tests of room rental from the More menu. The form chooses a room kind, a day and a
 * duration in pull-ups, the next screen lists free times per room, and booking writes to the stub
 * backend's materials bookings. The tests check the form texts, the stored booking, and the status
 * or refusal shown. The form lives in the shared OnlineRentaFlowStorage object, so it is reset
 * after each test.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service

import android.app.Activity
import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.online_materials.MoreMenu
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BackendServer
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The h1000dp qualifier runs each test on a screen 1000 dp tall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class OnlineRentaServiceTest {
    private val today = LocalDate.now()
    /**
     * Day and month are zero-padded, with dots between and a four-digit year, as the form and the
     * booking status show dates.
     */
    private val DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    @Before
    fun oneMenu() = MoreMenu.oneMenu()

    @After
    fun reset() {
        // The form is one shared object: each test starts with nothing chosen
        OnlineRentaFlowStorage.getInstance()!!.apply { room = null; date = null; jsonDate = null; duration = null; progress = 0; timeForm = null }
    }

    /**
     * Logs in first, then opens Room rental from the More menu.
     */
    private fun openRental(): Activity = MoreMenu.openFromMore(AppRun.logIn(), "Room rental", 31)

    /**
     * Chooses the room [kind], today on the calendar and the default 15 minutes in the form's pull-ups
     * (the duration row ignores taps within 3 s of the last one, of the device's boot at first, so
     * the user takes their time).
     */
    private fun fillTheForm(main: Activity, kind: String = "Студия") {
        AppRun.click(main, "Помещение")
        AppRun.clickIn(AppRun.dialog().window!!.decorView, kind)
        AppRun.click(main, "Дата")
        val calendar = AppRun.dialog().window!!.decorView.findViewById<MaterialCalendarView>(R.id.dateCalendar)!!
        // Searches only the month on show, since the neighbouring page carries the same day
        // numbers.
        AppRun.clickIn(shownMonth(calendar), "${today.dayOfMonth}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppRun.click(main, "Длительность")
        AppRun.dialog().window!!.decorView.findViewById<View>(R.id.continueBtn)!!.performClick()
        AppRun.idle()
    }

    @Test
    fun theMenuItemShowsTheFormWithTheClubsRoomKinds() {
        val main = openRental()

        assertTrue(AppRun.texts(main).containsAll(listOf("Помещение", "Дата", "Длительность", "Выбрать")))
        AppRun.click(main, "Помещение")
        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).containsAll(listOf("Зал", "Студия")))
    }

    @Test
    fun theChosenRoomDateAndDurationShowInTheForm() {
        val main = openRental()

        fillTheForm(main)

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Студия", today.format(DAY), "15 мин")))
    }

    @Test
    fun aFreeTimeOfTheSecondRoomIsBookedAndTheStatusShown() {
        val main = openRental()
        fillTheForm(main, "Зал")
        AppRun.click(main, "Продолжить")
        // The hall kind lists two rooms. The second row is the one booked next.
        assertTrue(AppRun.texts(main).containsAll(listOf("Найдено: 2", "Большой зал", "Малый зал")))

        val rooms = AppRun.shownFragment(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        AppRun.clickIn(rooms.getChildAt(1), "09:00")
        AppRun.click(main, "Продолжить")

        val booking = AppRun.backend.state.getAsJsonObject("materials").getAsJsonArray("bookings").last() as JsonObject
        // LocalDate.toString gives the ISO year-month-day form, so the stored booking reads room
        // 2, that date with 09:00, and 15 minutes.
        assertEquals("2 " + today + " 09:00 15", "${booking["room_id"].asInt} ${booking["date_time"].asString} ${booking["duration"].asInt}")
        val texts = AppRun.texts(main)
        // The end time is the start plus the 15 minutes chosen: 09:00 to 09:15.
        assertTrue(texts.toString(), texts.any { it.startsWith("Малый зал забронирован(а) на ${today.format(DAY)} c 09:00 до 09:15") })
    }

    @Test
    fun aTimeChosenInARoomScrolledOutOfSightIsBooked() {
        // Three more halls, with ids 4 to 6, make the list long enough to scroll the first room
        // out of sight.
        val halls = AppRun.backend.state.getAsJsonObject("materials").getAsJsonArray("rooms")
        (4..6).forEach { id -> halls.add(JsonObject().apply { addProperty("club_id", 1); addProperty("id", id); addProperty("name", "Зал $id"); addProperty("type", "hall") }) }
        val main = openRental()
        fillTheForm(main, "Зал")
        AppRun.click(main, "Продолжить")
        val rooms = AppRun.shownFragment(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        AppRun.clickIn(rooms.getChildAt(0), "09:00")
        rooms.scrollToPosition(4)
        AppRun.idle()
        // A null holder proves the first row's view was recycled. The booking must still name room
        // 1, from the time chosen there.
        assertNull(rooms.findViewHolderForAdapterPosition(0))

        AppRun.click(main, "Продолжить")

        val booking = AppRun.backend.state.getAsJsonObject("materials").getAsJsonArray("bookings").last() as JsonObject
        assertEquals("1 $today 09:00", "${booking["room_id"].asInt} ${booking["date_time"].asString}")
    }

    @Test
    fun aRoomWithoutEveningSlotsStillOpensItsEvening() {
        // Replaces the free-times reply with one room that has only a morning slot.
        AppRun.backend.route("/online_renta/get_available_rooms/") {
            BackendServer.Reply.ok("""{"rooms":[{"id":"1","name":"Большой зал","time":[{"time":"9:00","type":"morning","is_busy":false}]}]}""")
        }
        val main = openRental()
        fillTheForm(main, "Зал")
        AppRun.click(main, "Продолжить")

        // The evening tab must still list the room, though it has no evening time.
        main.findViewById<View>(R.id.evening)!!.performClick()

        assertTrue(AppRun.texts(main).contains("Большой зал"))
    }

    @Test
    fun aTimeTakenMeanwhileIsRefusedWithTheServersMessage() {
        val main = openRental()
        fillTheForm(main)
        AppRun.click(main, "Продолжить")
        val book = AppRun.shownFragment(main)!!.requireView().findViewById<View>(R.id.continueBtn)!!
        book.performClick()
        // Booking with no time chosen must leave the button enabled.
        assertTrue(book.isEnabled)
        AppRun.click(main, "09:00")
        val other = JsonObject().apply { addProperty("room_id", 3); addProperty("date_time", "$today 09:00"); addProperty("duration", 60) }
        // A 60-minute booking at 09:00 is added on the backend after the time was chosen.
        AppRun.backend.state.getAsJsonObject("materials").getAsJsonArray("bookings").add(other)

        AppRun.click(main, "Продолжить")

        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).contains("Это время уже занято"))
        // After the refusal the button stays enabled, so the user can choose again.
        assertTrue(book.isEnabled)
    }

    @Test
    fun continuingWithNoRoomChosenAsksForTheRoom() {
        val main = openRental()

        AppRun.click(main, "Продолжить")

        // Continuing with an empty form asks for a room in a dialog.
        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).contains("Выберите зал"))
    }

    /** The month page the calendar shows (its pager keeps the next month beside it). */
    private fun shownMonth(calendar: MaterialCalendarView): View {
        val pager = calendar.findViewById<ViewPager>(com.prolificinteractive.materialcalendarview.R.id.mcv_pager)!!
        // A page's left edge is its index times the pager width: with currentItem 1 and width 480,
        // the page at left 480 is picked. first throws if no page matches.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }
    }
}
