/*
 * Robolectric tests for the new-design freeze manager of card m1. openFreezeManager can first add
 * a seven-day freeze for the next month to the backend's record, then opens the card's freeze
 * screen. pickInNextMonth moves the calendar one month forward and taps days, so the picked dates
 * are always in the future. The tests freeze a picked range, refuse a range below the minimum,
 * lift a freeze by tapping one of its days, and lift one from the history tab. Each outcome is
 * checked against the backend's freeze list or balance.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3

import android.app.Activity
import android.support.v4.view.ViewPager
import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The new freeze manager: the card's freeze in the carousel (new profile design) opens it. */
@RunWith(RobolectricTestRunner::class)
class FreezeManageTest {
    /**
     * Always the 1st of the next month, so the days 1 to 7 lie in one calendar page whatever today
     * is.
     */
    private val nextMonth = LocalDate.now().plusMonths(1).withDayOfMonth(1)
    /**
     * The date format the history tab prints freeze periods in.
     */
    private val DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
    }

    /** Opens the manager of the card m1; [frozenNextMonth]: the card is frozen on the 1st-7th of next month. */
    private fun openFreezeManager(frozenNextMonth: Boolean = false): Activity {
        val main = MembershipsRun.profile(surgut = true)
        // Must be added before the freeze screen opens, so the screen already sees the 1st-7th as
        // frozen.
        if (frozenNextMonth) MembershipsRun.membership("m1").getAsJsonArray("freezes").add(JsonObject().apply {
            addProperty("id", "m1-f2"); addProperty("start_date", "$nextMonth"); addProperty("end_date", "${nextMonth.plusDays(6)}")
        })
        AppRun.click(main, "Абонементы")
        AppRun.texts(main)
        main.findViewById<View>(R.id.freeze_card)!!.performClick()
        AppRun.idle()
        return main
    }

    /** Taps the calendar's next-month arrow, then each of [days] in the month shown. */
    private fun pickInNextMonth(main: Activity, vararg days: Int) {
        val calendar = main.findViewById<MaterialCalendarView>(R.id.mcvCalendar)!!
        // MaterialCalendarView's forward arrow is found by its content description; idling
        // afterwards lets the page change settle before days are tapped.
        AppRun.find(calendar) { it.contentDescription == "Go to next" }!!.performClick()
        AppRun.idle()
        val pager = calendar.findViewById<ViewPager>(com.prolificinteractive.materialcalendarview.R.id.mcv_pager)!!
        // A ViewPager keeps the pages next to the current one laid out beside it, and each page
        // starts at its index times the pager width. Taking the child whose left edge equals
        // currentItem * width picks the month on screen, so a tap on "1" cannot land in a
        // neighbouring month.
        val month = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }
        days.forEach { AppRun.clickIn(month, "$it") }
    }

    @Test
    fun daysPickedOnTheCalendarAreFrozen() {
        val main = openFreezeManager()
        // Tapping 1 and then 7 marks a range of seven days, from nextMonth to nextMonth + 6, which
        // the assertion below expects as the stored start and end.
        pickInNextMonth(main, 1, 7)
        AppRun.click(main, "Заморозить")
        AppRun.clickIn(AppRun.dialog().window!!.decorView, "Да")

        val freeze = MembershipsRun.membership("m1").getAsJsonArray("freezes").last().asJsonObject
        assertEquals("$nextMonth ${nextMonth.plusDays(6)}", "${freeze["start_date"].asString} ${freeze["end_date"].asString}")
        assertTrue(MembershipsRun.shownTexts(main).contains("Абонемент заморожен"))
    }

    @Test
    fun aRangeShorterThanTheCardsMinimumIsRefused() {
        val main = openFreezeManager()
        // Days 1 to 3 make three days, below the card's seven-day minimum, so the dialog refuses
        // before anything is sent.
        pickInNextMonth(main, 1, 3)
        AppRun.click(main, "Заморозить")

        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).contains("Заморозка невозможна: минимальный срок заморозки 7 дн."))
        // The card keeps only the freeze it started with, so no new freeze was stored.
        assertEquals(1, MembershipsRun.membership("m1").getAsJsonArray("freezes").size())
    }

    @Test
    fun aFrozenDayTappedLiftsItsFreezeAlsoOnItsLastDay() {
        val main = openFreezeManager(frozenNextMonth = true)
        // Day 7 is the freeze's last day (nextMonth + 6), so a tap on the end of the range must
        // still find that freeze.
        pickInNextMonth(main, 7)
        AppRun.clickIn(AppRun.dialog().window!!.decorView, "Разморозить")
        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).contains("Снять заморозку с $nextMonth по ${nextMonth.plusDays(6)}?"))
        AppRun.clickIn(AppRun.dialog().window!!.decorView, "Да")

        // Only the card's original freeze m1-f1 is left after m2-f2 is lifted.
        assertEquals(listOf("m1-f1"), MembershipsRun.membership("m1").getAsJsonArray("freezes").map { it.asJsonObject["id"].asString })
    }

    @Test
    fun theHistoryTabListsTheFreezesAndLiftsACurrentOne() {
        val main = openFreezeManager(frozenNextMonth = true)
        AppRun.click(main, "История")
        // Built with DAY so it matches the history tab's text exactly; the same string is then
        // tapped to pick that freeze.
        val period = "${nextMonth.format(DAY)} - ${nextMonth.plusDays(6).format(DAY)}"
        assertTrue(AppRun.texts(main).containsAll(listOf("01.03.2024 - 16.03.2024", period)))

        AppRun.click(main, period)
        AppRun.clickIn(AppRun.dialog().window!!.decorView, "Да")

        // Lifting the seven-day freeze of the next month is expected to leave a balance of 21.
        assertEquals(21, MembershipsRun.membership("m1").get("freeze_balance").asInt)
        assertTrue(MembershipsRun.shownTexts(main).contains("Заморозка снята"))
    }
}
