package bramerex.ru.fitnesskit.modules.search_client.model.flow_storage

import bramerex.ru.fitnesskit.dataFromKmm.user.User

/**
 * Hands the client picked in client search over to the screen that opened the search (the chat
 * room list opens that client's room).
 */
class SearchClientFlowStorage {
    var client: User? = null

    companion object {
        @JvmStatic
        val instance = SearchClientFlowStorage()
    }
}
