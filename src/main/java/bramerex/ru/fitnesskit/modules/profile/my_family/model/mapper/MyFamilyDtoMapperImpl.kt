package bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class MyFamilyDtoMapperImpl(private val cookieManager: CookieManager) : MyFamilyDtoMapper {
    override fun map(from: MyFamilyUsersResponse): List<MyFamilyUser> {
        val tokenCookie = cookieManager.loadToken()
        return from.users.map {
            val token= it.token ?: ""
            // Case-insensitive substring match against the stored cookie; an empty token matches
            // any cookie, so a user without one is always marked selected.
            val isSelected = tokenCookie.contains(token, true)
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
