/*
 * Screen contract of the newer profile screen, which only shows rows.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import bramerex.ru.fitnesskit.base.BaseView

interface AccountView2 : BaseView {
    fun showAccountData(data: List<Any>)
}
