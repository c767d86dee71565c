package bramerex.ru.fitnesskit.modules.profile.freeze3

import android.app.Activity
import android.support.v4.view.ViewPager
import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.online_materials.MoreMenu
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The new freeze manager: the card's freeze in the carousel (new profile design) opens it. */
@RunWith(RobolectricTestRunner::class)
class FreezeManageTest {
    private val nextMonth = LocalDate.now().plusMonths(1).withDayOfMonth(1)

    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
    }

    private fun openFreezeManager(): Activity {
        val main = MembershipsRun.profile(surgut = true)
        MembershipsRun.click(main, "Абонементы")
        MembershipsRun.texts(main)
        main.findViewById<View>(R.id.freeze_card)!!.performClick()
        AppRun.idle()
        return main
    }

    /** Taps the calendar's next-month arrow, then each of [days] in the month shown. */
    private fun pickInNextMonth(main: Activity, vararg days: Int) {
        val calendar = main.findViewById<MaterialCalendarView>(R.id.mcvCalendar)!!
        AppRun.find(calendar) { it.contentDescription == "Go to next" }!!.performClick()
        AppRun.idle()
        val pager = calendar.findViewById<ViewPager>(com.prolificinteractive.materialcalendarview.R.id.mcv_pager)!!
        val month = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }
        days.forEach { MoreMenu.clickIn(month, "$it") }
    }

    @Test
    fun daysPickedOnTheCalendarAreFrozen() {
        val main = openFreezeManager()
        pickInNextMonth(main, 1, 7)
        MembershipsRun.click(main, "Заморозить")
        MoreMenu.clickIn(MoreMenu.dialog().window!!.decorView, "Да")

        val freeze = MembershipsRun.membership("m1").getAsJsonArray("freezes").last().asJsonObject
        assertEquals("$nextMonth ${nextMonth.plusDays(6)}", "${freeze["start_date"].asString} ${freeze["end_date"].asString}")
        assertTrue(MembershipsRun.shownTexts(main).contains("Абонемент заморожен"))
    }
}
