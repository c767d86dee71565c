package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

/**
 * A filter row with a title and a "+" button (surgut_component_title_plus); the branch, trainers
 * and places rows extend it, and the filter screen reads [text] from the bound item.
 */
open class TitlePlusItem(val text: String = "")
