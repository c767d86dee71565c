/*
 * Builds the account screen as one RecyclerView of mixed rows, where LastAdapter picks a layout by
 * each row's class and sends clicks to the presenter. The presenter pushes rows through
 * showAccountData, which refills the shared list and rebinds the adapter. A Boolean kept in the
 * fragment arguments tells requestData whether to show progress. It is cleared after each request
 * and set again when the family screen reports a user change. The exit row asks for confirmation
 * before calling exitClicked.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentBonusInfoBinding
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleRedRoundItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentProfileView2Binding
import bramerex.ru.fitnesskit.databinding.SurgutComponentPersonalManagerItemViewBinding
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account2.AccountAssembler2
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.BonusDepositIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.ClubCardsIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.DebtIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.DepositIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.HistoryIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.MyFamilyIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.PersonalManagerIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.ProfileStatusTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.ServicesIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem2

class AccountFragment2 : BaseFragment<AccountPresenter>(), AccountView2 {

    companion object {
        /**
         * Key in the fragment arguments that holds the show-progress flag read by
         * getRefreshStatus.
         */
        const val SHOULD_SHOW_PROGRESS = "SHOULD_SHOW_PROGRESS"
    }

    /**
     * Passed to presenter.myFamilyClicked; the only implementation here marks the next requestData
     * call to show progress.
     */
    interface UserChangedListener {
        fun userChanged()
    }

    /**
     * Rows shown by the adapter; the click and bind handlers index it with adapterPosition, so it
     * must be changed only together with a notify call, as showAccountData does.
     */
    private val list = mutableListOf<Any>()
    /**
     * Several item classes share component_icon_title_item and differ only in their handlers, so
     * the item's class, not the layout, decides the behaviour; BR.item is the binding variable
     * each row is bound to.
     */
    private var adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<ProfileItem2,ComponentProfileView2Binding>(R.layout.component_profile_view2) {
            onClick {
                presenter.changeProfileClicked()
            }
        }
        .map<BonusInfoItem, ComponentBonusInfoBinding>(R.layout.component_bonus_info) {
            // The safe cast skips binding if the row at this position is not a BonusInfoItem.
            onBind {
                (list[it.adapterPosition] as? BonusInfoItem)?.let { item ->
                    it.binding.bonusInfoCard.initView(item)
                }
            }
            onClick {
                (list[it.adapterPosition] as? BonusInfoItem)?.let { item ->
                    presenter.loyaltyClicked(item)
                }
            }
        }
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<LineDividerItem>(R.layout.component_line_divider)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<HeaderItem2>(R.layout.component_header_item2)
        .map<ProfileStatusTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            onBind {
                it.binding.icon.visibility = View.GONE
                // If the bound title already shows the placeholder text, it is drawn in the
                // secondary colour to mark it as a hint rather than a real quote.
                if (it.binding.title.text.toString() == context?.getString(R.string.add_profile_quote)) {
                    it.binding.title.setTextColor(resources.getColor(R.color.content_secondary))
                    it.binding.title.text = context?.getString(R.string.add_profile_quote)
                }
                // The listener is set again on every bind and captures this holder, so the
                // callback below edits the row currently on screen.
                it.binding.root.setOnClickListener { _ ->
                    val callback = object : EditProfileStatusCallback {
                        // Updates the title view directly without changing the list item, so a
                        // later rebind shows whatever the item itself carries; an empty quote
                        // restores the placeholder.
                        override fun onStatusChanged(quote: String) {
                            if (quote.isEmpty()) {
                                it.binding.title.setTextColor(resources.getColor(R.color.content_secondary))
                                it.binding.title.text = context?.getString(R.string.add_profile_quote)
                            } else {
                                it.binding.title.setTextColor(resources.getColor(R.color.textDayBlack400NightWhite500))
                                it.binding.title.text = quote
                            }
                        }
                    }

                    // The placeholder is sent as an empty string so the editor opens blank; a
                    // title of "Gym first" is sent unchanged.
                    var message = if (it.binding.title.text.toString() == context?.getString(R.string.add_profile_quote)) {
                        ""
                    } else {
                        it.binding.title.text.toString()
                    }

                    presenter.openEditStatus(
                        message,
                        callback
                    )
                }
            }
        }
        .map<DebtIconTitleItem, ComponentIconTitleRedRoundItemBinding>(R.layout.component_icon_title_red_round_item) {
        onBind {
            val item = list[it.adapterPosition] as DebtIconTitleItem
            // The red dot is shown only when the debt item's indicator flag is true.
            it.binding.round.visibility = if (item.indicator) View.VISIBLE else View.GONE
        }
        onClick {
            presenter.commonDebtClicked()
        }
    }
        .map<DepositIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            onBind{}
            onClick {
                val item = list[it.adapterPosition] as DepositIconTitleItem
                // Clicks on a deposit row do nothing unless its arrow is visible.
                if (item.arrowVisible) {
                    presenter.depositClicked()
                }
            }
        }
        .map<BonusDepositIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            onClick {
                presenter.bonusDepositClicked()
            }
        }
        .map<MyFamilyIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            onClick {
                presenter.myFamilyClicked(object : UserChangedListener {
                    override fun userChanged() {
                        // Sets the flag so the next requestData shows progress while the changed
                        // user's profile loads.
                        changeRefreshStatus(true)
                    }
                })
            }
        }
        .map<ClubCardsIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            onClick {
                presenter.membershipClicked2()
            }
        }
        .map<ServicesIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            onClick {
                presenter.purchasedServicesClicked()
            }
        }
        .map<HistoryIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
            onClick {
                presenter.historyClicked()
            }
        }
        .map<PersonalManagerIconTitleItem, SurgutComponentPersonalManagerItemViewBinding>(R.layout.surgut_component_personal_manager_item_view) {
            onClick {
                val item = list[it.adapterPosition] as PersonalManagerIconTitleItem
                // Hands the row's own personalManager to the presenter, so the click opens that
                // manager.
                presenter.personalManagerClicked(item.personalManager)
            }
        }
        .map<ExitButtonItem, ComponentIconTitleItemBinding>(R.layout.component_exit_button) {
            // The exit row uses the icon-title binding class with its own layout; a click only
            // opens the confirmation dialog.
            onClick {
                showAskDialog()
            }
        }

    override fun initPresenter() {
        // The assembler wires the presenter to this view; it must run before any handler above
        // uses presenter.
        AccountAssembler2().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_account_title))
        showToolbarBackButton(true)
        // The settings icon is built in code and appended to the toolbar rather than declared in a
        // layout.
        val settings = ImageView(context)
        settings.setImageResource(R.drawable.ic_settings)
        addViewToToolbar(settings)
        settings.setOnClickListener {
            presenter.settingsClicked()
        }
        // Attaches the adapter once the view exists; the list may still be empty until
        // showAccountData is called.
        adapter.into(this.view!!.findViewById(R.id.recyclerView) as RecyclerView)
    }

    override fun requestData() {
        // Reads the flag before clearing it, so on first load (no arguments) progress is shown and
        // on later loads it is not, until changeRefreshStatus(true) is called again.
        presenter.requestProfile(getRefreshStatus())
        changeRefreshStatus(false)
    }

    fun changeRefreshStatus(status: Boolean) {
        // A fresh Bundle replaces the whole arguments object, so any other argument keys are
        // dropped.
        val bundle = Bundle()
        bundle.putBoolean(SHOULD_SHOW_PROGRESS, status)
        arguments = bundle
    }

    private fun getRefreshStatus(): Boolean {
        // Missing arguments default to true, but a bundle without the key yields false from
        // getBoolean.
        return arguments?.getBoolean(SHOULD_SHOW_PROGRESS) ?: true
    }

    override fun getLayoutResource() = R.layout.account_fragment

    override fun showAccountData(data: List<Any>) {
        // Clearing before adding makes each call a full replacement; an empty data list leaves an
        // empty screen.
        list.clear()
        list.addAll(data)
        // The adapter is attached to the RecyclerView again before notifying, so the refresh also
        // reaches a newly created view.
        adapter.into(view!!.findViewById(R.id.recyclerView) as RecyclerView)
        adapter.notifyDataSetChanged()
    }

    fun showAskDialog() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                // Only the positive button leads to exitClicked; the negative branch does nothing,
                // so the user stays on the screen.
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.exitClicked()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                }
            }
        }
        // The dialog title keeps its default value
        showDialog(
            message = getString(R.string.profile_do_you_want_to_leave),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = dialogClickListener
        )
    }
}
