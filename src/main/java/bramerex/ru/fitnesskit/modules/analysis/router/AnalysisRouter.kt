/*
 * Navigation out of the analyses list: opens one document by title and link.
 */
package bramerex.ru.fitnesskit.modules.analysis.router

interface AnalysisRouter {
    fun openAnalysisDescription(title: String, url: String)
}
