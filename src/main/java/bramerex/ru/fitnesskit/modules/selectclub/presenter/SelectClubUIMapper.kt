/*
 * Turns ClubData into club list rows; mapSelectors gives a mutable list.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

interface SelectClubUIMapper {
    fun mapSelectors(clubs: List<ClubData>): MutableList<Any>

    @Deprecated("Use mapSelectors method instead")
    fun map(clubs: List<ClubData>): List<Any>
}
