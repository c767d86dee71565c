/*
 * A club visit, with a required date and place name.
 */
package bramerex.ru.fitnesskit.modules.history.visits.model.entity

import java.util.Date

data class HistoryVisit(val date: Date, val name: String)
