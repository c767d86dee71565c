/*
 * Turns debt entities into the flat list of row items shown on the debts screen. Each debt becomes
 * a numbered block: a spacer, a header row and a divider come first. Then there is one row group
 * for each service, or a single row built from the debt itself when it has no services. A divider,
 * a spacer and a total row close the block. Only the total row holds the document, date, cost, TIN
 * and membership data, so it carries what the presenter needs to start a payment.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.debts.DebtsSettings
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtServiceEntity
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

class DebtUIMapperImpl : DebtUIMapper {

    override fun map(debts: List<DebtEntity>): List<Any> {
        val items = mutableListOf<Any>()
        debts.forEachIndexed { index, debtEntity ->
            val num = index + 1
            // Numbering starts at one, so the first debt shows as receipt 1. The header row has no
            // cost; only the total row at the end of the block shows one.
            items.addAll(
                listOf(
                    EmptySpaceItem(20),
                    DebtItem(
                        cost = null,
                        title = FitnessKitApp.appContext.getString(
                            R.string.receipt_title,
                            DebtsSettings.NUMER_SYMBOL,
                            num
                        ),
                        isRecurrent = debtEntity.isRecurrent
                    ),
                    LineDividerItem()
                )
            )

            // Each service adds four items, so a debt with three services produces 3 + 12 + 3 = 18
            // items, and a debt with no services produces 10.
            if (!debtEntity.services.isNullOrEmpty()) {
                debtEntity.services.forEach { service ->
                    items.addAll(
                        listOf(
                            EmptySpaceItem(10),
                            DebtServiceItem(service.serviceName, service.cost),
                            EmptySpaceItem(10),
                            LineDividerItem()
                        )
                    )
                }
            } else {
                items.addAll(
                    listOf(
                        EmptySpaceItem(10),
                        DebtServiceItem(debtEntity.name, debtEntity.cost),
                        EmptySpaceItem(10),
                        LineDividerItem()
                    )
                )
            }

            items.addAll(
                listOf(
                    LineDividerItem(),
                    EmptySpaceItem(4),
                    DebtItem(
                        documentId = debtEntity.documentId,
                        name = debtEntity.name,
                        date = MonthNameAndDateFormatter.format(debtEntity.date),
                        cost = debtEntity.cost,
                        title = FitnessKitApp.appContext.getString(
                            R.string.total_receipt_title,
                            DebtsSettings.NUMER_SYMBOL,
                            num
                        ),
                        isRecurrent = debtEntity.isRecurrent,
                        tin = debtEntity.tin,
                        isMembership = isMembership(debtEntity.services)
                    )
                )
            )
        }
        return items
    }

    // Scans the leading run of membership services; stops at the first non-membership one
    private fun isMembership(services: List<DebtServiceEntity>): Boolean {
        // The result is true only when the first service is a membership: [membership, other]
        // gives true, [other, membership] gives false, and an empty list gives false.
        var isMembership = false
        for (i in 0 until services.size) {
            if (!services[i].isMembership) break
            isMembership = services[i].isMembership
        }
        return isMembership
    }
}
