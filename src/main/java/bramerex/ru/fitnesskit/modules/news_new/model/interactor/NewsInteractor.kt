/*
 * Source of the selected club's news posts, mapped for display, as an Observable.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Post

interface NewsInteractor {
    fun getPosts(): Observable<List<Post>>
}
