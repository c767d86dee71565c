/*
 * Displays one membership's details as a RecyclerView list and hands freeze clicks to the
 * presenter. newInstance stores the membership id in the arguments, initPresenter builds the
 * presenter through the assembler, and requestData reads the id back to ask the presenter for
 * details. The presenter answers through showData, which refills the list that the adapter shares.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFreezeRemainBinding
import bramerex.ru.fitnesskit.databinding.ComponentMembershipInfoItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipDetailsAssembler
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class MembershipDetailsFragment : BaseFragment<MembershipDetailsPresenter>(), MembershipDetailsView {

    companion object {

        private val ID_ARG = "ID_ARG"

        /**
         * Keeps the id in the fragment arguments rather than a field, so requestData can find it
         * under ID_ARG even after the system recreates the fragment.
         */
        fun newInstance(id: String): MembershipDetailsFragment {

            val arguments = Bundle()
                    .apply {
                        putString(ID_ARG, id)
                    }

            return MembershipDetailsFragment()
                    .apply {
                        setArguments(arguments)
                    }
        }
    }

    /**
     * The adapter holds this same list instance, so showData changes it in place and never
     * reassigns it.
     */
    private val list = mutableListOf<Any>()

    private val adapter =
            LastAdapter(list, BR.item)
                    .map<HeaderItem>(R.layout.component_header_item)
                    .map<MembershipInfoItem, ComponentMembershipInfoItemBinding>(R.layout.component_membership_info_item) {
                        onBind {
                            // Reads the item by adapter position from the shared list and binds
                            // nothing if that slot holds a different type.
                            val item = list[it.adapterPosition] as? MembershipInfoItem ?: return@onBind

                            // Visit rows show only for a positive whole number: "5" shows them,
                            // while "0", "" or a non-numeric text hides all four.
                            val showVisits = item.totalVisits.toIntOrNull()?.let { it > 0 } ?: false

                            val visibility = if (showVisits) View.VISIBLE else View.GONE

                            it.binding.totalVisits.visibility = visibility
                            it.binding.totalVisitsDescription.visibility = visibility
                            it.binding.visitsBalance.visibility = visibility
                            it.binding.visitsBalanceDescription.visibility = visibility

                            // Adds the configured suffix after a space, and only when both the
                            // bound end date text and the suffix are non-blank.
                            if (it.binding.endDate.text.isNotBlank() && Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION.isNotBlank()) {
                                it.binding.endDate.text = it.binding.endDate.text.toString() + " " + Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION
                            }
                        }
                    }
                    .map<FullDividerItem>(R.layout.component_full_divider)
                    .map<FreezeRemainItem, ComponentFreezeRemainBinding>(R.layout.component_freeze_remain) {
                        onBind {
                            // Needs the fragment attached, because requireContext throws
                            // otherwise.
                            it.binding.icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        }
                    }
                    .map<TitleValueItem>(R.layout.component_title_value_item)
                    .map<FreezeButtonItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                        onClick {
                            presenter.freezeClicked()
                        }
                    }

    override fun initPresenter() {
        MembershipDetailsAssembler().assemble(this)
    }

    override fun requestData() {
        // A missing id argument sends no request, and the list stays empty.
        val id = arguments?.get(ID_ARG) as String?
        id?.let { presenter.requestMembershipDetails(it) }
    }

    override fun getLayoutResource(): Int = R.layout.membership_details_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)


        // Runs once the view exists, so requireView is safe to call here.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        adapter.into(recyclerView)
        setToolbarTitle(getString(R.string.profile_membership_details_title))
        showToolbarBackButton(true)
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // Redraws every row, because the whole list content was replaced.
        adapter.notifyDataSetChanged()
    }

    override fun recurrentIsCanceled(canceledId: String) {

    }
}
