/*
 * Builds the account screen's presenter stack for either of two fragments: `AccountFragment2` or
 * `PurchasedServicesFragment`. Each overload reads the shared `DB` and `FcmTokenManager` instances
 * and makes a new `CookieManager` from the fragment's context. It composes the interactor, mapper
 * and router from them and hands them to a new `AccountPresenterImpl2`. The two overloads are
 * identical apart from the view type, so a change to the wiring must be made in both.
 */
package bramerex.ru.fitnesskit.modules.profile.account2

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.AccountMapper
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.AccountMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.AccountPresenterImpl2
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.util.BalanceFormatter

class AccountAssembler2 {

    fun assemble(view: AccountFragment2) {
        // Wiring happens only while the fragment has a context; if `context` is null the method
        // returns without creating anything, and the view is left without a presenter.
        view.context?.let {context ->
            val db = DB.getInstance()
            val fcmTokenManager = FcmTokenManager.getInstance()
            val cookieManager = CookieManager(context)
            val balanceFormatter = BalanceFormatter()

            val bonusInfoMapper: BonusInfoMapper = BonusInfoMapperImpl(balanceFormatter)
            val interactor: AccountInteractor = AccountInteractorImpl(db,
                    AccountDtoMapperImpl(), cookieManager, fcmTokenManager)
            val mapper: AccountMapper = AccountMapperImpl(bonusInfoMapper)
            val router: AccountRouter = AccountRouterImpl(view)

            val presenter = AccountPresenterImpl2(interactor, mapper, router)
            // The presenter and view are linked in both directions: the presenter gets the view
            // first, then the view gets the presenter.
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }

    fun assemble(view: PurchasedServicesFragment) {
        view.context?.let {context ->
            val db = DB.getInstance()
            val fcmTokenManager = FcmTokenManager.getInstance()
            val cookieManager = CookieManager(context)
            val balanceFormatter = BalanceFormatter()

            val bonusInfoMapper: BonusInfoMapper = BonusInfoMapperImpl(balanceFormatter)
            val interactor: AccountInteractor = AccountInteractorImpl(db,
                    AccountDtoMapperImpl(), cookieManager, fcmTokenManager)
            val mapper: AccountMapper = AccountMapperImpl(bonusInfoMapper)
            val router: AccountRouter = AccountRouterImpl(view)

            val presenter = AccountPresenterImpl2(interactor, mapper, router)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
