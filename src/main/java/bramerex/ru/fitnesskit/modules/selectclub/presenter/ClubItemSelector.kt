package bramerex.ru.fitnesskit.modules.selectclub.presenter

/** One row of the club list with a selection mark (club_item_selection_view). */
data class ClubItemSelector(
    val id: Int,
    val name: String,
    val address: String,
    val image: Int,
    var selected: Boolean
)
