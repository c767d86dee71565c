/*
 * Holds one coach's profile as strings plus a department list, builds name strings from the name
 * parts, and travels between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, so adding or moving a field means
 * changing both together.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.app.dagger.Settings

class CoachData(val coachId: String,
                val name: String,
                val lastName: String,
                val secondName: String,
                val position: String,
                val phone: String,
                val email: String,
                val description: String,
                val image: String,
                val workHours: String,
                val rating: String,
                val departments: List<CoachDepartmentData>) : Parcelable{
    constructor() :this("","","","","","","","","","","", emptyList<CoachDepartmentData>())

    /**
     * Joins last name, name and second name, trims the ends, then collapses the double space an
     * empty middle part leaves: "A", "", "C" gives "A  C", then "A C".
     */
    fun getFullName():String{
        return "$lastName $name $secondName".trim().replace("  "," ")
    }
    // Callers read the names as properties too.
    val fullName: String @JvmName("fullNameValue") get() = getFullName()
    val nickName: String @JvmName("nickNameValue") get() = getNickName()
    val displayName: String @JvmName("displayNameValue") get() = getDisplayName()
    fun getNickName():String{
        return "$lastName $name".trim()
    }
    /**
     * When the global HIDE_TRAINER_SECOND_NAME setting is on, the second name is dropped, giving
     * the same text as getNickName.
     */
    fun getDisplayName(): String = if(Settings.HIDE_TRAINER_SECOND_NAME)"$lastName $name".trim() else getFullName()
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(coachId)
        out.writeString(name)
        out.writeString(lastName)
        out.writeString(secondName)
        out.writeString(position)
        out.writeString(phone)
        out.writeString(email)
        out.writeString(description)
        out.writeString(image)
        out.writeString(workHours)
        out.writeString(rating)
        // The count tells createFromParcel how many department records follow.
        out.writeInt(departments.size)
        departments.forEach {
            // Each department writes itself inline into this parcel, so the reader rebuilds it
            // directly with CoachDepartmentData.CREATOR.
            it.writeToParcel(out,flags)
        }
    }

    class Creator : Parcelable.Creator<CoachData> {
        override fun createFromParcel(parcel: Parcel): CoachData {
            // Named arguments run in the order written, so reads follow the write order, with the
            // department count and its records read last.
            return CoachData(
                    coachId = parcel.readString(),
                    name = parcel.readString(),
                    lastName = parcel.readString(),
                    secondName = parcel.readString(),
                    position = parcel.readString(),
                    phone = parcel.readString(),
                    email = parcel.readString(),
                    description = parcel.readString(),
                    image = parcel.readString(),
                    workHours = parcel.readString(),
                    rating = parcel.readString(),
                    departments = (0 until parcel.readInt()).map { CoachDepartmentData.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CoachData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachData> = Creator()
    }

}
