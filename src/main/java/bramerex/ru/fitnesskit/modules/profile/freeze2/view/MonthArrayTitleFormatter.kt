package bramerex.ru.fitnesskit.modules.profile.freeze2.view

/**
 * The calendar's month title formatter with the app's localized month names.
 */
typealias MonthArrayTitleFormatter = com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
