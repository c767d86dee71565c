/*
 * Holds one notification and lets Android pass it between components as a Parcel. writeToParcel
 * and Creator.createFromParcel must write and read the same fields in the same order and types,
 * and CREATOR exposes that creator the way the Parcelable contract expects.
 */
package bramerex.ru.fitnesskit.modules.messages.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/** Модель уведомления. */
data class Notification(
    var id: Int,
    var title: String,
    var description: String,
    var trainerId: String,
    var date: Date?,
    var isRead: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(trainerId)
        // A null date goes through writeSerializable and comes back from readSerializable as null.
        out.writeSerializable(date)
        // The flag is stored as 1 or 0, and any nonzero value is read back as true.
        out.writeInt(if (isRead) 1 else 0)
    }

    class Creator : Parcelable.Creator<Notification> {

        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<out Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a real static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}
