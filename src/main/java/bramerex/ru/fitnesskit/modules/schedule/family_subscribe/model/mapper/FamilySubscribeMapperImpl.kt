/*
 * Converts family-member records between network and screen forms. mapFamily turns MyFamilyUser
 * entries into UserDto and uses the cookie manager's stored token to mark the authenticated
 * member. map turns each UserDto into a UserFamilyItem for display.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.mapper

import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class FamilySubscribeMapperImpl : FamilySubscribeMapper {

    /**
     * Produces one UserFamilyItem for each UserDto, in the same order. The list is typed as Any.
     */
    override fun map(list: List<UserDto>): List<Any> = mutableListOf<Any>().apply {
        list.forEach { userDto ->

            add(
                UserFamilyItem(
                    userDto.imageURL,
                    userDto.name,
                    userDto.lastName,
                    userDto.email,
                    userDto.birthDate,
                    userDto.gender,
                    userDto.isAuthenticated,
                    userDto.role,
                    userDto.isSelected,
                    userDto.token
                )
            )

        }
    }

    override fun mapFamily(
        list: List<MyFamilyUser>,
        cookieManager: CookieManager
    ): List<UserDto> {
        val usersToPersist = mutableListOf<UserDto>()

        // Cuts the bare token value out of the cookie string, so "token=abc; path=/" gives "abc".
        // If "token=" is absent, substringAfter keeps the whole string, which is then cut at the
        // first ";".
        val tokenCookie = cookieManager.loadToken().substringAfter("token=").substringBefore(";").trim()

        list.forEachIndexed { i: Int, user: MyFamilyUser ->

            val token = user.token ?: ""

            // Exact match against the cookie's token value. A user with a null token maps to "", which
            // never counts as authenticated.
            val isSelected = token.isNotEmpty() && tokenCookie == token

            usersToPersist.add(
                UserDto().apply {
                    // Ids are positions in the input list, starting at 0, so they follow the order
                    // the list arrives in.
                    id = i
                    name = user.name
                    lastName = user.lastName
                    imageURL = user.imageUrl
                    // isAuthenticated comes from the token match, while isSelected is copied
                    // unchanged from the source user. The two flags are set independently, so one
                    // member can be authenticated and a different one selected.
                    isAuthenticated = isSelected
                    this.isSelected = user.isSelected
                    this.token = user.token
                }
            )
        }

        return usersToPersist

    }
}
