package bramerex.ru.fitnesskit.ui.components.items

import androidx.annotation.DrawableRes

/**
 * A row with an icon, a title and an arrow; indicator marks the row (e.g. a debt to pay). The
 * title can be replaced after creation (setTitle), e.g. from settings.
 */
open class IconTitleItem(
    private var title: String,
    @DrawableRes val icon: Int,
    val arrowVisible: Boolean = true,
    val indicator: Boolean = false
) {
    fun getTitle(): String = title

    /**
     * Only the title can change; icon, arrow and indicator are fixed at creation.
     */
    fun setTitle(title: String) {
        this.title = title
    }
}
