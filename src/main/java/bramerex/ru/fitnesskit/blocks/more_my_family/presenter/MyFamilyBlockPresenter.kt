/*
 * Asks the interactor for the family list and passes only its size to the view.
 */
package bramerex.ru.fitnesskit.blocks.more_my_family.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.more_my_family.model.interactor.MyFamilyBlockInteractor
import bramerex.ru.fitnesskit.blocks.more_my_family.view.MyFamilyBlockView

class MyFamilyBlockPresenter(
    view: MyFamilyBlockView,
    private val interactor: MyFamilyBlockInteractor
) : BasePresenter2<MyFamilyBlockView>(view) {

    fun fetchData() {
        // Results reach the view on the main thread. Each emission shows its list size, and an
        // error shows the block with a count of 0 instead of failing.
        interactor.getFamily().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.showBlock(it.size)
                },
                onError = {
                    view?.showBlock(0)
                }
            )
    }
}
