/*
 * Declares the friends block's only server call, a POST with no query or body that answers with a
 * list of friend records.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.model.backend

import bramerex.ru.fitnesskit.blocks.friends_block.model.dto.UserFriendsDto
import io.reactivex.Observable
import retrofit2.http.POST

interface FriendsBlockApiService {

    /** The signed-in client's friends. */
    @POST("/home/get_friends/")
    fun getUserFriends(): Observable<List<UserFriendsDto>>
}
