/*
 * Keeps the weeks picker's selected day across view state saving; the parent state is written
 * first and the day number after it, so the parcel constructor must read them in that order.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** Saved state of the weeks picker: the selected flat day index. */
class State : View.BaseSavedState {
    val dayNumber: Int

    constructor(dayNumber: Int, superState: Parcelable?) : super(superState) {
        this.dayNumber = dayNumber
    }

    /**
     * Private, so only CREATOR rebuilds a State from a parcel.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        dayNumber = parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(dayNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(parcel)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
