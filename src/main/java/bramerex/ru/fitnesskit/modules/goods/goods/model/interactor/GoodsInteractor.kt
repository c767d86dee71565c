/*
 * Fetches the selected club's product list on a new thread and maps each DTO to ProductData there.
 * The list is delivered on the main thread to the attached output.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.network.ServiceFactory

/** Loads the selected club's goods for the old shop screens; a failure gives an empty list. */
class GoodsInteractor(db: DB) : BaseInteractor<GoodsInteractorOutput>(db) {

    fun requestGoods() {
        // The club id is read when the request is built, so choosing another club later needs a
        // new call.
        ServiceFactory.getGoodsApiService()
            .getGoods(db.selectedClub.club.id)
            .subscribeOn(Schedulers.newThread())
            .map { goods -> goods.map { ProductData(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveGoods(listOf())
                },
                onNext = { interactorOutput.receiveGoods(it) }
            )
    }
}
