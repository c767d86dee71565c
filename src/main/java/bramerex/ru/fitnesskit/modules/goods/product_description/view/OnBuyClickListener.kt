package bramerex.ru.fitnesskit.modules.goods.product_description.view

/** Told when the product card's buy button is pressed, by the screen that opened the card. */
interface OnBuyClickListener {

    /**
     * Carries no data; anything the listener needs it must already hold.
     */
    fun clicked()
}
