package bramerex.ru.fitnesskit.modules.search_client.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.search_client.model.dto.FoundClientDto
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value

/**
 * Value goes as the request body, a single field named value.
 */
interface SearchClientApiService {

    /** The club's clients whose name or phone contains the typed value. */
    @POST("/search_client/get_clients/")
    fun getClients(@Body value: Value): Observable<List<FoundClientDto>>
}
