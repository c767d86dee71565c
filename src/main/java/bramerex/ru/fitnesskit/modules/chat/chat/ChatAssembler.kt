/*
 * Builds the chat module for a ChatFragment. It creates an interactor over the DB and UserManager
 * singletons and a presenter over that interactor and a resources provider. It then links the
 * view, the router and the interactor's output to the presenter.
 */
package bramerex.ru.fitnesskit.modules.chat.chat

import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.fitnesskit.modules.chat.chat.model.interactor.ChatInteractorImpl
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatPresenterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.user.UserManager

class ChatAssembler {
    fun assemble(view: ChatFragment) {
        // Without an attached context nothing is wired and the fragment's presenter stays unset,
        // since requireContext below would throw.
        if (view.context != null) {

            val db = DB.getInstance()
            val userManager = UserManager.getInstance()
            val inter: ChatInteractor = ChatInteractorImpl(db, userManager)
            val pres: ChatPresenterImpl = ChatPresenterImpl(inter, ResourcesProviderImpl(view.requireContext()))
            pres.view = view
            pres.router = BaseRouterImpl(view.fragmentNavigator)
            inter.output = pres
            view.presenter = pres
        }
    }
}
