package bramerex.ru.fitnesskit.modules.online_materials.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** A material row: its title with an arrow; the links go to the presenter on click. */
class OnlineMaterialItem(
    title: String,
    val fileUrl: String,
    val category: String,
    val url: String
) : TitleValueItem(title, "")
