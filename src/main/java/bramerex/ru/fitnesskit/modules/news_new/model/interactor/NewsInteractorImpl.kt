/*
 * Loads the news feed of the club that the DB marks as selected. It requests that club's posts on
 * the io scheduler and maps the DTOs together with the club's post header.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Post
import bramerex.ru.fitnesskit.modules.news_new.model.mapper.NewsDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * Posts of the selected club; posts without a title get the club's post header as title.
 */
class NewsInteractorImpl(private val db: DB, private val mapper: NewsDtoMapper) : NewsInteractor {

    override fun getPosts(): Observable<List<Post>> {
        // The club is read when getPosts runs, not when the Observable is subscribed, so a later
        // club change needs a new call.
        val club = db.selectedClub.club
        // A null header becomes an empty string, so the mapper always gets a String.
        val postHeader = club.postHeader ?: ""
        return ServiceFactory.getNewsApiService()
            .getPosts(ClubIdDto(club.id))
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it, postHeader) }
    }
}
