/*
 * Fetches the friends list from the server and converts each received list with the injected
 * mapper.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.model.interactor

import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.fitnesskit.blocks.friends_block.model.mapper.UserFriendsMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable

class FriendsBlockInteractorImpl(private val mapper: UserFriendsMapper) : FriendsBlockInteractor {

    /**
     * Errors from the request pass through map untouched to the subscriber.
     */
    override fun getUserFriends(): Observable<List<UserFriends>> =
        ServiceFactory.getFriendsApiService().getUserFriends().map { mapper.mapFriendsList(it) }
}
