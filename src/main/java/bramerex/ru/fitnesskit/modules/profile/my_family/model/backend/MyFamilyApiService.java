package bramerex.ru.fitnesskit.modules.profile.my_family.model.backend;

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse;
import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * The family accounts of the signed-in client. A Java interface, as some callers read the call as
 * a property (myFamily).
 */
public interface MyFamilyApiService {

    /**
     * Sent as a POST with no body.
     */
    @POST("/accounts/get_family/")
    Observable<MyFamilyUsersResponse> getMyFamily();
}
