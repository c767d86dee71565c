/*
 * Wraps a list of club visitors so the whole list can be sent through a Parcel as a count followed
 * by each entity's fields written inline.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ClubClientsList(
    var client: List<ClubClientEntity>
) : Parcelable {

    /**
     * For two clients the parcel gets the int 2, then two full runs of ClubClientEntity fields
     * with no separator between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(client.size)
        for (it in client) {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClubClientsList> {
        override fun createFromParcel(parcel: Parcel): ClubClientsList {
            // The count read first sets how many entities are pulled from the parcel; an empty
            // list writes 0 and reads back as an empty list.
            val sizeClients = parcel.readInt()
            val listClients = ArrayList<ClubClientEntity>(sizeClients)

            for (i in 0 until sizeClients) {
                listClients.add(ClubClientEntity.createFromParcel(parcel))
            }
            return ClubClientsList(listClients)
        }

        override fun newArray(size: Int): Array<ClubClientsList?> {
            return arrayOfNulls(size)
        }
    }
}
