/*
 * Loads the promotions and the admin chat room for the club currently selected in the DB.
 * requestPromotions maps each DTO to a PromotionData, turning null fields into empty strings, and
 * hands the list to the output on the main thread. requestAdminChatId writes its result to the
 * shared PromotionsSettings.ADMIN_ID instead of the output, so any reader sees the previous value
 * until the answer arrives.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PromotionsInteractorImpl(db: DB) : BaseInteractor<PromotionsInteractorOutput>(db),
    PromotionsInteractor {

    /** A failed load shows the empty list. */
    override fun requestPromotions() {
        // db.selectedClub is read when the call is built, so the request uses the club selected at
        // that moment.
        ServiceFactory.getPromotionsWebDataStore().getPromotions(ClubIdDto(db.selectedClub.club.id))
            .subscribeOn(Schedulers.newThread())
            .map { list ->
                list.map { PromotionData(it.title ?: "", it.description ?: "", it.url ?: "", it.imageUrl ?: "") }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { interactorOutput.receivedPromotions(it) },
                onError = {
                    interactorOutput.receivedPromotions(ArrayList())
                    ErrorHandler().handle(it)
                }
            )
    }

    /** Without an admin room the id stays 0, which the chat takes as the club admin chat. */
    override fun requestAdminChatId() {
        val clubId = db.selectedClub.club.id
        // The club id is captured before the request, so rooms are matched against the club
        // selected when the call started.
        ServiceFactory.getChatRoomApiService().chatData
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { rooms ->
                    PromotionsSettings.ADMIN_ID = rooms.firstOrNull { it.userProfile.isAdmin && it.userProfile.clubId == clubId }
                        ?.roomId ?: 0
                },
                onError = { ErrorHandler().handle(it) }
            )
    }
}
