/*
 * Formats balances given as strings or doubles, using a comma for decimals and a space for
 * grouping. Every public overload picks a trim threshold, an integer format and a Type, then
 * passes them to the private formatBalance. That method chooses between whole-number and
 * two-decimal output. All calls share the companion's DecimalFormat instances.
 */
package bramerex.ru.fitnesskit.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

class BalanceFormatter {

    companion object {
        /**
         * At or above this absolute value the default paths drop decimals, so 1234.99 prints "1
         * 234".
         */
        private const val MIN_VALUE_TO_TRIM_DECIMAL = 1000.0

        private val FORMAT_WITH_DECIMAL = createDefaultFormat(
            "#,##0.00",
            RoundingMode.FLOOR
        )

        private val FORMAT_WITHOUT_DECIMAL = createDefaultFormat(
            "#,###",
            RoundingMode.FLOOR
        )

        /**
         * Only the threshold overload uses this, so there 1234.01 prints "1 235" instead of "1
         * 234".
         */
        private val FORMAT_WITHOUT_DECIMAL_CEILING = createDefaultFormat(
            "#,###",
            RoundingMode.CEILING
        )

        private fun createDefaultFormat(
            pattern: String,
            roundingMode: RoundingMode
        ): DecimalFormat {
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = ','
            symbols.groupingSeparator = ' '

            val format = DecimalFormat(pattern, symbols)
            format.roundingMode = roundingMode

            return format
        }
    }

    /**
     * DEFAULT floors to two decimals and HIGH_ACCURACY rounds half up. HIGH_ACCURACY_ROUND_UP
     * rounds up and skips the trim threshold.
     */
    enum class Type {
        DEFAULT,
        HIGH_ACCURACY,
        HIGH_ACCURACY_ROUND_UP
    }

    fun formatBalance(rawBalance: String?): String {
        return formatBalance(rawBalance, Type.DEFAULT)
    }

    fun formatBalanceHighAccuracyRoundUp(rawBalance: String?): String {
        return formatBalance(rawBalance, Type.HIGH_ACCURACY_ROUND_UP)
    }

    /**
     * A null input gives an empty string, and text that does not parse as a double comes back
     * unchanged.
     */
    fun formatBalance(rawBalance: String?, type: Type): String {
        if (rawBalance == null) {
            return ""
        }

        val balance = rawBalance.toDoubleOrNull() ?: return rawBalance

        return formatBalance(balance, type)
    }

    fun formatBalance(balance: Double, type: Type = Type.DEFAULT): String {
        return formatBalance(
            balance,
            MIN_VALUE_TO_TRIM_DECIMAL,
            FORMAT_WITHOUT_DECIMAL,
            type
        )
    }

    fun formatBalanceWithHighAccuracy(balance: Double): String {
        return formatBalance(
            balance = balance,
            minValueToTrimDecimal = MIN_VALUE_TO_TRIM_DECIMAL,
            minTrimFormat = FORMAT_WITHOUT_DECIMAL,
            type = Type.HIGH_ACCURACY
        )
    }

    /**
     * With Double.MAX_VALUE as the threshold, finite values keep two decimals however large.
     */
    fun formatBalanceWithHighAccuracyNoTrim(balance: Double): String {
        return formatBalance(
            balance = balance,
            minValueToTrimDecimal = Double.MAX_VALUE,
            minTrimFormat = FORMAT_WITHOUT_DECIMAL,
            type = Type.HIGH_ACCURACY
        )
    }

    fun formatBalance(balance: Double, minValueToTrimDecimal: Double): String {
        return formatBalance(
            balance,
            minValueToTrimDecimal,
            FORMAT_WITHOUT_DECIMAL_CEILING,
            Type.DEFAULT
        )
    }

    /**
     * Floors to a whole number first, so 12.9 gives "12" and -1.5 gives "-2".
     */
    fun cutDecimal(value: Double): String {
        val formattedValue = FORMAT_WITH_DECIMAL.format(
            BigDecimal.valueOf(value).setScale(0, RoundingMode.FLOOR)
        )
        return trimZeroDecimalPart(formattedValue)
    }

    private fun formatBalance(
        balance: Double,
        minValueToTrimDecimal: Double,
        minTrimFormat: DecimalFormat,
        type: Type
    ): String =
        when {
            // Checked first, so zero of any type prints "0" rather than "0,00".
            balance == 0.0 -> "0"
            type == Type.HIGH_ACCURACY_ROUND_UP -> {
                // Flooring at four places before ceiling at two stops float noise from bumping the
                // cents: 12.34001 prints "12,34", 12.3401 prints "12,35". This runs before the
                // threshold check, so 1500.5 prints "1 500,50".
                val value = BigDecimal.valueOf(balance)
                    .setScale(4, RoundingMode.FLOOR)
                val formattedValue = FORMAT_WITH_DECIMAL.format(
                    value.setScale(2, RoundingMode.CEILING)
                )
                trimZeroDecimalPart(formattedValue)
            }
            // Compares by magnitude; with the FLOOR format, -1234.5 prints "-1 235".
            abs(balance) >= minValueToTrimDecimal -> minTrimFormat.format(balance)
            type == Type.HIGH_ACCURACY -> {
                val formattedValue = FORMAT_WITH_DECIMAL.format(
                    BigDecimal.valueOf(balance).setScale(
                        2,
                        RoundingMode.HALF_UP
                    )
                )
                trimZeroDecimalPart(formattedValue)
            }
            else -> {
                val formattedValue = FORMAT_WITH_DECIMAL.format(balance)
                trimZeroDecimalPart(formattedValue)
            }
        }

    private fun trimZeroDecimalPart(input: String): String {
        // Grouping uses spaces, so ",00" can only match the decimal part: "5,00" becomes "5",
        // while "5,50" stays.
        return input.replace(",00", "")
    }

}
