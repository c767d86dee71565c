/*
 * Declares the data source behind the collection blocks. The account data comes as a coroutine
 * Flow. Trainings, deposits, memberships, membership details and stories come as RxJava
 * Observables of app-side types, not DTOs.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.interactor

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface MoreCollectionItemsInteractor {
    fun requestFullProfileData(): Flow<AccountData>
    fun getClientTrainings(): Observable<List<TrainingData>>
    fun getClientDeposits(): Observable<List<Deposit>>
    fun getClientMemberships(): Observable<List<Membership>>
    /**
     * Takes one id, while the presenter's getMembershipsDetails takes a list of ids.
     */
    fun getMembershipDetails(id: String): Observable<MembershipDetails>
    /**
     * Unlike the API's getClubStories, this takes no club id, so the implementation must supply
     * it.
     */
    fun getClubStories(): Observable<List<Promotions>>
}
