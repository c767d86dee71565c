/*
 * Loads the online materials of one category for the club currently selected in the local
 * database. The stored club id is read asynchronously, each emitted id triggers a network request
 * through ServiceFactory, and each response DTO is mapped into a list of OnlineMaterial.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * Интрактор для управления данными по онлайн материалам
 */
class OnlineMaterialsInteractorImpl(
    private val db: DB,
    private val mapper: OnlineMaterialsDtoMapper
) : OnlineMaterialsInteractor{

    override fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>> {
        return db.getSelectedClubIdAsync()
            .observeOn(Schedulers.io())
            .flatMap {
                ServiceFactory.getOnlineMaterialService().getOnlineMaterial(category, it)
            }
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
    }
}
