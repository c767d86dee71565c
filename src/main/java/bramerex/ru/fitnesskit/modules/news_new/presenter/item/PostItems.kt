package bramerex.ru.fitnesskit.modules.news_new.presenter.item

import bramerex.ru.fitnesskit.modules.news_new.model.entity.Media

/** Rows of the news feed, one post giving a title, media, text and a divider. */
class PostTitleItem(val logo: String, val title: String, val date: String, val link: String)

/**
 * Holds a single Media, while PostMediaItem holds a list of them.
 */
class PostSingleImageItem(val media: Media)

class PostMediaItem(val media: List<Media>)

class PostDescriptionItem(val description: String)

/**
 * Carries no data, and only its type matters to the list.
 */
class PostDividerSpaceItem
