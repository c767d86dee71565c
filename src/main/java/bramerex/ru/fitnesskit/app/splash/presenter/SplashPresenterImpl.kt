/*
 * Decides where the app goes after the splash screen. For client apps that do not use the
 * old-style more tab, it first stores two item lists in NewMoreScreenStorage: one for logged-in
 * users and one for logged-out users. It then routes to club selection, to a profile fetch or
 * straight to the main app. The profile fetch writes the fetched profile, or a non-empty cached
 * one on failure, into the same storage before opening the main app and notifying the view.
 */
package bramerex.ru.fitnesskit.app.splash.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.splash.model.interactor.SplashInteractor
import bramerex.ru.fitnesskit.app.splash.router.SplashRouter
import bramerex.ru.fitnesskit.app.splash.view.SplashView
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
import bramerex.ru.fitnesskit.blocks.qr_code_block.QRCodeBlockItem
import bramerex.ru.fitnesskit.design_system.items.SpaceItem
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserProfile
import bramerex.ru.fitnesskit.util.UIUtils

class SplashPresenterImpl(
    private val view: SplashView,
    private val router: SplashRouter,
    private val interactor: SplashInteractor,
    private val storage: NewMoreScreenStorage
) : SplashPresenter {

    /**
     * Converted once from the 32 in SPACE_HEIGHT_PX and used as the standard gap between blocks in
     * both item lists.
     */
    private val SPACE_HEIGHT = UIUtils.convertPxToDp(SPACE_HEIGHT_PX)

    companion object {
        // Compared with the club count, so a setup with exactly one club never forces club
        // selection.
        private const val JUST_ONE_CLUB = 1
        // MORE_TAB_TYPE value for which no more-screen item lists are prebuilt.
        private const val OLD_STYLE = "common"
        private const val SPACE_HEIGHT_PX = 32
    }

    override fun splashCreate() {
        // The lists are stored before any routing, so they are already in storage when the main
        // app opens.
        if (Settings.IS_CLIENT_APPLICATION && Settings.MORE_TAB_TYPE != OLD_STYLE) {
            storage.setAuthItems(authorizedScreen())
            storage.setLogoutItems(unauthorizedScreen())
        }
        when {
            // Club selection opens only when all four hold: the setting is on, no club is
            // selected, the count is not exactly 1 and the user is logged out. For example, 0
            // clubs or 3 clubs, none selected and logged out, leads to selection; the same with 1
            // club goes to the main app.
            Settings.SHOULD_SELECT_CLUB && !interactor.isClubSelected()
                    && interactor.getClubsCount() != JUST_ONE_CLUB && !User.getInstance().isAuthenticated -> {
                router.openSelectClub()
            }
            // Only authenticated users of a client app wait for the profile; in every other case
            // the main app opens at once.
            Settings.IS_CLIENT_APPLICATION && User.getInstance().isAuthenticated -> {
                openInCLientApp()
            }
            else -> router.openMainApp()
        }
    }


    private fun openInCLientApp() {
        // The interactor already does the network work on a new thread; observeOn moves the
        // callbacks to the main thread so the router and view are touched there.
        val observable = interactor.getFullClientProfile()
            .observeOn(AndroidSchedulers.mainThread())
        // Both callbacks fill storage, open the main app and then call profileReceived, so the
        // view is notified whether the fetch succeeds or fails.
        observable.subscribeBy(
                onNext = {
                    UserProfile.getInstance().updateUserProfileAndSaveToCache(it)
                    storage.accountData = it
                    router.openMainApp()
                    view.profileReceived()
                },
                onError = {
                    // fall back to the cached profile when the request fails
                    ErrorHandler().handle(it)
                    UserProfile.getInstance().initUserProfileFromCache()
                    if (!UserProfile.getInstance().isEmpty) {
                        // The cached profile is copied only when it is not empty; otherwise
                        // accountData keeps its previous value, while the error dialog flag is
                        // still set.
                        storage.accountData = UserProfile.getInstance().accountData
                    }
                    storage.showErrorMessageDialog = true
                    router.openMainApp()
                    view.profileReceived()
                }
            )
    }

    /**
     * Logged-in list in fixed order: header, notifications and stories, then the optional club,
     * now-in-club and QR blocks, banner, optional ECS and membership, deposits and trainings,
     * optional family, personal, services, optional manager, the bottom club block, closing text
     * and two trailing gaps.
     */
    private fun authorizedScreen(): MutableList<BaseItem> {
        // A var only because the helpers return the list they were given, so the reassignments
        // keep the same object.
        var subList: MutableList<BaseItem> = mutableListOf()
        subList.add(MoreUpperHeaderItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(NotificationsBlockItem())
        subList.add(MoreStoriesBlockItem())
        // Adds the club block here only when there is more than one club.
        subList = getMoreClubBlockOnTop(subList)
        // A block is included when any entry of NEW_MAIN_SCREEN_BLOCKS has the matching type
        // string; each optional block adds its own leading gap.
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "Now_in_club" }) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList.add(MoreNowInClubBlockItem())
        }
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "QR" }) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList.add(QRCodeBlockItem())
        }
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreBannerBlockItem())
        // Either ECS type string turns on the same ECS block.
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "ECS_1C" || it.type == "ECS" }) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList.add(MoreEcsBlockItem())
        }
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "My_membership" }) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList.add(MoreClubCardsBlockItem())
        }
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreDepositsBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreTrainingsBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        if (ProfileSettings.IS_MY_FAMILY_AVAILABLE) {
            // The previous line already added a standard gap, so the family block sits below
            // SPACE_HEIGHT plus a literal 16.
            subList.add(SpaceItem(16))
            subList.add(MyFamilyBlockItem())
            subList.add(SpaceItem(SPACE_HEIGHT))
        }
        subList.add(MorePersonalCollectionBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreServicesCollectionBlockItem())
        if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList.add(MorePersonalManagerBlockItem())
        }
        // Adds the club block here only when there are zero clubs or one club.
        subList = getMoreClubBlockOnBottom(subList)
        subList.add(ClosingTextBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(SpaceItem(SPACE_HEIGHT))
        return subList
    }

    /**
     * Logged-out list: no notifications, QR, membership, deposits, family or manager blocks, but a
     * club login block after the banner. Trainings, services and personal follow in a different
     * order from the logged-in list.
     */
    private fun unauthorizedScreen(): MutableList<BaseItem> {
        var subList: MutableList<BaseItem> = mutableListOf()
        subList.add(MoreUpperHeaderItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreStoriesBlockItem())
        subList = getMoreClubBlockOnTop(subList)
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "Now_in_club" }) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList.add(MoreNowInClubBlockItem())
        }
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreBannerBlockItem())
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "ECS_1C" || it.type == "ECS" }) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList.add(MoreEcsBlockItem())
        }
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(ClubLoginBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreTrainingsBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MoreServicesCollectionBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(MorePersonalCollectionBlockItem())
        subList = getMoreClubBlockOnBottom(subList)
        subList.add(ClosingTextBlockItem())
        subList.add(SpaceItem(SPACE_HEIGHT))
        subList.add(SpaceItem(SPACE_HEIGHT))
        return subList
    }

    // With several clubs the club block goes near the top, with one club near the bottom
    private fun getMoreClubBlockOnTop(subList: MutableList<BaseItem>) =
        subList.also {
            // A null club list adds no club block in either helper. With 2 clubs the block goes on
            // top; with 1 club or an empty list (size 0 ≤ 1) it goes at the bottom.
            FkClub.clubs?.let { clubDataList ->
                if (clubDataList.size > 1) {
                    subList.add(SpaceItem(SPACE_HEIGHT))
                    subList.add(MoreClubBlockItem())
                }
            }
        }

    /**
     * Unlike the top variant, this one also adds a gap after the club block, before the closing
     * text.
     */
    private fun getMoreClubBlockOnBottom(subList: MutableList<BaseItem>) =
        subList.also {
            FkClub.clubs?.let { clubDataList ->
                if (clubDataList.size <= 1) {
                    subList.add(SpaceItem(SPACE_HEIGHT))
                    subList.add(MoreClubBlockItem())
                    subList.add(SpaceItem(SPACE_HEIGHT))
                }
            }
        }
}
