/*
 * Lists the kinds of payment operation, each with a display name and a header read from app string
 * resources. Parcelling uses only the ordinal: writeToParcel writes it and CREATOR looks it up
 * again. Reordering the constants therefore changes what earlier parcels decode to.
 */
package bramerex.ru.fitnesskit.modules.payment

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

enum class OperationType(
        val operationTypeName: String,
        val header: String) : Parcelable {

    /**
     * The header strings are read when the enum is first used, so FitnessKitApp.appContext must
     * already be set by then.
     */
    BALANCE("Баланс",
        FitnessKitApp.appContext
            .getString(R.string.balance_header)
    ),
    GROUP_LESSON("Групповая тренировка",
        FitnessKitApp.appContext
            .getString(R.string.group_lesson_header)
    ),
    GOODS("Услуга",
        FitnessKitApp.appContext
            .getString(R.string.goods_header)
    ),
    DEBT("Задолженность",
        FitnessKitApp.appContext
            .getString(R.string.debt_header)
    ),
    MOCK("Оплата",
        FitnessKitApp.appContext
            .getString(R.string.mock_header)
    ),
    EMPTY("", "");

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // CREATOR restores the constant by its ordinal
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<OperationType> {
        override fun createFromParcel(parcel: Parcel): OperationType {
            return try {
                // A stored 2 gives GOODS, while a negative value or one of 6 or more gives EMPTY.
                values()[parcel.readInt()]
            } catch (ignored: ArrayIndexOutOfBoundsException) {
                EMPTY
            }
        }

        override fun newArray(size: Int): Array<OperationType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads two strings and uses empty text when either is null, though CREATOR never calls it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }
}
