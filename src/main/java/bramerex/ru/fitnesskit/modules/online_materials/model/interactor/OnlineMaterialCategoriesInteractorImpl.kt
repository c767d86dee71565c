/*
 * Chains the stored selected club id into the categories request. The id is read asynchronously
 * from the DB, the request runs on io, and the reply is mapped to entities.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

/** Requests the categories of the selected club, mapped to entities. */
class OnlineMaterialCategoriesInteractorImpl(
    private val mapper: OnlineMaterialsDtoMapper
) : OnlineMaterialCategoriesInteractor {

    override fun getOnlineMaterialCategories(): Observable<List<OnlineCategory>> {
        // observeOn hands each emitted club id to io before the request is built. subscribeOn then
        // makes the subscription to the DB read start on io as well.
        return DB.getInstance().getSelectedClubIdAsync()
            .observeOn(Schedulers.io())
            .flatMap { ServiceFactory.getOnlineMaterialService().getOnlineMaterialCategories(it) }
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
    }
}
