/*
 * Carries a lesson tag between Android components as a Parcelable; the title is written first and
 * then the colour, and CREATOR reads them back in that same order.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

/** A lesson tag as the timetable shows it: a title on a "#rrggbb" colour. */
data class ScheduleTagData(
    val tagTitle: String,
    val tagColor: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagTitle)
        parcel.writeString(tagColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleTagData> = object : Parcelable.Creator<ScheduleTagData> {
            // A null string from the parcel becomes empty, so both non-null fields always get a
            // value.
            override fun createFromParcel(parcel: Parcel) =
                ScheduleTagData(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<ScheduleTagData?> = arrayOfNulls(size)
        }
    }
}
