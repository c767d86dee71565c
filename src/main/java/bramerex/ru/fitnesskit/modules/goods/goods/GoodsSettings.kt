package bramerex.ru.fitnesskit.modules.goods.goods

/**
 * These are vars so the texts and the grid flag can be replaced at runtime. Readers see the
 * current value when they use it.
 */
object GoodsSettings {

    var CATEGORIES_TITLE = "Магазин"

    var PRODUCTS_TITLE = "Товары"

    /**
     * This is only a label; amounts are never converted.
     */
    var CURRENCY_NAME = "руб."

    var EMPTY_GOODS_LIST = "Товаров пока нет"

    /**
     * Shows the goods as a grid instead of a list.
     */
    var USE_GRID = false

    /** The recurrent-payment consent text; the second part is the link to the agreement. */
    var RECURRENT_AGREEMENT_FIRST_PART = "Я согласен на подключение"

    var RECURRENT_AGREEMENT_SECOND_PART = "автоплатежа"
}
