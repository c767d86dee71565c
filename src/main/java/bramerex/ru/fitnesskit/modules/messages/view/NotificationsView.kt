/*
 * View of the notifications list; updateView asks it to redraw its rows.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import bramerex.ru.fitnesskit.base.BaseView

interface NotificationsView : BaseView {
    fun updateView()
}
