/*
 * Which history screen the profile opens: visits and trainings together unless changed.
 */
package bramerex.ru.fitnesskit.modules.history

object HistorySettings {

    var SCREEN_TYPE = HistoryScreenType.ALL
}
