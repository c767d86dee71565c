/*
 * Fetches the full client profile through the API from ServiceFactory and maps the DTO to
 * AccountData with MoreCollectionItemsMapper.
 */
package bramerex.ru.fitnesskit.screens.new_more.logic.model.interactor

import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapper
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class NewMoreScreenInteractorImpl(private val mapper: MoreCollectionItemsMapper) : NewMoreScreenInteractor {

    /**
     * subscribeOn runs the request and the map after it on a new thread, and callers get results
     * there unless they add observeOn.
     */
    override fun getFullProfileData(): Observable<AccountData> =
        ServiceFactory.getNewMoreScreenApi().getFullProfileData()
            .subscribeOn(Schedulers.newThread())
            .map { mapper.map(it) }
}
