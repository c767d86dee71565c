/*
 * Tells whether two club lists describe the same clubs, ignoring order. Each Club is converted to
 * a ClubData value and the converted lists are compared by equality lookups.
 */
package bramerex.ru.fitnesskit.app.club

import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData

object ClubsChecker {

    fun checkEquals(oldClubs: List<Club>, newClubs: List<Club>): Boolean {
        var isEquals = true

        // Lists of different sizes are unequal without any conversion.
        if (oldClubs.size == newClubs.size) {
            val newClubsData = newClubs.map { getClubData(it) }
            val oldClubsData = oldClubs.map { getClubData(it) }

            // Each new club must find an equal old club. Old clubs are not paired off, so [A, A]
            // against [A, B] counts as equal.
            newClubsData.forEach {
                val equalClub: ClubData? = oldClubsData.firstOrNull { oldClub -> oldClub == it }
                if (equalClub == null) {
                    isEquals = false
                    // This only skips to the next element; the loop keeps running, but isEquals
                    // stays false once set.
                    return@forEach
                }
            }
        } else {
            isEquals = false
        }

        return isEquals
    }

    /**
     * Null strings become "", so a null field and an empty one compare equal; latitude, longitude
     * and contactsLineImage are passed through unchanged.
     */
    private fun getClubData(club: Club): ClubData =
            ClubData(club.id,
                    club.name ?: "",
                    club.address ?: "",
                    club.phoneNumberFormatted ?: "",
                    club.vkNewsDomain ?: "",
                    club.instagramDomain ?: "",
                    workTime = club.workTime ?: "",
                    displayText = club.displayText ?: "",
                    postHeader = club.postHeader ?: "",
                    latitude = club.latitude,
                    longitude = club.longitude,
                    contactsLineImage = club.contactsLineImage,
                    website = club.website ?: "",
                    ofertaUrl = club.ofertaUrl ?: ""
            )

}
