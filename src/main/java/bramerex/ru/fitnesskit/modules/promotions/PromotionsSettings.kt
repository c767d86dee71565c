package bramerex.ru.fitnesskit.modules.promotions

object PromotionsSettings {

    var TITLE = "Акции"
}
