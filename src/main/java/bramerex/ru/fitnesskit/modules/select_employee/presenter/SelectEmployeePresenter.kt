/*
 * Contract of the trainer picker: it loads the trainer list and handles a tapped trainer row.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

interface SelectEmployeePresenter {
    fun requestData()
    fun trainerClicked(item: TrainerViewItem)
}
