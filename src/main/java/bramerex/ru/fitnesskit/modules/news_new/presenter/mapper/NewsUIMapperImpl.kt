/*
 * Flattens a list of posts into one ordered list of feed items. Each post becomes a title item, an
 * optional media block, an optional text block and a closing divider, with spacer items between
 * blocks. The result is a mixed List<Any>, so whatever consumes it has to tell the items apart by
 * type.
 */
package bramerex.ru.fitnesskit.modules.news_new.presenter.mapper

import bramerex.ru.fitnesskit.modules.news_new.model.entity.Post
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem

class NewsUIMapperImpl : NewsUIMapper {
    override fun map(from: List<Post>): List<Any> {
        val data = mutableListOf<Any>()

        from.forEach { post ->

            data.add(
                PostTitleItem(
                    post.logo,
                    post.title,
                    post.date,
                    post.link
                )
            )

            // Only a single media entry with positive width and height gets the single-image item.
            // One entry sized 0x0 still goes to the generic media item, and so do two or more
            // entries.
            if (post.media.size == 1 && post.media[0].width > 0 && post.media[0].height > 0) {
                data.add(EmptySpaceItem(16))
                data.add(PostSingleImageItem(post.media.first()))
            } else if (post.media.isNotEmpty()) {
                data.add(EmptySpaceItem(16))
                data.add(PostMediaItem(post.media))
            }

            post.text.takeIf { it.isNotEmpty() }?.let {
                data.add(EmptySpaceItem(16))
                data.add(PostDescriptionItem(it))
                data.add(EmptySpaceItem(8))
            }

            data.add(PostDividerSpaceItem())
        }

        return data
    }
}
