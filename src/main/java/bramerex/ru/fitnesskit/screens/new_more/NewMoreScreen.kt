/*
 * Screen that shows the user's block list, taken either from the presenter's account data when the
 * user is authenticated or from the presenter's logout items when not. requestData decides whether
 * to load at all: it acts only when no blocks are shown yet or when doUpdateAccountData has been
 * raised to force a reload. Items the presenter delivers through the NewMoreScreenView contract
 * arrive in initItems, and both paths end in setupScreen from AnyScreen. The presenter it calls is
 * the one built by NewMoreScreenAssembler in initPresenter.
 */
package bramerex.ru.fitnesskit.screens.new_more

import android.view.View

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.closing_text_block.ClosingTextBlockItem
import bramerex.ru.fitnesskit.blocks.club_login_block.ClubLoginBlockItem
import bramerex.ru.fitnesskit.blocks.more_banner_block.MoreBannerBlockItem
import bramerex.ru.fitnesskit.blocks.more_club_block.view.MoreClubBlockItem
import bramerex.ru.fitnesskit.blocks.more_ecs_block.MoreEcsBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.club_cards_block.MoreClubCardsBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.deposits_block.MoreDepositsBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.personal_block.MorePersonalCollectionBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.services_block.MoreServicesCollectionBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.stories_block.MoreStoriesBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block.MoreTrainingsBlockItem
import bramerex.ru.fitnesskit.blocks.more_my_family.MyFamilyBlockItem
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view.MorePersonalManagerBlockItem
import bramerex.ru.fitnesskit.blocks.more_upper_header.view.MoreUpperHeaderItem
import bramerex.ru.fitnesskit.blocks.notifications.NotificationsBlockItem
import bramerex.ru.fitnesskit.blocks.now_in_club_block.view.MoreNowInClubBlockItem
import bramerex.ru.fitnesskit.design_system.items.SpaceItem
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreen
import bramerex.ru.fitnesskit.screens.new_more.logic.assembler.NewMoreScreenAssembler
import bramerex.ru.fitnesskit.screens.new_more.logic.presenter.NewMoreScreenPresenter
import bramerex.ru.fitnesskit.screens.new_more.logic.view.NewMoreScreenView
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.UIUtils

class NewMoreScreen : AnyScreen<NewMoreScreenPresenter>(), NewMoreScreenView {

    private val SPACE_HEIGHT = UIUtils.convertPxToDp(32)

    /**
     * Public flag that forces the next requestData to reload even when blocks are already shown;
     * it is cleared only on the authenticated path.
     */
    var doUpdateAccountData = false

    /**
     * Does nothing once blocks exist, unless doUpdateAccountData is set. Example: with blocks
     * shown and the flag false, a call returns at once; with the flag true and an authenticated
     * user, getAccountData(true) is called and the flag drops to false, so the call after that
     * returns at once again.
     */
    override fun requestData() {
        if (blocks.isEmpty() || doUpdateAccountData) {
            if (User.getInstance().isAuthenticated) {
                // The flag is passed before it is reset, so the presenter sees the value that
                // triggered this reload.
                presenter.getAccountData(doUpdateAccountData)
                doUpdateAccountData = false
            } else {
                // Logged-out users get the presenter's logoutItems directly, with no request. The
                // flag is not cleared here, so a reload asked for while logged out still runs on
                // the next call after login.
                setupScreen((presenter as NewMoreScreenPresenter).logoutItems)
            }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        hideToolbar()
        // Set after the base setup so that this screen's value is the one left in place.
        softReload = true
    }

    /**
     * Entry point for items pushed by the presenter; they replace the screen's content through
     * setupScreen.
     */
    override fun initItems(items: List<BaseItem>) {
        setupScreen(items)
    }

    override fun initPresenter() {
        // The base setup runs first, and the assembled presenter is assigned afterwards, so it
        // replaces anything the base class may have stored in presenter.
        super.initPresenter()
        presenter = NewMoreScreenAssembler().assemble(this)
    }

    private fun getDefaultBlocks(): List<BaseItem> =
        if (User.getInstance().isAuthenticated) {
            if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
                listOf(
                    MoreUpperHeaderItem(),
                    SpaceItem(SPACE_HEIGHT), NotificationsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreStoriesBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreNowInClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreBannerBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreEcsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreClubCardsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreDepositsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreTrainingsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreServicesCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MorePersonalCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MorePersonalManagerBlockItem(),
                    MyFamilyBlockItem(), ClosingTextBlockItem(), SpaceItem(SPACE_HEIGHT),
                    SpaceItem(SPACE_HEIGHT)
                )
            } else {
                listOf(
                    MoreUpperHeaderItem(),
                    SpaceItem(SPACE_HEIGHT), MoreStoriesBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreNowInClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreBannerBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreEcsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreClubCardsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreDepositsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreTrainingsBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MoreServicesCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MorePersonalCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT), MyFamilyBlockItem(), ClosingTextBlockItem(),
                    SpaceItem(SPACE_HEIGHT), SpaceItem(SPACE_HEIGHT)
                )
            }
        } else {
            listOf(
                MoreUpperHeaderItem(),
                SpaceItem(SPACE_HEIGHT), MoreStoriesBlockItem(),
                SpaceItem(SPACE_HEIGHT), MoreClubBlockItem(),
                SpaceItem(SPACE_HEIGHT), MoreNowInClubBlockItem(),
                SpaceItem(SPACE_HEIGHT), MoreBannerBlockItem(),
                SpaceItem(SPACE_HEIGHT), MoreEcsBlockItem(),
                SpaceItem(SPACE_HEIGHT), ClubLoginBlockItem(),
                SpaceItem(SPACE_HEIGHT), MoreTrainingsBlockItem(),
                SpaceItem(SPACE_HEIGHT), MoreServicesCollectionBlockItem(),
                SpaceItem(SPACE_HEIGHT), MorePersonalCollectionBlockItem(),
                SpaceItem(SPACE_HEIGHT), ClosingTextBlockItem(),
                SpaceItem(SPACE_HEIGHT), SpaceItem(SPACE_HEIGHT)
            )
        }
}
