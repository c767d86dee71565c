package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

/** A product row: its id, name and picture. */
class ProductItem(val id: String, val name: String, val image: String)
