/*
 * Converts the family accounts response into a list of MyFamilyUser entities.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyDtoMapper {
    fun map(from: MyFamilyUsersResponse): List<MyFamilyUser>
}
