/*
 * Builds the ordered list of display rows for the pre-payment screen: a club section, a services
 * section with one row per cost entry, then two total rows. Rows are of mixed types, so the list
 * is returned as MutableList<Any>, and list order is the order shown. Headers and labels are read
 * from app string resources through the global application context.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2

class PrePaymentMapperImpl : PrePaymentMapper {
    override fun map(price: String, nameService: String, itemsCost: List<PrePaymentData.ItemCost>, clubName: String, tin: String): MutableList<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem())
        items.add(HeaderItem2(FitnessKitApp.appContext.getString(R.string.selected_club_name_text)))
        items.add(SolidDividerItem(color = R.color.pre_payment_divider_color))
        // The club row joins name and tin with one space and leaves the value empty; for example,
        // clubName "Gym" and tin "123" give "Gym 123".
        items.add(CostServicesItem(name = "$clubName $tin", value = ""))
        items.add(SolidDividerItem(color = R.color.pre_payment_divider_color))
        items.add(EmptySpaceItem())
        items.add(HeaderItem2(FitnessKitApp.appContext.getString(R.string.profile_membership_details_xml_services)))
        items.add(SolidDividerItem(color = R.color.pre_payment_divider_color))
        // If itemsCost is empty, no service rows are added, but the dividers around this section
        // still are.
        itemsCost.forEach {
            // Each price gets a space and then PaymentSettings.CURRENCY_SYMBOL; for example, price
            // 500 gives "500 " followed by that symbol.
            items.add(CostServicesItem(name = it.name, value = "${it.price} ${PaymentSettings.CURRENCY_SYMBOL}"))
        }
        items.add(SolidDividerItem(padding = 0, color = R.color.pre_payment_divider_color))
        // Both total rows show the price argument exactly as passed. It is not summed from
        // itemsCost and gets no currency symbol here.
        items.add(TotalSumItem(FitnessKitApp.appContext.getString(R.string.total), price))
        items.add(DashedDividerItem())
        items.add(TotalSumItem(FitnessKitApp.appContext.getString(R.string.profile_account_to_pay), price))
        return items
    }
}
