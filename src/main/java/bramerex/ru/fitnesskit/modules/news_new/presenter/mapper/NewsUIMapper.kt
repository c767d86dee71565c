/*
 * Flattens posts into the mixed row items the news feed shows.
 */
package bramerex.ru.fitnesskit.modules.news_new.presenter.mapper

import bramerex.ru.fitnesskit.modules.news_new.model.entity.Post

interface NewsUIMapper {
    fun map(from: List<Post>): List<Any>
}
