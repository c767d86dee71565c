/*
 * Declares updating the header's notifications badge with a count.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.view

import bramerex.ru.fitnesskit.base.BaseView

interface MoreUpperHeaderView : BaseView {
    fun updateNotificationsBadge(count: Int)
}
