/*
 * Books a personal appointment through the form under Robolectric. A client with two bought ps1
 * sessions, put straight into the fake backend, opens the form from the More menu, takes the
 * offered service, tomorrow's date and 16:00, picks Petrov Ivan and books. The test then checks
 * the confirmation alert and that exactly one appointment was stored, with coach c1 and those
 * values.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.online_materials.MoreMenu
import bramerex.ru.fitnesskit.modules.team.seen
import com.google.gson.JsonParser
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Booking by service, date and time among the coaches free then: a club's menu item of type 23. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PersonalAppointmentTest {

    /** The form's row titled [title] (the screen's "Услуги" button comes first). */
    private fun clickRow(main: FragmentActivity, title: String) {
        val found = mutableListOf<View>()
        // The predicate collects each matching TextView and returns false, so find matches nothing
        // and goes on through the whole tree; the last match is the form's row.
        AppRun.find(main.window.decorView) { if (it is TextView && it.text.toString() == title) found += it; false }
        var view = found.last()
        // The title text sits inside the row; the first clickable ancestor is the view whose click
        // opens the row's picker.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppRun.idle()
    }

    @Test
    fun aClientBooksAServiceTheyBoughtWithACoachFreeThen() {
        val main = AppRun.logIn("79000000002") as FragmentActivity
        AppRun.backend.state.getAsJsonObject("team").getAsJsonArray("purchased").add(JsonParser.parseString(
            """{"client_phone": "79000000002", "service_id": "ps1", "count": 2}"""))
        MoreMenu.oneMenu()
        MoreMenu.openFromMore(main, "Запись к тренеру", 23)
        clickRow(main, "Услуги")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val day = LocalDate.now().plusDays(1)
        clickRow(main, "Дата")
        main.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single()
            .apply { onDateSetListener.onDateSet(this, day.year, day.monthValue - 1, day.dayOfMonth); dismiss() }
        clickRow(main, "Время")
        main.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single()
            .apply { onTimeSetListener.onTimeSet(this, 16, 0, 0); dismiss() }
        AppRun.click(main, "Petrov Ivan")
        AppRun.click(main, "Записаться")
        seen(main)

        // The service dialog was an AlertDialog too, so the last one shown is taken, which is the
        // confirmation.
        val alert = ShadowDialog.getShownDialogs().last { it is AlertDialog }
        assertTrue(AppRun.texts(alert.window!!.decorView).contains("Заявка на услугу «Персональная тренировка» отправлена"))
        val booked = AppRun.backend.state.getAsJsonObject("team").getAsJsonArray("personal_appointments").single().asJsonObject
        assertEquals(listOf("c1", "ps1", day.toString(), "16:00"),
            listOf("coach_id", "service_id", "date", "start_time").map { booked.get(it).asString })
    }
}
