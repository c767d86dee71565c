/*
 * Turns club data into a flat list of ClubItem rows grouped by city. Each club's city and icon
 * come from ClubSettings, keyed by the club id. Clubs with no settings or an empty city go under a
 * fallback city label, and a missing icon falls back to the app logo. City groups are then emitted
 * in sorted key order, and clubs keep their input order within a city.
 */
package bramerex.ru.fitnesskit.screens.new_more.select_club_screen.mapper

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItem

class SelectClubScreenMapper(
    private val resourcesProvider: ResourcesProviderImpl,
) {

    companion object {
        private const val REST_CITIES = "Остальные"
    }

    fun map(clubs: List<ClubData>): MutableList<Any> {
        val clubsList = mutableListOf<Any>()
        val clubsGroupByCities = mutableMapOf<String, MutableList<Any>>()
        clubs.forEach {
            // An empty name and 0 mark "unset" and are replaced below with the fallback values.
            var cityName = ""
            var clubImage = 0
            ClubSettings.clubs[it.id]?.let { clubSettings ->
                clubImage = resourcesProvider.getDrawableResourceId(clubSettings.icon) ?: 0
                cityName = clubSettings.city
            }
            if (cityName.isEmpty()) {
                cityName = REST_CITIES
            }
            if (clubImage == 0) {
                clubImage = R.drawable.logo
            }
            if (!clubsGroupByCities.containsKey(cityName)) {
                clubsGroupByCities[cityName] = mutableListOf()
            }

            val clubInfo = ClubItem(
                id = it.id,
                name = it.name ?: "",
                address = it.address ?: "",
                image = clubImage,
            )

            clubsGroupByCities[cityName]?.add(clubInfo)
        }
        if (clubsGroupByCities.size > 1) {
        }

        // toSortedMap orders by the city string's natural order, so the fallback label is placed
        // by its text among the real cities, not forced last.
        clubsGroupByCities.toSortedMap().forEach { clubMap ->
            clubMap.value.forEach { clubItem ->
                clubsList.add(clubItem)
            }
        }

        return clubsList
    }
}
