/*
 * Marks a title-value row as the date row and adds no behaviour to TitleValueItem; its arrow shows
 * by default.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class DateTitleValueItem(title:String, value:String, arrowVisible:Boolean = true) :
    TitleValueItem(title, value, arrowVisible)
