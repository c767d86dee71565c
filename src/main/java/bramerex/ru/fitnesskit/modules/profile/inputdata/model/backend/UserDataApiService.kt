/*
 * Retrofit API that sends profile changes as a multipart form: the photo as a file part and the
 * other fields as named text parts. The reply is wrapped in Response, so the caller sees the
 * status code along with the updated UserDto.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.model.backend

import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserDataApiService {
    /** Changes the logged-in client's profile; null parts leave a field as it is. birthDate "yyyy-MM-dd". */
    @Multipart
    @POST("/profile/change_user_data/")
    fun changeUserData(
        @Part image: MultipartBody.Part?,
        @Part("name") name: RequestBody,
        @Part("last_name") lastName: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("email") email: RequestBody?,
        @Part("birth_date") birthDate: RequestBody?
    ): Observable<Response<UserDto>>
}
