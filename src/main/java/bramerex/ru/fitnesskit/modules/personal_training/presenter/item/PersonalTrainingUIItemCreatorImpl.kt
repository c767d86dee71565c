package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class PersonalTrainingUIItemCreatorImpl : PersonalTrainingUIItemCreator {

    /**
     * The form: service, date and time sections, then the submit and chat buttons. The first
     * service is preselected; with none the row stays empty.
     */
    override fun create(services: List<Service>): List<Any> {
        val data = mutableListOf<Any>()

        data.add(HeaderItem(title = "ВЫБЕРИТЕ УСЛУГУ"))
        data.add(FullDividerItem())
        // Falls back to empty text when services is empty, so an empty list never throws.
        data.add(ServicesTitleValueItem(title = "Услуга", value = services.firstOrNull()?.name ?: ""))
        data.add(FullDividerItem())

        data.add(HeaderItem(title = "ВЫБЕРИТЕ ДАТУ"))
        data.add(FullDividerItem())
        // Starts empty: no date is chosen yet.
        data.add(DateTitleValueItem(title = "Дата", value = ""))
        data.add(FullDividerItem())

        data.add(HeaderItem(title = "ВЫБЕРИТЕ ВРЕМЯ"))
        // Starts with no busy times, so every slot is free until they load.
        data.add(TimePickerItem())

        data.add(SetAppointmentButtonItem("Записаться"))
        data.add(ChatButtonItem("Написать тренеру"))
        return data
    }
}
