/*
 * Converts the family response into screen records. Missing text fields are filled with empty
 * strings, and the member whose token matches the one stored in the cookie is marked as selected.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class MyFamilyDtoMapperImpl(private val cookieManager: CookieManager) : MyFamilyDtoMapper {
    override fun map(from: MyFamilyUsersResponse): List<MyFamilyUser> {
        // Strips the cookie down to its token value, so "token=abc; Path=/" gives "abc". Without
        // "token=", the whole string is kept up to the first semicolon.
        val tokenCookie = cookieManager.loadToken().substringAfter("token=").substringBefore(";").trim()
        return from.users.map {
            val token= it.token ?: ""
            // Exact match against the stored cookie's token value; a user without a token is never
            // marked selected.
            val isSelected = token.isNotEmpty() && tokenCookie == token
            MyFamilyUser(
                id = 0,
                name = it.name ?: "",
                lastName = it.lastName ?: "",
                imageUrl = it.imageUrl ?: "",
                crmId = it.crmId ?: "",
                token = it.token ?: "",
                isSelected = isSelected)
        }
    }
}
