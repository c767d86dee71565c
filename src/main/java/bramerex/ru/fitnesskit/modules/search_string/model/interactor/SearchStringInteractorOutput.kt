/*
 * Callback through which the string search interactor returns matching values.
 */
package bramerex.ru.fitnesskit.modules.search_string.model.interactor

interface SearchStringInteractorOutput {
    fun valuesReceived(values: List<String>)
}
