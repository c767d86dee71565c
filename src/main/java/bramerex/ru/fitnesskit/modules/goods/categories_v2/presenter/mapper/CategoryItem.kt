package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

/** A child category row: its name and picture. */
class CategoryItem(val title: String, val image: String) {

    /**
     * Returns the same value as title under a second name.
     */
    val category get() = title
}
