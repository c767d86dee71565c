/*
 * Pins BalanceFormatter's output by example: a comma before cents, spaces between thousands, cents
 * floored and dropped when zero, and the fraction dropped for large values. It also covers text
 * that is parsed or passed through, and the high-accuracy and threshold variants.
 */
package bramerex.ru.fitnesskit.util

import org.junit.Assert.assertEquals
import org.junit.Test

class BalanceFormatterTest {
    private val formatter = BalanceFormatter()

    @Test
    fun smallBalancesKeepCentsFlooredAndDropZeroCents() {
        assertEquals("12,34", formatter.formatBalance(12.349))
        assertEquals("12", formatter.formatBalance(12.0))
        assertEquals("0", formatter.formatBalance(0.0))
    }

    @Test
    fun largeBalancesLoseTheirFractionWithSpaceGrouping() {
        assertEquals("1 234", formatter.formatBalance(1234.56))
        // 1234.56 gives 1 234 but -1234.56 gives -1 235, so large values are floored toward
        // negative infinity rather than cut toward zero.
        assertEquals("-1 235", formatter.formatBalance(-1234.56))
    }

    @Test
    fun textInputIsParsedOrPassedThrough() {
        assertEquals("1 500", formatter.formatBalance("1500.5"))
        assertEquals("n/a", formatter.formatBalance("n/a"))
        assertEquals("", formatter.formatBalance(null as String?))
    }

    @Test
    fun highAccuracyRoundsHalfUpAndRoundUpTypeCeilsCents() {
        assertEquals("2 345,68", formatter.formatBalanceWithHighAccuracyNoTrim(2345.675))
        assertEquals("1,01", formatter.formatBalanceHighAccuracyRoundUp("1.0001"))
        // 1.0001 ceils to 1,01 while 1.00009 gives 1, so digits from the fifth decimal place on do
        // not count.
        assertEquals("1", formatter.formatBalanceHighAccuracyRoundUp("1.00009"))
    }

    @Test
    fun thresholdOverloadRoundsTrimmedValuesUp() {
        assertEquals("1 235", formatter.formatBalance(1234.01, 1000.0))
        assertEquals("-2", formatter.cutDecimal(-1.5))
    }
}
