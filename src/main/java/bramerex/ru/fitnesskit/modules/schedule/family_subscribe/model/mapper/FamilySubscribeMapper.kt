/*
 * Turns the family's MyFamilyUser records into UserDto with the help of a CookieManager, and turns
 * UserDto lists into the sign-up screen's rows.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.mapper

import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

interface FamilySubscribeMapper {
    fun map(list: List<UserDto>): List<Any>

    fun mapFamily(list: List<MyFamilyUser>, cookieManager: CookieManager): List<UserDto>
}
