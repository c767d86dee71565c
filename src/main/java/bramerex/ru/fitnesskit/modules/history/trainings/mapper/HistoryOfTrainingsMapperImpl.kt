/*
 * Converts lessons into a flat list of display items for the history screen. Lessons are grouped
 * by a date key, the groups are ordered by key, and each group becomes a spacer and a title
 * followed by a spacer and an item for every lesson in it.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.mapper

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.history.trainings.model.entity.HistoryLesson
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.SmallTitleItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson

class HistoryOfTrainingsMapperImpl : HistoryOfTrainingsMapper {

    private companion object {
        @Deprecated("Укажите тип на бэкенде")
        const val PERSONAL = "Personal"
    }

    override fun map(from: List<HistoryLesson>): MutableList<Any> {
        val items = mutableListOf<Any>()

        // groupBy keeps the incoming lesson order inside each group, and reverseOrder() sorts the
        // string keys in descending order.
        val history = from.groupBy { DateFormatterJson.format(it.date) }.toSortedMap(reverseOrder()) // sort it from fresh to older

        history.forEach {
            val lessons = it.value
            // groupBy never yields an empty group, so index 0 always exists; the title uses the
            // first lesson's date.
            val title = DateFormatter.format(lessons[0].date)

            items.add(EmptySpaceItem(32))
            items.add(SmallTitleItem(title))

            lessons.forEach {
                items.add(EmptySpaceItem(16))

                val icon = getIcon(it.type)
                val name = it.name
                val trainerName = it.trainerName
                val price = getPrice(it.price)
                items.add(HistoryTrainingItem(icon, name, trainerName, price))
            }
        }

        // The closing spacer is added only when there was at least one lesson, so empty input
        // returns an empty list.
        if (items.isNotEmpty())
            items.add(EmptySpaceItem(32))

        return items
    }

    /**
     * A null price gives an empty string; toInt() truncates, so 1499.9 becomes "1499" followed by
     * the currency symbol.
     */
    private fun getPrice(price: Float?) =
            price?.let { "${it.toInt()} ${PaymentSettings.CURRENCY_SYMBOL}" } ?: ""


    /**
     * Any other type, including the empty string the interactor substitutes, gets the group icon.
     */
    private fun getIcon(type: String): Int =
            if (type == PERSONAL) R.drawable.personal else R.drawable.group

}
