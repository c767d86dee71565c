/*
 * Loads the family accounts from the family API on a new thread and maps the DTOs to MyFamilyUser.
 */
package bramerex.ru.fitnesskit.blocks.more_my_family.model.interactor

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MyFamilyBlockInteractorImpl : MyFamilyBlockInteractor {

    /**
     * A fresh mapper and CookieManager are built from the application context for each emission.
     * With no observeOn, subscribers receive the list off the main thread.
     */
    override fun getFamily(): Observable<List<MyFamilyUser>> =
        ServiceFactory.getMyFamilyApiService().getMyFamily()
            .subscribeOn(Schedulers.newThread())
            .map { MyFamilyDtoMapperImpl(CookieManager(FitnessKitApp.appContext)).map(it) }
}
