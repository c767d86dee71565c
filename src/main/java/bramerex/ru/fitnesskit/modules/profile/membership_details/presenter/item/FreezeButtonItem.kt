package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/**
 * @desc Элемент списка с кнопкой заморозки абонемента
 */
internal class FreezeButtonItem(
    title: String,
    value: String,
    arrowVisible: Boolean = true
) : TitleValueItem(title, value, arrowVisible)
