/*
 * Retrofit endpoint for the news feed. The club id is sent as the body of a POST, and the posts
 * arrive as one Observable emission.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.fitnesskit.modules.news_new.model.dto.PostDto
import retrofit2.http.Body
import retrofit2.http.POST

interface NewsApiService {
    /** The club's news feed, newest first. */
    @POST("/news/get_posts/")
    fun getPosts(@Body club: ClubIdDto): Observable<List<PostDto>>
}
