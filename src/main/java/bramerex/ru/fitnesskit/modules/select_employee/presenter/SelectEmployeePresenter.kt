package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

interface SelectEmployeePresenter {

    fun requestData()

    /** Pays for the product bought from the trainer of that row. */
    fun trainerClicked(item: TrainerViewItem)
}
