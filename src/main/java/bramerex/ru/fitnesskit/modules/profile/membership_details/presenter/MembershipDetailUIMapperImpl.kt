/*
 * Builds the ordered row list for the card details screen from one MembershipDetail: the card
 * summary, a freeze section and an extras section with guest visits and per-service counters. Rows
 * are mixed item types returned as Any, and a FullDividerItem follows each row and header, so the
 * screen shows them in insertion order. A new list is built on each call.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import java.util.Date
import java.util.concurrent.TimeUnit
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.getCalendar
import bramerex.ru.fitnesskit.util.getDaysUnit

class MembershipDetailUIMapperImpl : MembershipDetailUIMapper {

    override fun map(from: MembershipDetail): List<Any> {
        val uiModels: MutableList<Any> = mutableListOf()
        // Days left come from the millisecond gap between the end date's calendar and now,
        // truncated to whole days, plus one so the end day itself counts. For a gap of 36 hours: 1
        // + 1 = 2; for minus 12 hours: 0 + 1 = 1, still shown as remaining; for minus 30 hours: -1
        // + 1 = 0, which selects the expired text. A missing end date gives the unknown text.
        val daysLeft = from.endDate?.let {
            val endTime = getCalendar(it)
            val currentTime = getCalendar(Date())
            val days = TimeUnit.DAYS.convert(endTime.timeInMillis - currentTime.timeInMillis, TimeUnit.MILLISECONDS) + 1
            when {
                days <= 0 -> "Уже истекло"
                else -> "$days ${getDaysUnit(days)}"
            }
        } ?: "Неизвестно"

        // Null visit counters and a null end date become empty strings rather than zero.
        uiModels.add(
            MembershipInfoItem(
                name = from.name,
                endDate = getDateString(from.endDate),
                status = Status.convert(from.status),
                id = from.id,
                daysLeft = daysLeft,
                totalVisits = from.totalVisits?.toString().orEmpty(),
                visitsBalance = from.visitsBalance?.toString().orEmpty()
            )
        )
        uiModels.add(FullDividerItem())

        uiModels.add(
            HeaderItem(
                title = "Заморозка"
            )
        )
        uiModels.add(FullDividerItem())
        uiModels.add(
            FreezeRemainItem(
                remainCount = from.freezeBalance,
                minDayCount = from.minFreezeCount
            )
        )
        uiModels.add(FullDividerItem())

        // A zero or negative freeze balance drops both the button and its divider.
        if (from.freezeBalance > 0) {
            uiModels.add(
                FreezeButtonItem(
                    title = "Заморозить",
                    value = ""
                )
            )
            uiModels.add(FullDividerItem())
        }

        uiModels.add(
            HeaderItem(
                title = "Дополнительно"
            )
        )
        uiModels.add(FullDividerItem())
        uiModels.add(
            TitleValueItem(
                Settings.MEMBERSHIP_GUEST_VISIT_TEXT,
                from.guestVisitsBalance.toString(),
                false
            )
        )
        uiModels.add(FullDividerItem())

        // Adds a name and count row plus a divider for each service, in list order; an empty list
        // adds nothing.
        if (from.services.isNotEmpty()) {
            for (it in from.services) {
                uiModels.add(
                    TitleValueItem(
                        it.name,
                        it.count.toString(),
                        false
                    )
                )
                uiModels.add(FullDividerItem())
            }
        }

        return uiModels
    }

    private fun getDateString(date: Date?): String {
        if (date == null) {
            return ""
        }
        return DateFormatter.format(date)
    }
}
