/*
 * Turns account data into notification items in a fixed order: one debt summary, at most one
 * membership item, then one item per low service. map reads the nullable DTO fields and falls back
 * to defaults, while mapAccountData reads the non-null model, and both apply the same three rules.
 * checkEndDate turns a hyphen-separated date into a Calendar and compares a day difference with
 * 10.
 */
package bramerex.ru.fitnesskit.blocks.notifications.presenter.mapper

import java.util.Calendar
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

class NotificationsBlockMapperImpl : NotificationsBlockMapper {

    companion object {
        /**
         * Statuses are matched against this with ==, which is exact and case-sensitive.
         */
        private val STATUS_ACTIVE = "Active"
    }

    override fun map(from: AccountDataDto): List<Any> {
        val result: MutableList<Any> = ArrayList()

        // All debts fold into one item holding their count and summed cost, with null costs
        // counted as 0. For example, costs 100, null and 50.5 give count 3 and cost 150.5.
        if (from.debts != null && from.debts!!.isNotEmpty()) {
            var cost = 0f
            if (from.debts != null)
                for (it in from.debts!!) {
                    cost += it.cost ?: 0f
                }
            result.add(
                DebtNotificationItem(
                    from.debts?.size ?: 0, cost
                )
            )
        }

        if (from.memberships != null && from.memberships!!.isNotEmpty()) {
            if (from.memberships != null) {
                run {
                    // return@run leaves the run block at the first active membership that passes
                    // checkEndDate, so at most one membership item is added.
                    from.memberships!!.forEach { it ->
                        if (it.status == STATUS_ACTIVE && checkEndDate(it.endDate ?: "")) {
                            result.add(MembershipNotificationItem())
                            return@run
                        }
                    }
                }
            }
        }

        if (from.services != null && from.services!!.isNotEmpty()) {
            if (from.services != null) {
                from.services!!.forEach {
                    if (it.status == STATUS_ACTIVE) {
                        // Each active service with a count of 2 or less adds its own item. For
                        // example, counts 3, 2 and 0 yield two items.
                        if (it.count!! <= 2) {
                            result.add(
                                ServiceNotificationItem(
                                    name = it.name ?: "",
                                    count = it.count ?: 0
                                )
                            )
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Applies the same rules as map to the non-null model, so no null fallbacks are needed.
     */
    override fun mapAccountData(from: AccountData): List<Any> {
        val result: MutableList<Any> = ArrayList()

        if (from.debts.isNotEmpty()) {
            var cost = 0f
            for (it in from.debts) {
                cost += it.cost
            }
            result.add(
                DebtNotificationItem(
                    from.debts.size, cost
                )
            )
        }

        if (from.memberships.isNotEmpty()) {
            run {
                from.memberships.forEach {
                    if (it.status == STATUS_ACTIVE && checkEndDate(it.endDate)) {
                        result.add(MembershipNotificationItem())
                        return@run
                    }
                }
            }
        }

        if (from.services.isNotEmpty()) {
            from.services.forEach {
                if (it.status == STATUS_ACTIVE) {
                    // The count is compared before it is converted with toInt for the item.
                    if (it.count <= 2) {
                        result.add(
                            ServiceNotificationItem(
                                name = it.name, count = it.count.toInt()
                            )
                        )
                    }
                }
            }
        }

        return result
    }

    /**
     * Returns false for an empty string. Otherwise it splits on "-" and reads year, month and day
     * in that order. Fewer than three parts or a non-numeric part make this throw. Only the date
     * fields are set, so the Calendar keeps the current time of day. The result is true when
     * getDiffDaysBetweenTwoDates, truncated to Int, is 10 or less.
     */
    private fun checkEndDate(date: String): Boolean {
        if (date.isEmpty()) {
            return false
        }
        var cal = Calendar.getInstance()
        var date = date.split("-")
        
        // Calendar months are zero-based
        cal.set(date[0].toInt(),date[1].toInt() - 1,date[2].toInt())
        
        return getDiffDaysBetweenTwoDates(cal.time).toInt() <= 10
    }
}
