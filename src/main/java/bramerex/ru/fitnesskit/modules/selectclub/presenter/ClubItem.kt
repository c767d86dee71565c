package bramerex.ru.fitnesskit.modules.selectclub.presenter

/** One row of the club list (select_club_item). */
data class ClubItem(val id: Int, val name: String, val address: String, val image: Int)
