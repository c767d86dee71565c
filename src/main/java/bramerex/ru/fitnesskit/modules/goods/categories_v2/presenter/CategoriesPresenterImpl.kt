/*
 * Presents a goods catalogue screen. It loads category data, turns it into display lists through
 * the mapper, and passes taps on categories or products to the router. Screen state lives on the
 * view (category, categoryForSearch and the saved search list), so clicks are resolved against
 * whatever receiveData, displayExistingCategory or receiveSearchList last stored there. Loading
 * shows the progress bar first, and the receiving methods hide it.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesView
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.MainCategoriesData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

class CategoriesPresenterImpl(
    interactor: CategoriesInteractor,
    private val mapper: CategoriesProductsMapper,
    private val mapperDto: CategoriesDtoMapper,
    private val router: CategoriesRouter,
    resourcesProvider: ResourcesProviderImpl
) : BasePresenter<CategoriesView, CategoriesInteractor>(interactor),
    CategoriesPresenter, CategoriesInteractorOutput {

    private val faqUrl = "https://help.example/knowledge/shop_app/"

    override fun getAllGoods() {

        interactor!!.requestSearchList().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    receiveSearchList(listOf())
                    receiveData(CategoryData())
                    ErrorHandler().handle(it)
                },
                onNext = {
                    val searchList = mapperDto.createSearchList(it)
                    val category = mapperDto.mapCategory(it)
                    receiveSearchList(searchList)
                    receiveData(category)
                })

    }

    override fun requestData() {
        view?.showProgressBar()
        // requestGoods returns nothing here. The progress bar shown above is hidden later by
        // receiveData or displayExistingCategory.
        interactor!!.requestGoods(view.getSellerId())
    }

    override fun initFromCategory() {
        view.category?.let {
            // The same mapped list goes to the buffer and to the display, and the mapping runs
            // once for each.
            view?.setBufferData(mapper.map(it))
            view.showData(mapper.map(it))
        }
    }

    override fun displayExistingCategory(categoryData: CategoryData) {
        // Any exception is printed and swallowed. If it occurs before hideProgressBar, the bar
        // stays visible.
        try {
            view?.category = categoryData
            view?.showData(mapper.map(categoryData))
            // This search list holds every product of the category and of all its nested
            // subcategories.
            view?.saveSearchList(mapper.mapSearchListFromCategory(categoryData))
            view?.hideProgressBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createSearchList() {
    }

    override fun receiveData(category: CategoryData) {
        try {
            // The shared MainCategoriesData keeps only the first category received, and later
            // calls leave it unchanged.
            if (MainCategoriesData.data == null) MainCategoriesData.data = category
            view?.category = category
            if (view?.category == null) {
                view?.showData(mapper.map(category))
            } else {
                // Rendering and buffering go through initFromCategory, which reads back the
                // category just stored on the view.
                initFromCategory()
            }
            view?.hideProgressBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun receiveSearchList(list: List<ProductData>) {
        // Wraps the results in a synthetic category with no children, so productClicked, which
        // checks categoryForSearch first, can find search hits by id.
        view?.saveCategoryForSearch(CategoryData("search", listOf(), list, ""))
        view?.saveSearchList(mapper.mapSearchList(list))
    }

    override fun categoryClicked(item: CategoryItem) {
        // Matching compares the item title with the names of direct children only. A title with no
        // match does nothing.
        val category = view.category?.childCategories?.find { childCategory ->
            childCategory.category == item.title
        }

        category?.let {
            // A missing appointment id is passed on as an empty string.
            router.openNextCategory(category, view.getSellerId(), view.getAppointmentId() ?: "")
        }
    }

    override fun productClicked(item: ProductItem) {
        val product = (view.categoryForSearch ?: view.category)?.products?.find { product ->
            product.id == item.id
        }

        product?.let {
            // A membership gets its own screen only when the settings flag is on; otherwise it
            // opens like any other product.
            if (it.isMembership && Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN) {
                router.openMembershipDescription(it, view.getSellerId())
            } else {
                router.openProduct(product, view.getSellerId(), view.getAppointmentId() ?: "")
            }

        }
    }

    override fun openChat() {
        router.openChat()
    }

    override fun openFaq() {
        // The view opens the help address outside the app.
        view?.openUrlExternal(faqUrl)
    }


}
