/*
 * Holds one club visitor's id, club, names and image link, and lets it travel through an Android
 * Parcel. writeToParcel and createFromParcel must handle the five fields in the same order, or the
 * values shift into the wrong fields.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ClubClientEntity(
    var id: String,
    var clubId: Int,
    var name: String,
    var lastName: String,
    var image_url: String
) : Parcelable {

    /**
     * Write order is string, int, string, string, string; createFromParcel reads them back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(clubId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClubClientEntity> {
        /**
         * Each string read is asserted non-null, so a parcel holding a null in any string slot
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel): ClubClientEntity {
            return ClubClientEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClubClientEntity?> {
            return arrayOfNulls(size)
        }
    }

}
