/*
 * Describes List<MyFamilyUser> so Gson can parse a JSON array into that element type.
 */
package bramerex.ru.fitnesskit.user

import com.google.gson.reflect.TypeToken

import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser

class UserFamilyModelTypeToken: TypeToken<List<MyFamilyUser>>()
