/*
 * Converts friend records from the server into UserFriends models, either one at a time or as a
 * whole list.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.model.mapper

import bramerex.ru.fitnesskit.blocks.friends_block.model.dto.UserFriendsDto
import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends

interface UserFriendsMapper {
    fun mapFriends(from: UserFriendsDto): UserFriends
    fun mapFriendsList(from: List<UserFriendsDto>): List<UserFriends>
}
