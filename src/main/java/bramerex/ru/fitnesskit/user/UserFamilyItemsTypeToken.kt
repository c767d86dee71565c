/*
 * Gives Gson the full List<UserItem> type for parsing the cached family JSON in UserFamily.
 */
package bramerex.ru.fitnesskit.user

import com.google.gson.reflect.TypeToken

import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem

class UserFamilyItemsTypeToken: TypeToken<List<UserItem>>()
