/*
 * Hand-written Parcelable holding a department name and a coach position.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

/**
 * A department the coach works in and the coach's position there; parcelled as two strings.
 */
class CoachDepartmentData(val name: String, val position: String) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in CREATOR: name first, then position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachDepartmentData> = object : Parcelable.Creator<CoachDepartmentData> {
            // Reads back in the order written; a null string read from the parcel becomes "".
            override fun createFromParcel(parcel: Parcel) =
                CoachDepartmentData(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<CoachDepartmentData?> = arrayOfNulls(size)
        }
    }
}
