/*
 * Turns lesson-description navigation requests into fragment transitions. Each method builds its
 * target fragment through that fragment's newInstance factory and hands it to the
 * fragmentNavigator inherited from the base class. The service description and the family
 * subscription open as pull-up panels through showInPullUp, while the category, pre-payment, coach
 * and clients screens replace the current fragment through changeFragment. The router keeps no
 * state of its own beyond the navigator it passes to its base class.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view.GroupLessonClientsScreen

class LessonDescriptionRouterImpl(fragmentNavigator: FragmentNavigator) :
        BaseRouterImpl(fragmentNavigator), LessonDescriptionRouter {
    override fun openPayment(serviceId: String, amount: Float) {
    }

    override fun openServiceDescription(
        serviceId: String,
        callback: OnBuyClickListener,
        sellerId: String,
        name: String,
        description: String,
        appointmentId: String
    ) {
        val fragment = GoodsProductFragment.newInstance(serviceId, sellerId, name, description, appointmentId)
        // The buy listener is set on the created instance rather than passed through newInstance,
        // and it is set before the fragment is shown, so the caller's callback is already in place
        // when the panel appears.
        fragment.setOnBuyClickListener(callback)
        fragmentNavigator.showInPullUp(fragment)
    }

    override fun openCategoryFragment(
        categoryData: CategoryData,
        sellerId: String,
        appointmentId: String
    ) {
        // The appointmentId goes along with the seller, so the category screen gets the same
        // appointment context as the service description above.
        val fragment = CategoriesFragment.newInstance(categoryData, sellerId, appointmentId)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        val prePaymentFragment = PrePaymentFragment.newInstance(prePaymentData)
        fragmentNavigator.changeFragment(prePaymentFragment)
    }

    override fun openCoach(coach: CoachData) {
        val fragment = CoachFragment.newInstance(coach)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openFamilySubscribe(lesson: TimeTableLessonData, token: String) {
        val familySubscribe = FamilySubscribeFragment.newInstance(lesson, token)
        fragmentNavigator.showInPullUp(familySubscribe)
    }

    override fun openClientsList(lesson: TimeTableLessonData, availableSlots: Int, status: String?) {
        // The status is nullable and forwarded as it is, and availableSlots is passed on
        // unchecked, so any range rule falls to the caller or the screen.
        val screen = GroupLessonClientsScreen.newInstance(lesson, availableSlots, status)
        fragmentNavigator.changeFragment(screen)
    }
}
