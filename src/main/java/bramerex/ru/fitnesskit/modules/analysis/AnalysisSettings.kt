/*
 * Title and empty-list text of the analyses screen, both reassignable at runtime.
 */
package bramerex.ru.fitnesskit.modules.analysis

object AnalysisSettings {

    var TITLE = "Анализы"

    var EMPTY_TEXT = "Анализов пока нет"
}
