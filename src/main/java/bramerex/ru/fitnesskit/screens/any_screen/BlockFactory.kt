/*
 * Maps each AnyScreen item to a newly built view block, choosing only by the item's runtime class;
 * the item's data is not read here. The block comes back empty and is filled later, when
 * AnyViewHolder.bind calls initialize with the item. AnyScreenDiffCallback treats items of one
 * class as the same row, so the item class alone decides which block a row gets and whether a row
 * counts as the same.
 */
package bramerex.ru.fitnesskit.screens.any_screen

import android.content.Context
import android.view.View
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.busy_times_picker.BusyTimesPickerItem
import bramerex.ru.fitnesskit.blocks.busy_times_picker.view.TimePickerViewNew
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesBlock
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.fitnesskit.blocks.club_login_block.ClubLoginBlock
import bramerex.ru.fitnesskit.blocks.club_login_block.ClubLoginBlockItem
import bramerex.ru.fitnesskit.blocks.divider.DividerBlock
import bramerex.ru.fitnesskit.blocks.more_banner_block.MoreBannerBlockItem
import bramerex.ru.fitnesskit.blocks.more_banner_block.view.MoreBannerBlock
import bramerex.ru.fitnesskit.blocks.more_club_block.MoreClubBlock
import bramerex.ru.fitnesskit.blocks.more_club_block.view.MoreClubBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.club_cards_block.MoreClubCardsBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.club_cards_block.MoreClubCardsBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.deposits_block.MoreDepositsBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.deposits_block.MoreDepositsBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.personal_block.MorePersonalCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.personal_block.MorePersonalCollectionBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.services_block.MoreServicesCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.services_block.MoreServicesCollectionBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.stories_block.MoreStoriesBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.stories_block.MoreStoriesBlockItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block.MoreTrainingsBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block.MoreTrainingsBlockItem
import bramerex.ru.fitnesskit.blocks.more_my_family.MyFamilyBlockItem
import bramerex.ru.fitnesskit.blocks.more_my_family.view.MyFamilyBlock
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view.MorePersonalManagerBlock
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view.MorePersonalManagerBlockItem
import bramerex.ru.fitnesskit.blocks.more_upper_header.view.MoreUpperHeaderBlock
import bramerex.ru.fitnesskit.blocks.more_upper_header.view.MoreUpperHeaderItem
import bramerex.ru.fitnesskit.blocks.notifications.NotificationsBlockItem
import bramerex.ru.fitnesskit.blocks.notifications.view.NotificationsBlock
import bramerex.ru.fitnesskit.blocks.now_in_club_block.view.MoreNowInClubBlockItem
import bramerex.ru.fitnesskit.blocks.now_in_club_block.view.NowInClubBlock
import bramerex.ru.fitnesskit.blocks.qr_code_block.QRCodeBlock
import bramerex.ru.fitnesskit.blocks.qr_code_block.QRCodeBlockItem
import bramerex.ru.fitnesskit.blocks.select_date.view.SelectDateBlock
import bramerex.ru.fitnesskit.blocks.select_date.view.SelectDateItem
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceBlock
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceForAppointmentItem
import bramerex.ru.fitnesskit.blocks.space.SpaceBlock
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseBlock
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseItem
import bramerex.ru.fitnesskit.design_system.items.DividerItem
import bramerex.ru.fitnesskit.design_system.items.SpaceItem

/**
 * The block that shows each kind of item on an AnyScreen. An item with no block of its own in the
 * app (ECS entrance, closing text) gets an empty block that stays hidden.
 */
object BlockFactory {

    /**
     * Branches are tried top to bottom and the first matching is-check wins. If one item class
     * extends another listed class, the subclass must come first, or it gets its parent's block. A
     * new item type needs its own branch above else: without one it still compiles and runs but
     * lands in the hidden fallback rather than failing, so the only symptom is a row that never
     * appears. Each call builds a fresh block from the context alone, with nothing cached or
     * reused. For example, a DividerItem always gets a new DividerBlock.
     */
    fun getBlock(context: Context, item: BaseItem): BaseBlock = when (item) {
        is SpaceItem -> SpaceBlock(context)
        is DividerItem -> DividerBlock(context)
        is MoreUpperHeaderItem -> MoreUpperHeaderBlock(context)
        is NotificationsBlockItem -> NotificationsBlock(context)
        is MoreStoriesBlockItem -> MoreStoriesBlock(context)
        is MoreClubBlockItem -> MoreClubBlock(context)
        is MoreNowInClubBlockItem -> NowInClubBlock(context)
        is QRCodeBlockItem -> QRCodeBlock(context)
        is MoreBannerBlockItem -> MoreBannerBlock(context)
        is MoreClubCardsBlockItem -> MoreClubCardsBlock(context)
        is MoreDepositsBlockItem -> MoreDepositsBlock(context)
        is MoreTrainingsBlockItem -> MoreTrainingsBlock(context)
        is MyFamilyBlockItem -> MyFamilyBlock(context)
        is MorePersonalCollectionBlockItem -> MorePersonalCollectionBlock(context)
        is MoreServicesCollectionBlockItem -> MoreServicesCollectionBlock(context)
        is MorePersonalManagerBlockItem -> MorePersonalManagerBlock(context)
        is ClubLoginBlockItem -> ClubLoginBlock(context)
        is SelectDateItem -> SelectDateBlock(context)
        is ClientPurchasedTrainerServicesItem -> ClientPurchasedTrainerServicesBlock(context)
        is BusyTimesPickerItem -> TimePickerViewNew(context)
        is SelectTrainerServiceForAppointmentItem -> SelectTrainerServiceBlock(context)
        is TrainerServicesForPurchaseItem -> TrainerServicesForPurchaseBlock(context)
        else -> BaseBlock(context).apply {
            // GONE rather than INVISIBLE, so the fallback row takes no height in the list.
            visibility = View.GONE
            // Sets BaseBlock's own hidden flag alongside the Android visibility, so the two agree.
            isHidden = true
            // Set true at creation, like the two lines above, so the fallback is already in its
            // final state before any bind.
            isFinishedLoading = true
        }
    }
}
