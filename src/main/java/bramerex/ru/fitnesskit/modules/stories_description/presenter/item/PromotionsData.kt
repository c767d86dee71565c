package bramerex.ru.fitnesskit.modules.stories_description.presenter.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A club story opened on its description screen. */
@Parcelize
data class PromotionsData(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String
) : Parcelable
