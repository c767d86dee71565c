/*
 * Loads the family member list for the view, either from the in-memory UserFamily singleton when
 * it already has entries or, when it is empty, from the interactor, caching the fetched list in
 * the singleton. Both paths put selected users first: sortedBy on !isSelected orders false
 * (selected) before true. A switch is passed to both the interactor and the singleton, and the
 * view updates its own selection.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor.MyFamilyInteractor
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyView
import bramerex.ru.fitnesskit.user.UserFamily

class MyFamilyPresenterImpl(
    private val interactor: MyFamilyInteractor,
    view: MyFamilyView
) : BasePresenter2<MyFamilyView>(view), MyFamilyPresenter {
    override fun requestUsers() {

        view?.showProgressBar()

        UserFamily.instance.saveMainUserToken()
        if (UserFamily.instance.isFamilyEmpty()) {
            getFamilyFromBack()
        } else {
            // sortedBy is stable and returns a new list, so [A, B(selected), C] is shown as [B, A,
            // C] while the cached order is left alone.
            view?.showUsers(UserFamily.instance.getFamily().sortedBy { !it.isSelected })
            view?.hideProgressBar()
        }
    }

    private fun getFamilyFromBack() {
        interactor.getUsers()
            .map { it.sortedBy { users -> !users.isSelected } }
            .map { it.map { item -> UserItem(item.name, true, item.isSelected, item.imageUrl, item.token) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    UserFamily.instance.saveFamily(it)
                    view?.hideProgressBar()
                    view?.showUsers(it)
                }
            )

    }

    override fun switchClicked(token: String) {
        // The interactor and the singleton are both told of the token; the fragment marks its own
        // list separately in updateSelection.
        interactor.changeUser(token)
        UserFamily.instance.familyUserSwitched(token)
    }

    override fun infoButtonClicked() {
        view?.openUrlExternal("https://help.sports-portal.example/knowledge/my_family/")
    }


}
