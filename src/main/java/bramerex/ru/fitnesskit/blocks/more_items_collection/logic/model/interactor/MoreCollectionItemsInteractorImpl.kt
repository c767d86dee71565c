/*
 * Supplies data for the more-items collection: account data comes from the in-memory
 * NewMoreScreenStorage singleton as a one-value Flow, while the other methods fetch from the API
 * object given by ServiceFactory. Each API call subscribes on a new thread and turns the raw
 * response into domain types with the injected mapper. Callers choose their own observe scheduler,
 * since none is set here.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapper
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.dto.IdBody
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetailsDto
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.screens.new_more.logic.model.storage.NewMoreScreenStorage

class MoreCollectionItemsInteractorImpl(val mapper: MoreCollectionItemsMapper) :
    MoreCollectionItemsInteractor {

    override fun requestFullProfileData(): Flow<AccountData> {
        val fullData = NewMoreScreenStorage.getInstance().accountData
        // When storage holds no account data, a default-constructed AccountData is emitted instead
        // of null, so collectors always receive exactly one value.
        return flowOf(fullData ?: AccountData())
    }

    /**
     * Schedulers.newThread starts a fresh thread for each subscription, and the mapper also runs
     * there because no observeOn follows.
     */
    override fun getClientTrainings(): Observable<List<TrainingData>> =
        ServiceFactory.getMoreCollectionsItemApi().getClientTrainings()
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapTrainings(it) }

    override fun getClientDeposits(): Observable<List<Deposit>> =
        ServiceFactory.getMoreCollectionsItemApi().getClientDeposits()
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapDeposits(it) }

    override fun getClientMemberships(): Observable<List<Membership>> =
        ServiceFactory.getMoreCollectionsItemApi().getClientMemberships()
            .subscribeOn(Schedulers.newThread())
            .map{ mapper.mapMemberships(it) }

    /**
     * The id is wrapped in IdBody before it is passed to the API call.
     */
    override fun getMembershipDetails(id: String): Observable<MembershipDetails> =
        ServiceFactory.getMoreCollectionsItemApi().getMembershipDetails(IdBody(id))
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapMembershipDetails(it) }

    /**
     * FkClub.selectedClubId is read when this method builds the Observable, not when it is
     * subscribed.
     */
    override fun getClubStories(): Observable<List<Promotions>> =
        ServiceFactory.getMoreCollectionsItemApi().getClubStories(FkClub.selectedClubId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapPromotions(it) }
}
