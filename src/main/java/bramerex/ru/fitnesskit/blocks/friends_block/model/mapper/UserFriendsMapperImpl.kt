/*
 * Converts friend DTOs with nullable fields into non-null UserFriends entities, singly or as a
 * list, filling in defaults for missing values.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.model.mapper

import bramerex.ru.fitnesskit.blocks.friends_block.model.dto.UserFriendsDto
import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends

class UserFriendsMapperImpl : UserFriendsMapper {

    override fun mapFriends(from: UserFriendsDto): UserFriends {
        return with(from) {
            // Missing strings become empty, booleans false and clubId -1, so a DTO with only name
            // set maps to that name, empty contacts and every flag false.
            UserFriends(
                crmId ?: "",
                clubId ?: -1,
                name ?: "",
                lastName ?: "",
                secondName ?: "",
                email ?: "",
                imageUrl ?: "",
                phone ?: "",
                isChatBlocked ?: false,
                birthDate ?: "",
                greetingsAvailable ?: false,
                invitationAvailable ?: false,
                isFriend ?: false,
                friendshipAvailable ?: false
            )
        }
    }

    override fun mapFriendsList(from: List<UserFriendsDto>): List<UserFriends> {
        return from.map {
            mapFriends(it)
        }
    }

}
