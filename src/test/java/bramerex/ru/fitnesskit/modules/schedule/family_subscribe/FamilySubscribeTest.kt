/*
 * Signs up a family member of the logged-in client for tomorrow's yoga. FAMILY_CLIENT logs in, and
 * the family sign-up button opens a dialog that lists the family. The second Записать button in
 * that dialog books one member. The backend's records then hold only CLIENT's phone, so the
 * booking is filed under the member's phone, not under the logged-in one.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.FAMILY_CLIENT
import bramerex.ru.fitnesskit.modules.schedule.ShadowGifInfoHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp", shadows = [ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class FamilySubscribeTest {
    @After
    fun tearDown() = ScheduleRun.reset()

    @Test
    fun clientSignsUpAFamilyMember() {
        val main = AppRun.logIn(FAMILY_CLIENT)
        ScheduleRun.every("yoga-mon")
        ScheduleRun.openSchedule(main)
        ScheduleRun.openTomorrowsLesson(main, "Йога")
        ScheduleRun.click(main, "Записаться с семьёй")

        val family = AppRun.dialogTexts()
        assertTrue(family.toString(), family.containsAll(listOf("Anna Smirnova", "Максим Смирнов")))
        // Index 1 picks the second view in the latest dialog whose text equals Записать, ignoring
        // case; the longer family sign-up label does not match.
        ScheduleRun.clickInDialog("Записать", 1)
        assertEquals(listOf(ScheduleRun.CLIENT), ScheduleRun.records())
    }
}
