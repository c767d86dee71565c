/*
 * Shows a horizontal block of personal-account shortcuts and opens the matching screen when one is
 * tapped. initPresenter builds the presenter through the assembler. requestData then either asks
 * the presenter for account data or, for a guest, passes an empty AccountData straight to
 * receivedAccount. receivedAccount turns the data into list items, keeps it in profileData and
 * swaps the skeletons for content. Click handlers and the expand button read profileData when
 * tapped, so they use the most recently received account. Every item type except WebItem sends
 * unauthenticated users to login.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.personal_block

import android.content.Context
import android.util.AttributeSet

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.assembler.MoreCollectionItemsAssembler
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter
import bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapper
import bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.databinding.HorizontalListItemBlockBinding
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.personal_items.view.PersonalBottomSheet
import bramerex.ru.fitnesskit.user.User

class MorePersonalCollectionBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MoreItemsCollectionBlock(context, attrs), MoreCollectionItemsView {

    /**
     * Used only in receivedAccount to turn AccountData into the list items shown; the click
     * handlers build their own mapper instances.
     */
    private val uiMapper:MorePersonalCollectionBlockUiMapper = MorePersonalCollectionBlockUiMapperImpl()

    /**
     * Stays null until the first receivedAccount call; the handlers then fall back to empty lists,
     * and the bottom sheet mapper receives null.
     */
    var profileData: AccountData? = null

    /**
     * Set only in initPresenter, so that must run before requestData takes the authenticated path,
     * or the lateinit access throws.
     */
    private lateinit var presenter: MoreCollectionItemsPresenter

    /**
     * The skeletons stay visible until receivedAccount calls hideBlockSkeleton.
     */
    init {
        recyclerViewSkeleton.show()
        titleSkeleton.show()

        binding.titleTextView.text = FitnessKitApp.appContext.getString(R.string.personal_title)

    }

    /**
     * Each item class is bound to the same horizontal_list_item_block layout, and LastAdapter
     * chooses the handler by the item's class. Every handler gives the image container a fresh
     * background from prepareImageContainerBackground.
     */
    override fun mapAdapter(adapter: LastAdapter) {


        adapter.map<MoreItemsCollectionList.Debts, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                // Checked once, when the view holder is created, so the indicator reflects
                // profileData at that moment. This code only ever sets it to VISIBLE.
                if (profileData != null && profileData?.debts != null && profileData?.debts?.isNotEmpty() == true) {
                    it.binding.notificationIndicator.visibility = VISIBLE
                }

                it.binding.imageContainer.background = prepareImageContainerBackground()
            }

            onClick {
                if (User.instance.isAuthenticated()) {
                    // The tapped item is looked up by adapter position in the inherited list, and
                    // a null type is passed to navigate as 0.
                    val item = list[it.adapterPosition] as MoreItemsCollectionList
                    navigate(item.type ?: 0)
                } else {
                    openLogin()
                }

            }
        }

        adapter.map<MoreItemsCollectionList.Trainings, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {

                it.binding.imageContainer.background = prepareImageContainerBackground()
            }

            onClick {
                if (User.instance.isAuthenticated()) {
                    val item = list[it.adapterPosition] as MoreItemsCollectionList
                    navigate(item.type ?: 0)
                } else {
                    openLogin()
                }
            }
        }

        adapter.map<MoreItemsCollectionList.MyServices, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }

            onClick {
                if (User.instance.isAuthenticated()) {
                    // Opens the purchased-services screen with the services of the last received
                    // account, or an empty list if no account or no services have arrived.
                    this@MorePersonalCollectionBlock.showScreen(
                        PurchasedServicesFragment.newInstance(
                            MorePersonalCollectionBlockUiMapperImpl().mapServices(
                                profileData?.services ?: listOf()
                            )
                        )
                    )
                } else {
                    openLogin()
                }
            }
        }

        adapter.map<MoreItemsCollectionList.MyFamily, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }

            onClick {
                if (User.instance.isAuthenticated()) {
                    val item = list[it.adapterPosition] as MoreItemsCollectionList
                    navigate(item.type ?: 0)
                } else {
                    openLogin()
                }
            }
        }

        adapter.map<MoreItemsCollectionList.History, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }

            onClick {
                if (User.instance.isAuthenticated()) {
                    val item = list[it.adapterPosition] as MoreItemsCollectionList
                    navigate(item.type ?: 0)
                } else {
                    openLogin()
                }
            }
        }

        adapter.map<MoreItemsCollectionList.Cards, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }

            onClick {
                if (User.instance.isAuthenticated()) {
                    // Same pattern as services, but with the account's memberships, which go to
                    // the membership details screen.
                    this@MorePersonalCollectionBlock.showScreen(
                        MembershipDetailsFragment2.newInstance(
                            MorePersonalCollectionBlockUiMapperImpl().mapMemberships(
                                profileData?.memberships ?: listOf()
                            )
                        )
                    )
                } else {
                    openLogin()
                }
            }
        }

        adapter.map<MoreItemsCollectionList.PersonalAccount, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }

            onClick {
                if (User.instance.isAuthenticated()) {
                    // Passes the account's deposits, or an empty list, along with a fixed false
                    // flag.
                    this@MorePersonalCollectionBlock.showScreen(
                        DepositFragment2.newInstance(
                            MorePersonalCollectionBlockUiMapperImpl().mapDeposits(
                                profileData?.deposits ?: listOf()
                            ), false
                        )
                    )
                } else {
                    openLogin()
                }
            }
        }

        adapter.map<MoreItemsCollectionList.WebItem, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block){
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            // No authentication check here, so web items open for guests too.
            onClick {
                val item = list[it.adapterPosition] as MoreItemsCollectionList
                // A missing url is passed on as an empty string.
                openUrl(item.url ?: "")
            }
        }
    }

    override fun initPresenter() {
        // The assembler receives this block as the view, so presenter results come back through
        // the MoreCollectionItemsView overrides below.
        presenter = MoreCollectionItemsAssembler().assemble(this)
    }

    /**
     * Guests skip the presenter and get an empty AccountData directly, so the block still leaves
     * its loading state and shows whatever the mapper produces for no data.
     */
    override fun requestData() {
        if (User.instance.isAuthenticated()) {
            presenter.getAccountData()

        } else {
            receivedAccount(AccountData())

        }
    }

    /**
     * The base class is initialized first, then the expand button is wired. The title and profile
     * data are read at click time, not when the listener is set.
     */
    override fun initialize(item: BaseItem) {
        super.initialize(item)

        binding.listExpand.setOnClickListener {
            getFragmentNavigatorInstance().showInPullUp(
                PersonalBottomSheet.newInstance(
                    binding.titleTextView.text.toString(),
                    MorePersonalCollectionBlockUiMapperImpl().mapParcelableProfileData(profileData)
                )
            )
        }
    }


    /**
     * Called with real or empty data. It shows the mapped items, stores the account for later
     * taps, marks the block visible and loaded, and then removes the skeletons.
     */
    override fun receivedAccount(data: AccountData) {
        showData(uiMapper.map(data))
        this.profileData = data
        setHidden(false)
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }

    /**
     * These view callbacks are left empty, because this block consumes only whole account data
     * through receivedAccount.
     */
    override fun showTrainings(trainings: List<TrainingData>) {}
    override fun showDeposits(deposits: List<Deposit>) {}
    override fun showMemberships(memberships: List<MembershipDetails>) {}
    override fun setMembershipsIds(ids: List<String>) {}
    override fun showStories(stories: List<Promotions>) {}

}
