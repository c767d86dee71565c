/*
 * Model side of the category screen: one call returns the tree as an observable, and the other
 * answers through an output.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto

interface CategoriesInteractor {

    fun requestSearchList(): Observable<CategoryDto>

    /** Answers through CategoriesInteractorOutput.receiveData. */
    fun requestGoods(sellerId: String)
}
