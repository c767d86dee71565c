package bramerex.ru.fitnesskit.modules.online_materials.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** A category row: its name with an arrow. */
class OnlineMaterialCategoryItem(val category: String) : TitleValueItem(category, "")
