/*
 * Drives the online materials list for one category. Loading follows the same path as the
 * categories presenter: interactor, main thread, progress bar, then data, empty screen or error.
 * Selecting a material chooses between two targets. A material with a link is opened externally
 * through the view. Any other material is routed to a description screen built from its title and
 * file url.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialsInteractor
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialsUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsView

class OnlineMaterialsPresenterImpl(
    private val interactor: OnlineMaterialsInteractor,
    private val uiMapper: OnlineMaterialsUIMapper,
    private val router: OnlineMaterialRouter,
    private val view: OnlineMaterialsView
) : OnlineMaterialsPresenter {

    override fun getOnlineMaterial(category: String) {
        // The category string is forwarded unchanged to the interactor, which combines it with the
        // selected club id.
        interactor.getOnlineMaterial(category)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ view.showProgressBar() }
            .doFinally { view.hideProgressBar() }
            .subscribeBy(
                onNext = {
                    if (it.isNotEmpty()) {
                        // Non-empty lists are mapped to UI models before display; an empty list
                        // shows the empty screen instead.
                        view.showData(uiMapper.map(it))
                    } else {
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

    override fun onlineMaterialSelected(title: String, fileUrl: String, url: String) {
        // An empty url includes the empty string the DTO mapper puts in place of a missing one. In
        // that case the material goes to the description screen with its title and fileUrl. Any
        // non-empty url is opened externally, and fileUrl is not used.
        if (url.isNotEmpty()) {
            view.openUrlExternal(url)
        } else {
            router.openOnlineMaterialDescription(title, fileUrl)
        }
    }
}
