package bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyInteractor {
    /** Signs in as the family member with that token. */
    fun changeUser(token: String)

    /**
     * Loads the family accounts, already mapped to entities.
     */
    fun getUsers(): Observable<List<MyFamilyUser>>
}
