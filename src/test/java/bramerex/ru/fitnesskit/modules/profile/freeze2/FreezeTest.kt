/*
 * Robolectric tests for freezing membership m1 with a day picker in the old profile. openFreeze2
 * opens the card and taps the freeze button. The first test submits a number of days and checks
 * that the backend lowered the card's freeze balance, and that a success toast appeared. The
 * second test makes the backend refuse and checks that the balance is unchanged.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2

import android.view.View
import android.widget.NumberPicker
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2Fragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class FreezeTest {
    private fun openFreeze2(): android.app.Activity {
        val main = MembershipsRun.profile()
        AppRun.click(main, "Безлимит 12 месяцев")
        AppRun.click(main, "Заморозить")
        return main
    }

    @Test
    fun freezingForSomeDaysUsesTheFreezeBalance() {
        val main = openFreeze2()
        assertTrue(AppRun.shownFragment(main) is Freeze2Fragment)
        val picker = main.findViewById<NumberPicker>(R.id.numberPicker)!!
        // The picker's range comes from the card's data: at least 7 days and at most 14.
        assertEquals(listOf(7, 14), listOf(picker.minValue, picker.maxValue))
        picker.value = 10
        main.findViewById<View>(R.id.submitButton)!!.performClick()

        // The balance starts at 14, as the refusal test shows, so freezing 10 days leaves 14 - 10
        // = 4.
        assertEquals(4, MembershipsRun.membership("m1").get("freeze_balance").asInt)
        assertEquals(main.getString(R.string.profile_freeze2_toast_succesfull_freeze), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theServersRefusalToFreezeIsShown() {
        val main = openFreeze2()
        val today = JsonObject().apply {
            addProperty("id", "m1-f2"); addProperty("start_date", LocalDate.now().toString()); addProperty("end_date", LocalDate.now().plusDays(2).toString())
        }
        // The backend's record gets a freeze running from today to two days on before submit, so
        // the requested days clash with it.
        MembershipsRun.membership("m1").getAsJsonArray("freezes").add(today)
        main.findViewById<View>(R.id.submitButton)!!.performClick()

        // shownTexts is used because the refusal message arrives late and may sit in a dialog
        // rather than on the screen.
        assertTrue(MembershipsRun.shownTexts(main).contains("Эти дни уже заморожены"))
        // A refused freeze must not spend any of the 14 days.
        assertEquals(14, MembershipsRun.membership("m1").get("freeze_balance").asInt)
    }
}
