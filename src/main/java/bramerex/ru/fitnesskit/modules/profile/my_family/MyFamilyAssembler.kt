/*
 * Wires the family screen together: it builds the interactor from the fragment's context, then
 * builds a presenter over that interactor and the fragment, and stores the presenter on the
 * fragment. A presenter is attached only when the fragment has a context.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor.MyFamilyInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.MyFamilyPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.UserManager

class MyFamilyAssembler {
    fun assemble(view: MyFamilyFragment) {
        val context = view.context
        val interactor = context?.run {
            val db = DB.getInstance()
            val cookieManager = CookieManager(this)
            val myFamilyDtoMapperImpl = MyFamilyDtoMapperImpl(cookieManager)
            val userManager = UserManager.getInstance()
            MyFamilyInteractorImpl(db, cookieManager, myFamilyDtoMapperImpl, userManager)
        }
        // A null context leaves view.presenter unassigned, and nothing else is created.
        interactor ?: return
        val presenter = MyFamilyPresenterImpl(interactor, view)
        view.presenter = presenter
    }
}
