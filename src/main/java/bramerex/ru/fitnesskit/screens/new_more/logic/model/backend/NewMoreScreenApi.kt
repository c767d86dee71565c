package bramerex.ru.fitnesskit.screens.new_more.logic.model.backend

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto
import io.reactivex.Observable
import retrofit2.http.POST

/**
 * The request carries no parameters, so no client is named in it.
 */
interface NewMoreScreenApi {

    /** The client's account, the same that the start loads. */
    @POST("/accounts/get_full_client_profile/")
    fun getFullProfileData(): Observable<AccountDataDto>
}
