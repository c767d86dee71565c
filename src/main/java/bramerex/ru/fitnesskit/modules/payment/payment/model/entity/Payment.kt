/*
 * Holds the details of one payment request and makes them Parcelable so they can be passed between
 * Android components. writeToParcel and createFromParcel must handle the fields in the same order,
 * because a change to one without the other misreads every field after it.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.entity

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.payment.OperationType

class Payment(
        val operationType: OperationType,
        val serviceId: String?,
        val depositId: String,
        val price: Float,
        val sellerId: String,
        val isRecurrent: Boolean,
        val orderId: String,
        val orderParameters: String = "",
        var tin: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(operationType, flags)
        out.writeString(serviceId)
        out.writeString(depositId)
        out.writeFloat(price)
        out.writeString(sellerId)
        // The flag is written as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (isRecurrent) 1 else 0)
        out.writeString(orderId)
        out.writeString(orderParameters)
        out.writeString(tin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Payment>{
        override fun createFromParcel(parcel: Parcel): Payment {
            // Reads the fields back in exactly the order they were written; operationType is read
            // with this class's class loader.
            return Payment(
                    operationType = parcel.readParcelable(Payment::class.java.classLoader) as OperationType,
                    serviceId = parcel.readString(),
                    depositId = parcel.readString(),
                    price = parcel.readFloat(),
                    sellerId = parcel.readString(),
                    isRecurrent = parcel.readInt() != 0,
                    orderId = parcel.readString(),
                    orderParameters = parcel.readString(),
                    tin = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }

    }
}
