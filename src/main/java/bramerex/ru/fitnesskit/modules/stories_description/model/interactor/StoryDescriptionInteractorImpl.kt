/*
 * Fetches chat rooms from the chat room API service that ServiceFactory provides. The request runs
 * on the RxJava io scheduler, and results are delivered on the Android main thread, so a
 * subscriber may update views directly. Nothing runs until something subscribes.
 */
package bramerex.ru.fitnesskit.modules.stories_description.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity.ChatRoom
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * Stateless: each call builds a new Observable from ServiceFactory's service.
 */
class StoryDescriptionInteractorImpl : StoryDescriptionInteractor {
    override fun getChatRooms(): Observable<List<ChatRoom>> =
        ServiceFactory.getChatRoomApiService().chatData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
