/*
 * Builds the account screen's dependency graph by hand for a given fragment. The interactor
 * combines the shared database, the FCM token manager, a cookie manager made from the fragment's
 * context and a DTO mapper. The profile mapper formats bonus data through a balance formatter, and
 * the router is bound to the fragment itself. The presenter receives all three, then presenter and
 * view are linked in both directions.
 */
package bramerex.ru.fitnesskit.modules.profile.account

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.account.presenter.UserDataProfileMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.util.BalanceFormatter

class AccountAssembler {

    fun assemble(view: AccountFragment) {
        // Without an attached context the method returns before anything is built, and the
        // fragment is left with no presenter, so assemble must run after the fragment is attached.
        val context = view.context ?: return
        val db = DB.getInstance()
        val fcmTokenManager = FcmTokenManager.getInstance()
        val cookieManager = CookieManager(context)
        val bonus = BonusInfoMapperImpl(BalanceFormatter())
        val dto = AccountDtoMapperImpl()
        val interactor = AccountInteractorImpl(db, dto, cookieManager, fcmTokenManager)
        val profileMapper = UserDataProfileMapperImpl(bonus)
        val router = AccountRouterImpl(view)
        val presenter = AccountPresenterImpl(interactor, profileMapper, router)

        // Both links are needed: the presenter drives the view, and the view forwards its events
        // through its presenter field.
        presenter.setView(view)
        view.presenter = presenter
    }
}
