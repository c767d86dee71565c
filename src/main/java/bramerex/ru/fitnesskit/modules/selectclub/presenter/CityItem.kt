package bramerex.ru.fitnesskit.modules.selectclub.presenter

/** A city header in the club list (city_item). */
data class CityItem(val name: String)
