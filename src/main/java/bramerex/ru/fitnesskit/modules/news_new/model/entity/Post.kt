package bramerex.ru.fitnesskit.modules.news_new.model.entity

/** A news post ready to show; date is already formatted. */
data class Post(
    val date: String,
    val link: String,
    val text: String,
    val title: String,
    val logo: String,
    val logoWidth: Int,
    val logoHeight: Int,
    val media: List<Media>
)
