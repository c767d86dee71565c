/*
 * Turns one AccountData into the ordered flat list of rows the account screen shows. From top to
 * bottom it adds the profile card, an optional bonus row and an optional debt row. Then come three
 * sections: deposits, memberships, and services with packages. Each section has a header and one
 * row per entry, or a placeholder row when it is empty, and a divider follows every row. A logout
 * button and a blank header end the list. getDateString builds the end-date text for membership
 * and service rows.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import java.util.Date
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.util.DateFormatter

class UserDataProfileMapperImpl(private val bonusInfoMapper: BonusInfoMapper) : UserDataProfileMapper {

    override fun map(from: AccountData): List<Any> {

        // The order of additions is the display order. The Any element type lets unrelated item
        // classes share the list.
        val outcomes = ArrayList<Any>()

        val userData = from.userData

        outcomes.add(ProfileItem(
                userData.fullName,
                userData.clubName,
                userData.imageUrl))

        // The bonus mapper may return null, and then no bonus row is added.
        val bonusInfoItem = bonusInfoMapper.getBonusInfoItem(from.bonusInfo)
        if(bonusInfoItem != null){
            outcomes.add(bonusInfoItem)
        }

        // The debt row appears only for a positive commonDebt. For example, 150 shows as "150 "
        // followed by CURRENCY_SYMBOL, and zero adds nothing.
        if (from.commonDebt > 0){
            outcomes.add(FullDividerItem())
            outcomes.add(CommonDebtItem("${from.commonDebt} ${ PaymentSettings.CURRENCY_SYMBOL }"))
        }

        outcomes.add(FullDividerItem())
        outcomes.add(HeaderItem("Лицевой счёт"))
        outcomes.add(FullDividerItem())

        if (from.deposits.isNotEmpty()) {
            from.deposits.forEach {
                val isBonus = it.bonus
                // For example, a non-bonus deposit named "Main" with balance 500 gets the title
                // "Main:" and the value "500 " followed by CURRENCY_SYMBOL. A bonus deposit uses
                // BONUS_SYMBOL instead.
                val currency = if (isBonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
                // The raw name comes first and the colon label second. A null tin becomes an empty
                // string.
                outcomes.add(DepositItem(it.name,
                        "${it.name}:", "${it.balance} $currency", it.id, it.bonus, it.tin ?: ""))
                outcomes.add(FullDividerItem())
            }
        } else {
            // The placeholder row has an empty value and a false flag, and it stands in for the
            // whole deposit list.
            outcomes.add(TitleValueItem("Нет лицевых счетов", "", false))
            outcomes.add(FullDividerItem())
        }

        outcomes.add(HeaderItem("Клубные карты"))
        outcomes.add(FullDividerItem())

        if (from.memberships.isNotEmpty()) {
            from.memberships.forEach {
                // A null endDate gives an empty date string and not "до ".
                outcomes.add(MembershipItem(it.name, getDateString(it.endDate), Status.convert(it.status), it.id))
                outcomes.add(FullDividerItem())
            }

        } else {
            outcomes.add(TitleValueItem("Нет членств", "", false))
            outcomes.add(FullDividerItem())
        }
        outcomes.add(HeaderItem("Услуги"))
        outcomes.add(FullDividerItem())

        // Services and packages share one section, and the placeholder appears only when both
        // lists are empty.
        if (from.services.isNotEmpty() || from.packages.isNotEmpty()) {
            from.services.forEach {
                outcomes.add(ServiceItem(it.name,
                        it.count,
                        Status.convert(it.status), getDateString(it.endDate)))
                outcomes.add(FullDividerItem())
            }

            // Packages follow all services and use the same ServiceItem shape.
            from.packages.forEach {
                outcomes.add(ServiceItem(
                        it.name,
                        it.count,
                        Status.convert(it.status),
                        getDateString(it.endDate)))
                outcomes.add(FullDividerItem())
            }
        } else {
            outcomes.add(TitleValueItem("Нет данных", "", false))
            outcomes.add(FullDividerItem())
        }

        // The logout button takes two 16f values. A divider and a blank header follow it to end
        // the list.
        outcomes.add(DefaultButtonItem("Выйти", 16f, 16f))
        outcomes.add(FullDividerItem())
        outcomes.add(HeaderItem(" "))

        return outcomes
    }

    /**
     * A null date gives "". Any other date gives "до " followed by DateFormatter's output.
     */
    private fun getDateString(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            "до " + DateFormatter.format(date)
        }
    }
}
