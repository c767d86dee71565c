/*
 * Builds the ordered row list for the room-rental screen from the flow storage. There are three
 * sections (room, date, duration), and each is a header, a divider, a value row and another
 * divider. A missing storage or a missing field shows the placeholder "Выбрать" instead of a
 * value.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.item

import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class OnlineRentaServiceUiItemCreatorImpl : OnlineRentaServiceUiItemCreator {

    override fun create(flowStorage: OnlineRentaFlowStorageImpl?): List<Any> {
        val data = mutableListOf<Any>()

        data.add(HeaderItem(title = "ВЫБЕРИТЕ ВИД ПОМЕЩЕНИЯ"))
        data.add(FullDividerItem())
        // The elvis branch runs when either the storage or the field is null. data.add returns
        // true, which is non-null, so a present value never also adds the placeholder.
        flowStorage?.room?.let {
            data.add(ServicesTitleValueItem(title = "Помещение", value = it))
        } ?: data.add(ServicesTitleValueItem(title = "Помещение", value = "Выбрать"))
        data.add(FullDividerItem())

        data.add(HeaderItem(title = "ВЫБЕРИТЕ ДАТУ"))
        data.add(FullDividerItem())
        flowStorage?.date?.let {
            data.add(DateTitleValueItem(title = "Дата", value = it))
        } ?: data.add(DateTitleValueItem(title = "Дата", value = "Выбрать"))
        data.add(FullDividerItem())

        data.add(HeaderItem(title = "ВЫБЕРИТЕ ДЛИТЕЛЬНОСТЬ"))
        data.add(FullDividerItem())
        flowStorage?.duration?.let {
            data.add(DurationTimeTitleValueItem(title = "Длительность", value =  it))
        } ?: data.add(DurationTimeTitleValueItem(title = "Длительность", value = "Выбрать"))
        data.add(FullDividerItem())
        // The result always holds twelve items, four per section, whatever the storage contains.
        return data
    }
}
