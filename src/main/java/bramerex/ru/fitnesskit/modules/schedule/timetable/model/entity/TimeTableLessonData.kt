/*
 * Represents one timetable lesson that Android components can pass to each other as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so adding or moving a field means changing both methods together. The
 * hand-written equals, hashCode and toString each cover all twenty constructor properties.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TimeTableLessonData(
	var name: String,
	var startTime: String,
	var endTime: String,
	var place: String,
	var description: String,
	var dateFormatted: String,
	var date: Date,
	var coachId: String,
	var trainer: TrainerData?,
	var color: String,
	var pay: Boolean,
	var availability: Int,
	var serviceId: String,
	var appointmentId: String,
	var appointment: Boolean = false,
	var tabId: Int,
	var trainerChange: Boolean = false,
	var newTrainerId: String = "",
	var isCancelled: Boolean = false,
	var tags: List<ScheduleTagData> = emptyList()
): Parcelable {

	/**
	 * No-argument form: empty strings, the current Date, no trainer, availability set to
	 * AVAILABILITY_UNLIMITED (-1), tabId 1, and every flag false.
	 */
	constructor() : this("", "", "", "", "", "", Date(), "", null, "", false, AVAILABILITY_UNLIMITED, "", "", false, 1, false, "", false, emptyList())

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Booleans are written as ints, 1 for true and 0 for false, and the reader turns any non-zero
	 * int back into true.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(name)
			writeString(startTime)
			writeString(endTime)
			writeString(place)
			writeString(description)
			writeString(dateFormatted)
			// The Date goes in as a Serializable, and createFromParcel casts what it reads back to
			// Date.
			writeSerializable(date)
			writeString(coachId)
			// A marker int comes before the trainer: 1 followed by the trainer's own fields, or a
			// lone 0 for null. The reader builds a TrainerData only when the marker is non-zero.
			trainer?.let { data ->
				writeInt(1)
				data.writeToParcel(this, flags)
			} ?: writeInt(0)
			writeString(color)
			writeInt(if (pay) 1 else 0)
			writeInt(availability)
			writeString(serviceId)
			writeString(appointmentId)
			writeInt(if (appointment) 1 else 0)
			writeInt(tabId)
			writeInt(if (trainerChange) 1 else 0)
			writeString(newTrainerId)
			writeInt(if (isCancelled) 1 else 0)
			// Tags are written as a count followed by the raw entries, without per-item null markers
			writeInt(tags.size)
			// The reader builds a list of the written size by calling ScheduleTagData.CREATOR once
			// per index, so each tag's write and read must use the same bytes. For example, a
			// count of 2 causes two reads.
			for (tagData in tags) {
				tagData.writeToParcel(this, flags)
			}
		}
	}

	/**
	 * Compares every property: tags are compared element by element, and trainer by its own
	 * equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TimeTableLessonData) return false

		if (name != other.name) return false
		if (startTime != other.startTime) return false
		if (endTime != other.endTime) return false
		if (place != other.place) return false
		if (description != other.description) return false
		if (dateFormatted != other.dateFormatted) return false
		if (date != other.date) return false
		if (coachId != other.coachId) return false
		if (trainer != other.trainer) return false
		if (color != other.color) return false
		if (pay != other.pay) return false
		if (availability != other.availability) return false
		if (serviceId != other.serviceId) return false
		if (appointmentId != other.appointmentId) return false
		if (appointment != other.appointment) return false
		if (tabId != other.tabId) return false
		if (trainerChange != other.trainerChange) return false
		if (newTrainerId != other.newTrainerId) return false
		if (isCancelled != other.isCancelled) return false
		if (tags != other.tags) return false

		return true
	}

	/**
	 * Folds each property into a running value as result = 31 * result + h. A true boolean adds 1,
	 * a false one adds 0, and a null trainer adds 0. It uses the same fields as equals, so equal
	 * objects hash alike.
	 */
	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + startTime.hashCode()
		result = 31 * result + endTime.hashCode()
		result = 31 * result + place.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + dateFormatted.hashCode()
		result = 31 * result + date.hashCode()
		result = 31 * result + coachId.hashCode()
		result = 31 * result + (trainer?.hashCode() ?: 0)
		result = 31 * result + color.hashCode()
		result = 31 * result + (if (pay) 1 else 0)
		result = 31 * result + availability.hashCode()
		result = 31 * result + serviceId.hashCode()
		result = 31 * result + appointmentId.hashCode()
		result = 31 * result + (if (appointment) 1 else 0)
		result = 31 * result + tabId.hashCode()
		result = 31 * result + (if (trainerChange) 1 else 0)
		result = 31 * result + newTrainerId.hashCode()
		result = 31 * result + (if (isCancelled) 1 else 0)
		result = 31 * result + tags.hashCode()
		return result
	}

	override fun toString(): String {
		return "TimeTableLessonData(name=$name, startTime=$startTime, endTime=$endTime, place=$place, description=$description, dateFormatted=$dateFormatted, date=$date, coachId=$coachId, trainer=$trainer, color=$color, pay=$pay, availability=$availability, serviceId=$serviceId, appointmentId=$appointmentId, appointment=$appointment, tabId=$tabId, trainerChange=$trainerChange, newTrainerId=$newTrainerId, isCancelled=$isCancelled, tags=$tags)"
	}

	companion object {
		/**
		 * Sentinel meaning no availability limit, used as the default by the no-argument
		 * constructor.
		 */
		private const val AVAILABILITY_UNLIMITED : Int = -1

		@JvmField
		val CREATOR: Parcelable.Creator<TimeTableLessonData> = Creator()
	}

	class Creator : Parcelable.Creator<TimeTableLessonData> {
		/**
		 * Reads values in exactly the order writeToParcel wrote them. Each string read uses !!, so
		 * a null string in the parcel throws instead of producing a lesson.
		 */
		override fun createFromParcel(parcel: Parcel): TimeTableLessonData {
			return TimeTableLessonData(parcel.readString()!!,
										parcel.readString()!!,
										parcel.readString()!!,
										parcel.readString()!!,
										parcel.readString()!!,
										parcel.readString()!!,
										parcel.readSerializable() as Date,
										parcel.readString()!!,
										if ((parcel.readInt() != 0)) TrainerData.CREATOR.createFromParcel(parcel) else null,
										parcel.readString()!!,
										parcel.readInt() != 0,
										parcel.readInt(),
										parcel.readString()!!,
										parcel.readString()!!,
										parcel.readInt()!=0,
										parcel.readInt(),
										parcel.readInt() != 0,
										parcel.readString()!!,
										parcel.readInt() != 0,
										List(parcel.readInt()) { ScheduleTagData.CREATOR.createFromParcel(parcel) })
		}

		/**
		 * Returns an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<TimeTableLessonData?> {
			return arrayOfNulls(size)
		}
	}
}
