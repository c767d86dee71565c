/*
 * Turns each navigation request into a new destination fragment built from the caller's arguments,
 * then hands it to the navigator inherited from the base router. The methods share no state beyond
 * that navigator and need no particular call order. Three routes replace the current fragment
 * through changeFragment; only the service description is shown in a pull-up.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen

/**
 * The navigator goes to the base class, which supplies the fragmentNavigator every method here
 * uses.
 */
class FamilySubscribeRouterImpl(fragmentNavigator: FragmentNavigator) :
    BaseRouterImpl(fragmentNavigator),
    FamilySubscribeRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData, userToken: String, buyerToken: String) {
        PrePaymentFragment.newInstance(prePaymentData, userToken, buyerToken).let {
            fragmentNavigator.changeFragment(it)
        }
    }

    /**
     * Only coachId is read from the coach; no other CoachData field reaches the form.
     */
    override fun showForm(coach: CoachData, userToken: String, buyerToken: String) {
        ApplyForPersonalLessonScreen
            .newInstance(coach.coachId, userToken, buyerToken)
            .let { fragmentNavigator.changeFragment(it) }
    }

    override fun openServiceDescription(
        serviceId: String,
        sellerId: String,
        name: String,
        desc: String,
        token: String,
        clientId: String,
        appointmentId: String
    ) {
        // The seven strings are passed straight through, in the same order, with no checks on
        // empty values.
        GoodsProductFragment.newInstance(serviceId, sellerId, name, desc, token, clientId, appointmentId).let {
            fragmentNavigator.showInPullUp(it)
        }
    }

    override fun openCategoryFragment(categoryData: CategoryData, sellerId: String, appointmentId: String) {
        CategoriesFragment.newInstance(categoryData, sellerId, appointmentId).let {
            fragmentNavigator.changeFragment(it)
        }
    }
}
