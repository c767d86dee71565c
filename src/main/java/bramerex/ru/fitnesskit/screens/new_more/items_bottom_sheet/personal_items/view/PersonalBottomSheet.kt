/*
 * Shows a bottom sheet of personal account items and routes taps on them to other screens or to
 * login. newInstance stores a type string and a parcelable FullAccountData in the fragment
 * arguments, and the getters read them back from there. requestData passes that data through
 * PersonalBottomSheetMapper and hands the resulting list to the presenter. initAdapter binds every
 * item kind to the same horizontal item layout. For signed-in users, a tap either navigates by the
 * item's type code or opens a fragment with a slice of the account data; for other users it opens
 * login.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.personal_items.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.databinding.HorizontalListItemBlockBinding
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.domain.FullAccountData
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetFragment
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.personal_items.mapper.PersonalBottomSheetMapper
import bramerex.ru.fitnesskit.user.User

class PersonalBottomSheet : ItemsBottomSheetFragment() {

    companion object {

        /**
         * Build instances only through this factory, because getType, getAccountData and
         * constructList all read their input from the arguments bundle set here.
         */
        fun newInstance(type: String, data: FullAccountData): PersonalBottomSheet =
            PersonalBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putParcelable(DATA, data)
                }
            }

        /**
         * These keys are shared by newInstance and the getters. If one side changes and the other
         * does not, getType returns an empty string and getAccountData returns null.
         */
        private const val TYPE = "type"
        private const val DATA = "data"
    }

    override fun initAdapter() {
        adapter.apply {
            map<MoreItemsCollectionList.Debts, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    val data = getAccountData()
                    // The indicator is only ever set to visible here. It shows when the debts list
                    // is non-empty; null data, null debts or an empty list leave the layout's own
                    // visibility unchanged.
                    if (data?.debts?.isNotEmpty() == true) {
                        it.binding.notificationIndicator.visibility = View.VISIBLE
                    }
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    if (User.instance.isAuthenticated()) {
                        // The tapped item is looked up by its adapter position and cast to
                        // MoreItemsCollectionList. A null type is passed to navigate as 0.
                        val item = items[it.adapterPosition] as MoreItemsCollectionList
                        presenter.navigate(item.type ?: 0)
                    } else {
                        // Without authentication, no navigation happens and the login screen opens
                        // instead.
                        presenter.openLogin()
                    }
                }
            }
            map<MoreItemsCollectionList.Trainings, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    if (User.instance.isAuthenticated()) {
                        val item = items[it.adapterPosition] as MoreItemsCollectionList
                        presenter.navigate(item.type ?: 0)
                    } else {
                        presenter.openLogin()
                    }
                }
            }

            map<MoreItemsCollectionList.MyServices, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    if (User.instance.isAuthenticated()) {
                        // Unlike the type-based items, MyServices opens its fragment directly with
                        // the services list. When the account data is missing, it gets an empty
                        // list rather than null.
                        presenter.changeFragment(
                            PurchasedServicesFragment.newInstance(
                                getAccountData()?.services ?: listOf()))
                    } else {
                        presenter.openLogin()
                    }
                }
            }

            map<MoreItemsCollectionList.MyFamily, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    if (User.instance.isAuthenticated()) {
                        val item = items[it.adapterPosition] as MoreItemsCollectionList
                        presenter.navigate(item.type ?: 0)
                    } else {
                        presenter.openLogin()
                    }
                }
            }

            map<MoreItemsCollectionList.History, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    if (User.instance.isAuthenticated()) {
                        val item = items[it.adapterPosition] as MoreItemsCollectionList
                        presenter.navigate(item.type ?: 0)
                    } else {
                        presenter.openLogin()
                    }
                }
            }

            map<MoreItemsCollectionList.Cards, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    if (User.instance.isAuthenticated()) {
                        // Cards opens the membership details fragment with the memberships list,
                        // or with an empty list when the data is absent.
                        presenter.changeFragment(MembershipDetailsFragment2
                            .newInstance(getAccountData()?.memberships ?: listOf()))
                    } else {
                        presenter.openLogin()
                    }
                }
            }

            map<MoreItemsCollectionList.PersonalAccount, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    if (User.instance.isAuthenticated()) {
                        // PersonalAccount opens the deposit fragment with the deposits list, or an
                        // empty list when the data is absent, plus a false flag.
                        presenter.changeFragment(DepositFragment2
                            .newInstance(getAccountData()?.deposits ?: listOf(), false))
                    } else {
                        presenter.openLogin()
                    }
                }
            }

            map<MoreItemsCollectionList.WebItem, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
                onCreate {
                    it.binding.imageContainer.background = prepareImageContainerBackground()
                }
                onClick {
                    // Web items skip the authentication check, so they open for any user.
                    val item = items[it.adapterPosition] as MoreItemsCollectionList
                    val url = item.url
                    // A null url falls back to a fixed web address. The sheet is then dismissed,
                    // so it closes after the page is opened.
                    openUrlInternal(url ?: "https://www.google.com", "")
                    dismissPullUp()
                }
            }
        }
    }

    /**
     * The presenter is cast to ItemsBottomSheetPresenterImpl, so any other presenter type throws
     * ClassCastException here.
     */
    override fun requestData() {
        (presenter as ItemsBottomSheetPresenterImpl).showData(constructList())
    }

    /**
     * Missing arguments or a missing key give an empty string, which is also used as the header
     * text.
     */
    override fun getType(): String = arguments?.getString(TYPE) ?: ""

    /**
     * The safe cast returns null when the arguments are absent, the key is missing, or the stored
     * parcelable is not a FullAccountData.
     */
    fun getAccountData(): FullAccountData? =
        arguments?.getParcelable<Parcelable>(DATA) as? FullAccountData

    override fun initViews(view: View, inflater: LayoutInflater) {
        super.initViews(view, inflater)
        // Runs after the base setup and labels the sheet with the type string passed to
        // newInstance.
        binding.itemCategory.text = getType()
    }

    private fun constructList(): List<Any> {
        // When no account data is present, a default-constructed FullAccountData is mapped
        // instead. The list is then built from its default values rather than failing on null.
        return PersonalBottomSheetMapper().map(getAccountData()?:FullAccountData())
    }
}
