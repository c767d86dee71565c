/*
 * Supplies the signed-in client's friends as app models, loaded from the server.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.model.interactor

import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends
import io.reactivex.Observable

interface FriendsBlockInteractor {
    fun getUserFriends(): Observable<List<UserFriends>>
}
