/*
 * Turns nullable post DTOs into non-null Post entities, with empty text for missing strings and 0
 * for missing numbers. Each date goes through a shared formatter, and each post's media list goes
 * through the second map overload.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.mapper

import bramerex.ru.fitnesskit.modules.news_new.model.dto.MediaDto
import bramerex.ru.fitnesskit.modules.news_new.model.dto.PostDto
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Media
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Post
import bramerex.ru.fitnesskit.util.DateNameAndMonthNameWithTimeFormatter
import java.util.TimeZone

class NewsDtoMapperImpl : NewsDtoMapper {

    override fun map(from: List<PostDto>, postHeader: String): List<Post> {
        val data = arrayListOf<Post>()

        from.forEach { post ->
            data.add(
                Post(
                    date = post.date?.let {
                        // The time zone is set on the shared formatter right before each call, so
                        // that setting also stays in place for any later user of the same
                        // formatter.
                        DateNameAndMonthNameWithTimeFormatter.timeZone = TimeZone.getTimeZone("GTM")
                        DateNameAndMonthNameWithTimeFormatter.format(it)
                    } ?: "",
                    link = post.link ?: "",
                    text = post.text ?: "",
                    // posts without a title fall back to the given header
                    title = if(post.title.isNullOrEmpty()) postHeader else post.title ?: "",
                    logo = post.logo ?: "",
                    logoWidth = post.logoWidth ?: 0,
                    logoHeight = post.logoHeight ?: 0,
                    media = map(post.media ?: arrayListOf())
                )
            )
        }

        return data
    }

    fun map(from: List<MediaDto>) : List<Media> {
        val data = arrayListOf<Media>()

        from.forEach {
            // An item missing its file or type is dropped rather than defaulted; of three DTOs
            // where one has a null type, two Media come back.
            if(it.file != null && it.type != null)
                data.add(
                    Media(
                        file = it.file,
                        type = it.type,
                        width = it.width ?: 0,
                        height = it.height ?: 0
                    )
                )
        }

        return data
    }

}
