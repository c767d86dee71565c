/*
 * Saves the search text into flow storage and filters the storage's values by that text, sending
 * the matches to the output.
 */
package bramerex.ru.fitnesskit.modules.search_string.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.modules.search_string.model.flow_storage.SearchStringFlowStorage

class SearchStringInteractorImpl(private val flowStorage: SearchStringFlowStorage):
        BaseInteractor<SearchStringInteractorOutput>(null), SearchStringInteractor {

    override fun saveValue(value: String) {
        flowStorage.value = value
    }

    override fun requestValues(value: String) {
        // The match is a case-insensitive substring test that keeps the stored order, so "yo"
        // matches "Yoga" and an empty query keeps every value.
        interactorOutput.valuesReceived(flowStorage.values.filter {
            it.toLowerCase().contains(value.toLowerCase())
        })
    }
}
