/*
 * Navigation out of the family sign-up: to pre-payment, a coach's form, a service's description or
 * a goods category. openPrePayment and showForm take the member's token and the buyer's token
 * separately. The service and category routes carry the lesson's appointmentId.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface FamilySubscribeRouter : BaseRouter {
    fun openPrePayment(prePaymentData: PrePaymentData, userToken: String, buyerToken: String)

    fun showForm(coach: CoachData, userToken: String, buyerToken: String)

    fun openServiceDescription(
        serviceId: String,
        sellerId: String,
        name: String,
        desc: String,
        token: String,
        clientId: String,
        appointmentId: String
    )

    fun openCategoryFragment(categoryData: CategoryData, sellerId: String, appointmentId: String)
}
