/*
 * Turns loaded ClubData into list rows with a drawable icon for each club. Icons come from
 * ClubSettings, keyed by club id, and fall back to R.drawable.logo when there are no settings or
 * the lookup gives null or 0. mapSelectors keeps the input order and flags the stored selected
 * club, while the deprecated map groups clubs by city and outputs the groups in sorted city order.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubFlowStorage

class SelectClubUIMapperImpl(private val resourcesProvider: ResourcesProvider)
    : SelectClubUIMapper {

    override fun mapSelectors(clubs: List<ClubData>): MutableList<Any> {
        val data: MutableList<Any> = mutableListOf()
        for (club in clubs) {
            var image = 0
            val settings = ClubSettings.clubs[club.id]
            if (settings != null) {
                image = resourcesProvider.getDrawableResourceId(settings.icon) ?: image
            }
            if (image == 0) {
                image = R.drawable.logo
            }

            // Every club whose id equals the stored selected id is flagged, so duplicate ids would
            // flag more than one row.
            if (club.id == SelectClubFlowStorage.instance.selectedClubId) {
                data.add(ClubItemSelector(
                        club.id, club.name, club.address, image, true))
            } else {
                data.add(ClubItemSelector(
                        club.id, club.name, club.address, image, false))
            }
        }
        return data
    }

    @Deprecated("Use mapSelectors method instead")
    override fun map(clubs: List<ClubData>): List<Any> {
        val data: MutableList<Any> = mutableListOf()
        val cities = mutableMapOf<String, MutableList<ClubItem>>()
        for (club in clubs) {
            var city = ""
            var image = 0
            val settings = ClubSettings.clubs[club.id]
            if (settings != null) {
                image = resourcesProvider.getDrawableResourceId(settings.icon) ?: image
                city = settings.city
            }

            // Clubs with no settings or an empty city share the REST_CITIES bucket, which sorts
            // among the real city names by plain string order.
            if (city.isEmpty()) {
                city = REST_CITIES
            }
            if (image == 0) {
                image = R.drawable.logo
            }

            if (!cities.containsKey(city)) {
                cities[city] = mutableListOf()
            }
            cities[city]?.add(ClubItem(club.id, club.name, club.address, image))
        }

        if (cities.size > 1) {
        }
        // Only ClubItems are emitted, with no city headers. For example, clubs in cities B, A, B
        // come out as the A club, then both B clubs in their input order.
        for (city in cities.toSortedMap()) {
            for (club in city.value) {
                data.add(club)
            }
        }
        return data
    }

    companion object {
          private const val REST_CITIES = "Остальные"
    }

}
