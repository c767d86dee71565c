/*
 * Turns server posts into display Posts; postHeader is the club's fallback title for untitled
 * posts.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.mapper

import bramerex.ru.fitnesskit.modules.news_new.model.dto.PostDto
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Post

interface NewsDtoMapper {
    fun map(from: List<PostDto>, postHeader: String): List<Post>
}
