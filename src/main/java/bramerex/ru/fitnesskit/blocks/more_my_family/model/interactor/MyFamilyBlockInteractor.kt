/*
 * Declares loading the client's family accounts as an RxJava Observable of MyFamilyUser.
 */
package bramerex.ru.fitnesskit.blocks.more_my_family.model.interactor

import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import io.reactivex.Observable

interface MyFamilyBlockInteractor {
    fun getFamily(): Observable<List<MyFamilyUser>>
}
