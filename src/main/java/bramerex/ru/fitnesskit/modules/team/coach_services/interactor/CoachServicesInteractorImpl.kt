/*
 * Loads a coach's services from the network for the selected club and delivers them to the
 * categories presenter as a CategoryData tree. It also supplies the product list used for search.
 * requestGoods pushes its results through interactorOutput on the main thread. requestSearchList
 * returns an Observable that the caller subscribes to.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable

class CoachServicesInteractorImpl(db: DB) : BaseInteractor<CategoriesInteractorOutput>(db), CategoriesInteractor {

    override fun requestGoods(sellerId: String) {
        val clubId = db.selectedClub.club.id
        // The request pairs the selected club's id from db with the seller id, so a club must
        // already be selected in db.
        val queryDto = CoachServicesRequestDto(clubId = db.selectedClub.club.id,
                                               sellerId = sellerId)
        // Runs on a new thread and delivers on the Android main thread. Each emitted Category is
        // mapped and sent to the presenter.
        ServiceFactory.getCoachServicesApiService()
                .getCoachServices(queryDto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            // On failure an empty "services" category is shown
                            interactorOutput.receiveData(CategoryData("Услуги"))
                        },
                        onNext = {
                            interactorOutput.receiveData(mapCategory(it))
                        })
    }

    /**
     * Uses FkClub.selectedClubId rather than db, and sets only subscribeOn, so the caller chooses
     * the thread it observes on.
     */
    override fun requestSearchList(): Observable<CategoryDto> {
        return ServiceFactory.getGoodsApiService2()
                .getProducts(FkClub.selectedClubId)
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * Maps recursively, sending every child category through this method again. A null child or
     * product list becomes an empty list.
     */
    private fun mapCategory(category: Category): CategoryData {
        return CategoryData(
                name = category.category,
                childCategories = category.childCategories?.map { mapCategory(it) }
                        ?: listOf(),
                productList = category.products?.map { ProductData(it) }
                        ?: listOf()
        )
    }
}
