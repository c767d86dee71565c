/*
 * Destinations reachable from the lesson screen: payment, a service's description with a buy
 * callback, a goods category, pre-payment, a coach, the family sign-up and the list of signed-up
 * clients.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface LessonDescriptionRouter : BaseRouter {
    fun openPayment(serviceId: String, amount: Float)

    fun openServiceDescription(
        serviceId: String,
        callback: OnBuyClickListener,
        sellerId: String,
        name: String,
        description: String,
        appointmentId: String
    )

    /**
     * Has the same parameters as FamilySubscribeRouter.openCategoryFragment.
     */
    fun openCategoryFragment(categoryData: CategoryData, sellerId: String, appointmentId: String)

    fun openPrePayment(prePaymentData: PrePaymentData)

    fun openCoach(coach: CoachData)

    fun openFamilySubscribe(lesson: TimeTableLessonData, token: String)

    fun openClientsList(lesson: TimeTableLessonData, availableSlots: Int, status: String?)
}
