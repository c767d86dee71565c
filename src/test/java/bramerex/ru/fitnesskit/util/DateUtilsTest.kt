/*
 * Checks three DateUtils helpers by example: the Russian word for days after a count, a lesson's
 * length in minutes from two clock times, and the Monday midnight that starts a date's week.
 */
package bramerex.ru.fitnesskit.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateUtilsTest {
    @Test
    fun daysUnitFollowsRussianPluralRules() {
        assertEquals("день", getDaysUnit(21))
        assertEquals("дня", getDaysUnit(3))
        assertEquals("дней", getDaysUnit(12))
        assertEquals("дней", getDaysUnit(112))
        assertEquals("", getDaysUnit(-1))
    }

    @Test
    fun lessonLengthCrossingMidnightCountsIntoTheNextDay() {
        assertEquals(90L, getDiffMinutesBetweenTwoDates("5 декабря", "10:00", "11:30"))
        // 23:00 to 01:00 gives 120 minutes, not -1320: an end time before the start time is
        // counted on the next day.
        assertEquals(120L, getDiffMinutesBetweenTwoDates("5 декабря", "23:00", "01:00"))
    }

    @Test
    fun weekStartsOnMondayAtMidnight() {
        val sunday = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 13, 15, 30) }.time
        val start = Calendar.getInstance().apply { time = getStartOfWeek(sunday) }
        assertEquals(Calendar.MONDAY, start[Calendar.DAY_OF_WEEK])
        assertEquals(7, start[Calendar.DAY_OF_MONTH])
        assertEquals(0, start[Calendar.HOUR_OF_DAY])
    }
}
