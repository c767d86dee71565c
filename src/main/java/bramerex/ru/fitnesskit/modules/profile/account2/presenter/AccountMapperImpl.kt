/*
 * Turns account data and the current user into an ordered, mixed-type list of row items for the
 * account screen's list. `map` builds the list from loaded data, showing or hiding rows based on
 * what the account holds. `defaultItemsMap` builds a fixed skeleton with every section filled, for
 * use without account data. Both produce the same section order: profile header, payment block,
 * profile status block, personal block, exit button. Spacer sizes passed to `EmptySpaceItem` set
 * the gaps between sections, so the order of `add` calls is the on-screen order.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipSettings
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem2
import bramerex.ru.fitnesskit.user.User

class AccountMapperImpl(
        private val bonusInfoMapper: BonusInfoMapper
) : AccountMapper {

    override fun map(from: AccountData, user: User, quote: String): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem(16))
        items.add(FullDividerItem())
        items.add(ProfileItem2(user.getFullName(),
                FitnessKitApp.appContext.getString(R.string.edit_profile_title), user.getImageURL()))
        items.add(FullDividerItem())

        // A null bonus item drops the bonus row and its 8 spacer and uses a single 32 spacer
        // instead, so the payment block still starts below a gap.
        val bonusInfoItem = bonusInfoMapper.getBonusInfoItem(from.bonusInfo)
        if (bonusInfoItem != null) {
            items.add(bonusInfoItem)
            items.add(EmptySpaceItem(8))
        } else items.add(EmptySpaceItem(32))

        items.addAll(createPaymentBlock(from))
        // An empty `quote` is replaced by a prompt string inside `createProfileStatusBlock`, so
        // callers may pass an empty string.
        items.addAll(createProfileStatusBlock(quote))
        items.addAll(createPrivateBlock(from))
        items.add(EmptySpaceItem(16))
        items.add(ExitButtonItem())
        items.add(EmptySpaceItem(32))

        return items
    }


    /**
     * Unlike `map`, this version adds every personal-block row unconditionally. It uses a default
     * `DebtIconTitleItem()`, a deposit row with `containsData = true`, and an empty
     * `PersonalManager()` when that feature is enabled.
     */
    override fun defaultItemsMap(user: User): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem(16))
        items.add(FullDividerItem())
        items.add(ProfileItem2(user.getFullName(), FitnessKitApp.appContext.getString(R.string.edit_profile_title), user.getImageURL()))
        items.add(FullDividerItem())
        items.add(EmptySpaceItem(32))

        val billPaymentTitle = FitnessKitApp.appContext.getString(R.string.bills_and_payment_title)
        items.add(HeaderItem2(billPaymentTitle))
        items.add(EmptySpaceItem(6))
        items.add(LineDividerItem())
        items.add(DebtIconTitleItem())
        items.add(DepositIconTitleItem(containsData = true))

        val profileTitle = FitnessKitApp.appContext.getString(R.string.profile_status_header)
        items.add(HeaderItem2(profileTitle))
        items.add(EmptySpaceItem(6))
        items.add(LineDividerItem())
        val quote = FitnessKitApp.appContext.getString(R.string.add_profile_quote)
        items.add(ProfileStatusTitleItem(quote))

        items.add(EmptySpaceItem(32))

        val personalTitle = FitnessKitApp.appContext.getString(R.string.personal_title)
        items.add(HeaderItem2(personalTitle))
        items.add(EmptySpaceItem(6))
        items.add(LineDividerItem())

        if(ProfileSettings.IS_MY_FAMILY_AVAILABLE && Settings.DESIGN == TypeDesign.SURGUT)
            items.add(MyFamilyIconTitleItem())

        items.add(ClubCardsIconTitleItem().also { it.setTitle(MembershipSettings.TITLE) })
        items.add(ServicesIconTitleItem())
        items.add(HistoryIconTitleItem())
        items.add(EmptySpaceItem(18))
        if(ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE)
            items.add(PersonalManagerIconTitleItem(PersonalManager()))
        items.add(EmptySpaceItem(16))
        items.add(ExitButtonItem())

        items.add(EmptySpaceItem(32))

        return items
    }

    private fun createProfileStatusBlock(quote : String) : List<Any>{
        val items = mutableListOf<Any>()

        val profileTitle = FitnessKitApp.appContext.getString(R.string.profile_status_header)
        items.add(HeaderItem2(profileTitle))
        // The list holds only the header here, so inserting at index 1 appends the spacer right
        // after it.
        items.add(1, EmptySpaceItem(6))

        items.add(LineDividerItem())
        if(quote.isNotEmpty())
            items.add(ProfileStatusTitleItem(quote))
        else {
            val quote = FitnessKitApp.appContext.getString(R.string.add_profile_quote)
            items.add(ProfileStatusTitleItem(quote))
        }

        items.add(EmptySpaceItem(32))
        return items
    }

    /**
     * `containsData` is reused for three separate flags: any debts, any non-bonus deposit, and any
     * bonus deposit. Each reassignment replaces the previous meaning.
     */
    private fun createPaymentBlock(accountData: AccountData): List<Any> {
        val items = mutableListOf<Any>()
        var containsData = accountData.debts.isNotEmpty()
        items.add(DebtIconTitleItem(containsData))

        // For example, deposits `[bonus=true]` give false here, producing the no-personal-account
        // row. They give true at the bonus check below, producing the bonus-account row.
        containsData = accountData.deposits.any { !it.bonus }

        if (containsData && accountData.deposits.isNotEmpty())
            items.add(DepositIconTitleItem("Лицевой счет", true))
        else
            items.add(DepositIconTitleItem("Нет лицевого счета", false))

        containsData = accountData.deposits.any { it.bonus }

        if (containsData && accountData.deposits.isNotEmpty()) {
            items.add(LineDividerItem())
            items.add(DepositIconTitleItem("Бонусный счет", true))
        }
        else{
            // The divider is added in both branches, so the bonus row is always separated from the
            // personal-account row.
            items.add(LineDividerItem())
            items.add(DepositIconTitleItem("Нет бонусного счета", false))
        }

        // The debt row and two deposit rows are always added above, so this branch always runs.
        // Header, spacer and divider are inserted at indexes 0, 1 and 2 so they sit above those
        // rows, and the 32 spacer closes the block.
        if (items.isNotEmpty()) {
            val title = FitnessKitApp.appContext.getString(R.string.bills_and_payment_title)
            items.add(0, HeaderItem2(title))
            items.add(1, EmptySpaceItem(6))
            items.add(2, LineDividerItem())
            items.add(EmptySpaceItem(32))
        }
        return items
    }

    /**
     * Has no trailing spacer; `map` adds the 16 spacer before the exit button itself.
     */
    private fun createPrivateBlock(accountData: AccountData): List<Any> {
        val items = mutableListOf<Any>()
        val title = FitnessKitApp.appContext.getString(R.string.personal_title)

        items.add(HeaderItem2(title))
        items.add(EmptySpaceItem(6))
        items.add(LineDividerItem())

        // The family row appears only when the feature flag is on and the design is
        // `TypeDesign.SURGUT`.
        if(ProfileSettings.IS_MY_FAMILY_AVAILABLE && Settings.DESIGN == TypeDesign.SURGUT)
            items.add(MyFamilyIconTitleItem())
        if (accountData.memberships.isNotEmpty())
            items.add(ClubCardsIconTitleItem().also {it.setTitle(MembershipSettings.TITLE)})

        // The services row shows if the account has either services or packages.
        if (accountData.services.isNotEmpty() || accountData.packages.isNotEmpty())
            items.add(ServicesIconTitleItem())

        items.add(HistoryIconTitleItem())
        // The personal manager row, with its preceding 18 spacer, needs both the feature flag and
        // a non-null `personalManager`.
        if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
            accountData.personalManager?.let {
                items.add(EmptySpaceItem(18))
                items.add(PersonalManagerIconTitleItem(it))
            }
        }
        return items
    }
}
