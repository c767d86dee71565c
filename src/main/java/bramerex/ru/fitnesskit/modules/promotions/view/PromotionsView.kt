/*
 * The promotions screen; updateView redraws it after the presenter's list changes.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import bramerex.ru.fitnesskit.base.BaseView

interface PromotionsView : BaseView {
    fun updateView()
}
