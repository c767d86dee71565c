/*
 * Holds one trainer's profile as plain strings so Android can pass it between components in a
 * Parcel. writeToParcel and Creator.createFromParcel must handle the seven fields in the same
 * order, crmId first and description last.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TrainerData(
    var crmId: String,
    var fullName: String,
    var name: String,
    var lastName: String,
    var position: String,
    var imageUrl: String,
    var description: String
) : Parcelable {

    /**
     * Last name, then first name, joined by one space; if both are empty the result is a single
     * space.
     */
    val firstAndSecondName
        get() = "$lastName $name"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainerData> = Creator()

        /**
         * Placeholder with every field empty; it is one shared instance.
         */
        val EMPTY = TrainerData("", "", "", "", "", "", "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmId)
        parcel.writeString(fullName)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(position)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrainerData> {
        override fun createFromParcel(parcel: Parcel): TrainerData {
            // Reads the strings back in write order; a null string in the parcel throws
            // NullPointerException at !!.
            return TrainerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrainerData?> {
            return arrayOfNulls(size)
        }
    }
}
