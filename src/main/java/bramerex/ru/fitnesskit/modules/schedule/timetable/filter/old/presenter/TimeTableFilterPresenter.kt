/*
 * Actions of the old filter screen; branchSelected gets the tapped checkbox row of the branch
 * list.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem

interface TimeTableFilterPresenter {
    fun viewCreated()

    fun requestData()

    fun trainersClicked()

    fun clearButtonClicked()

    fun buttonApplyFilterClicked()

    fun branchSelected(item: TitleCheckboxItem)
}
