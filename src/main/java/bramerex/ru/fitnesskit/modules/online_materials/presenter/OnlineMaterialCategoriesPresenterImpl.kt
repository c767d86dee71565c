/*
 * Drives the online material categories screen. It loads the categories through the interactor and
 * switches results onto the main thread before any view call. A progress bar is shown for the
 * lifetime of the load. Each result is then shown as data, as the empty screen, or as a network
 * error. Selecting a category does nothing here but pass its name to the router.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractor
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialCategoryUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesView

class OnlineMaterialCategoriesPresenterImpl(
    private val interactor: OnlineMaterialCategoriesInteractor,
    private val uiMapper: OnlineMaterialCategoryUIMapper,
    private val router: OnlineMaterialRouter,
    private val view: OnlineMaterialCategoriesView
) : OnlineMaterialCategoriesPresenter {

    override fun getOnlineMaterialCategories() {
        // Progress is shown when the subscription starts and hidden by doFinally on completion,
        // error or disposal, so it disappears on every outcome.
        interactor.getOnlineMaterialCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ view.showProgressBar() }
            .doFinally { view.hideProgressBar() }
            .subscribeBy(
                onNext = {
                    if (it.isNotEmpty()) {
                        // Each non-empty emission is mapped to UI models and replaces what the
                        // view shows.
                        view.showData(uiMapper.map(it))
                    } else {
                        // The empty screen is also shown on error, after the network error
                        // message, and the throwable is then passed to a freshly created
                        // ErrorHandler.
                        view.showEmptyScreen()
                    }
                },
                onError = {
                    view.showNetworkError()
                    view.showEmptyScreen()
                    val errorHandler = ErrorHandler()
                    errorHandler.handle(it)
                })
    }

    /**
     * No state is kept here; the category name goes straight to the router.
     */
    override fun onlineMaterialCategorySelected(category: String) {
        router.openOnlineMaterials(category)
    }
}
