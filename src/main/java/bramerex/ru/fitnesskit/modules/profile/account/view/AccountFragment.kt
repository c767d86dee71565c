/*
 * Shows the account screen as one RecyclerView whose rows are mixed item objects, with each item
 * class mapped to its own layout. The presenter pushes a new list through showAccountData, which
 * refills the shared backing list in place. Because the adapter was built once in init around that
 * same list, it sees the new content. Row clicks read the item back from that list by adapter
 * position and pass it to presenter methods. The adapter is attached to the RecyclerView only once
 * the view exists, in initViewsKotlin.
 */
package bramerex.ru.fitnesskit.modules.profile.account.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentBonusInfoBinding
import bramerex.ru.fitnesskit.databinding.ComponentCommonDebtItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentDefaultButtonItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentDepositBinding
import bramerex.ru.fitnesskit.databinding.ComponentMembershipBinding
import bramerex.ru.fitnesskit.databinding.ComponentProfileBinding
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.AccountAssembler
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class AccountFragment : BaseFragment<AccountPresenter>(), AccountView {

    /**
     * This is the backing store of the adapter. It must be changed in place, never reassigned,
     * because the adapter keeps this exact instance.
     */
    private val list = mutableListOf<Any>()
    private lateinit var adapter: LastAdapter

    init {
        // BR.item is the binding variable through which each row layout receives its item.
        // Mappings with no block, such as the header and divider, only render and have no click
        // handling.
        adapter = LastAdapter(list, BR.item)
            .map<ProfileItem, ComponentProfileBinding>(R.layout.component_profile) {
                onClick { presenter.changeProfileClicked() }
            }
            .map<BonusInfoItem, ComponentBonusInfoBinding>(R.layout.component_bonus_info) {
                // The as? cast means a position holding some other type is skipped instead of
                // throwing.
                onBind { (list[it.adapterPosition] as? BonusInfoItem)?.let { item ->
                    it.binding.bonusInfoCard.initView(item)
                } }
                onClick { (list[it.adapterPosition] as? BonusInfoItem)?.let { item ->
                    presenter.loyaltyClicked(item)
                } }
                }
            .map<HeaderItem>(R.layout.component_header_item)
            .map<DepositItem, ComponentDepositBinding>(R.layout.component_deposit) {
                // Unlike the bonus row, this cast is unchecked, so it relies on that position
                // holding a DepositItem.
                onClick { presenter.depositClicked(list[it.adapterPosition] as DepositItem) }
            }
            .map<MembershipItem, ComponentMembershipBinding>(R.layout.component_membership) {
                onClick { presenter.membershipClicked((list[it.adapterPosition] as MembershipItem).id) }
                // The arrow's visibility is set on every bind, so recycled views always match the
                // ProfileSettings flag.
                onBind { it.binding.arrow.isVisible = ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE }
            }
            .map<ServiceItem>(R.layout.component_service)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<TitleValueItem>(R.layout.component_title_value_item)
            .map<DefaultButtonItem, ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item) {
                // The listener is attached to the inner button on each bind, so tapping it opens
                // the exit confirmation rather than firing a row click.
                onBind { it.binding.button.setOnClickListener { showAskDialog() } }
            }
            .map<CommonDebtItem, ComponentCommonDebtItemBinding>(R.layout.component_common_debt_item) {
                onClick { presenter.commonDebtClicked() }
            }
    }

    override fun clearBackstack() {
        // The count is read once, before the loop starts, and each pass queues one pop. For
        // example, three entries queue three pops, which together empty the back stack.
        for (i in 0 until (fragmentManager?.backStackEntryCount ?: 0)) {
            fragmentManager?.popBackStack()
        }
    }

    override fun initPresenter() {
        AccountAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestProfile()
    }

    override fun getLayoutResource(): Int {
        return R.layout.account_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_account_title))
        showToolbarBackButton(true)
        // Attaching happens here because the RecyclerView exists only after the layout has been
        // inflated.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    override fun showAccountData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // The whole list is replaced at once, so the adapter refreshes every row with no per-item
        // diffing.
        adapter.notifyDataSetChanged()
    }

    fun showAskDialog() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                // Only the positive button triggers an action, and any other button does nothing
                // here.
                DialogInterface.BUTTON_POSITIVE -> presenter.exitClicked()
            }
        }
        showDialog(
            "",
            getString(R.string.profile_do_you_want_to_leave),
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no),
            dialogClickListener
        )
    }
}
