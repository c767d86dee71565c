/*
 * Receives the club's tabs, which FilterInteractor.requestFilterData loads.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.model

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData

interface FilterInteractorOutput {
    fun tabsReceived(tabs: List<TabData>)
}
