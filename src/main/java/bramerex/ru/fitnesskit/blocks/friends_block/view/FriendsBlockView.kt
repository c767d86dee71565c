/*
 * Receives the loaded friends list so the friends block can display it.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends

interface FriendsBlockView : BaseView {
    fun receivedUserFriends(friendsList: List<UserFriends>)
}
