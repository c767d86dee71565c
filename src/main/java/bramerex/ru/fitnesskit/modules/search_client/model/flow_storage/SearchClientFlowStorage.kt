package bramerex.ru.fitnesskit.modules.search_client.model.flow_storage

import bramerex.ru.fitnesskit.dataFromKmm.user.User

/** Hands the client picked in the search back to the screen that opened the search. */
class SearchClientFlowStorage {
    /**
     * One process-wide value: it stays until something sets it again.
     */
    var client: User? = null

    companion object {
        @JvmField
        val instance = SearchClientFlowStorage()

        fun getInstance() = instance
    }
}
