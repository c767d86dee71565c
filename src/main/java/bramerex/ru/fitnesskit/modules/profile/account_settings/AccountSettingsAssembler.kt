/*
 * Builds the account settings screen's dependencies from the fragment and gives the resulting
 * presenter back to that fragment. A cookie manager and a token manager over the shared database
 * feed the interactor. The interactor, a mapper and a router over the fragment's navigator then go
 * into the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account_settings.model.interactor.AccountSettingsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.AccountSettingsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.mapper.AccountSettingsMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account_settings.router.AccountSettingsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class AccountSettingsAssembler {

    fun assemble(view: AccountSettingsFragment) {
        // Without an attached context nothing is built, so the fragment's presenter stays unset.
        val context = view.context ?: return
        val db = DB.getInstance()
        val cookieManager = CookieManager(context)
        val fcmTokenManager = FcmTokenManager(db, ErrorHandler(), context)
        val interactor = AccountSettingsInteractorImpl(cookieManager, db, fcmTokenManager)
        val mapper = AccountSettingsMapperImpl()
        val router = AccountSettingsRouterImpl(view.fragmentNavigator)
        view.presenter = AccountSettingsPresenterImpl(view, interactor, mapper, router)
    }
}
