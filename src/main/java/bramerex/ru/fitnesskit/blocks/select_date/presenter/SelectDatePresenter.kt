/*
 * Contract for reporting the date and time a user picked.
 */
package bramerex.ru.fitnesskit.blocks.select_date.presenter

import kotlinx.datetime.LocalDateTime

interface SelectDatePresenter {
    fun onDateSelected(date: LocalDateTime)
}
