/*
 * Loads the product catalogue for the currently selected club from the goods API. It can hand back
 * the raw DTO stream, or map the response into a CategoryData tree and push it to the interactor
 * output. Network work is subscribed on a new thread. Only requestGoods switches delivery to the
 * Android main thread. On failure the output still receives a CategoryData named by a string
 * resource, and the error is then passed to ErrorHandler.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.network.ServiceFactory

class CategoriesInteractorImpl(
        db: DB,
        private val mapper: CategoriesDtoMapper,
        private val category: String
) : BaseInteractor<CategoriesInteractorOutput>(db), CategoriesInteractor {

    /**
     * The stream is returned unsubscribed and without observeOn, so the caller chooses the thread
     * that receives the results and controls the subscription.
     */
    override fun requestSearchList(): Observable<CategoryDto> {
        return ServiceFactory
                .getGoodsApiService2()
                .getProducts(db.selectedClub.club.id)
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * The result is not returned to the caller. Each emission is mapped and filtered, then
     * delivered through interactorOutput.receiveData, whether it succeeds or fails.
     */
    override fun requestGoods(sellerId: String) {
        ServiceFactory
                .getGoodsApiService2()
                .getProducts(db.selectedClub.club.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.receiveData(CategoryData(FitnessKitApp.appContext.getString(R.string.goods_settings_goods_and_services)))
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            val data = mapper.mapCategory(it)

                            interactorOutput.receiveData(filterCategory(data))
                        })
    }


    // With no category selected the whole tree is returned, otherwise the matching child category
    private fun filterCategory(data: CategoryData): CategoryData {
        if (category.isEmpty()) return data
        // Only direct children of the root are searched. For example, with category "Drinks" and
        // root children "Drinks" and "Food", the Drinks subtree is returned. A deeper match, or no
        // match at all, yields an empty default CategoryData.
        return data.childCategories.firstOrNull { it.category == category } ?: CategoryData()
    }

}
