/*
 * Holds the selections made on the personal lesson screen in one shared instance and notifies a
 * single listener when the date changes or busy times are requested. Blocks read and write it
 * through the accessor functions, and the presenter reads the selections on submit.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage

import kotlinx.datetime.LocalDateTime
import bramerex.ru.fitnesskit.base.BaseScreenStorage
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

class ApplyForPersonalLessonScreenStorage : BaseScreenStorage {
    var trainerId: String? = null
    /**
     * Only this property notifies the listener when assigned; setting the trainer, time or service
     * does not.
     */
    var date: LocalDateTime? = null
        set(value) {
            field = value
            listener?.onDataChanged()
        }
    var time: String? = null
    var service: Service? = null

    var listener: DataChangedListener? = null

    // The blocks reach the state through Java-style accessors too.
    @JvmName("getTrainerIdFun") fun getTrainerId() = trainerId
    @JvmName("getDateFun") fun getDate() = date
    /**
     * The JvmName renames stop these functions from clashing with the JVM getters and setters that
     * Kotlin generates for the properties; setDate goes through the property setter, so it still
     * notifies the listener.
     */
    @JvmName("setDateFun") fun setDate(value: LocalDateTime?) { date = value }
    @JvmName("setTimeFun") fun setTime(value: String?) { time = value }
    @JvmName("getServiceFun") fun getService() = service
    @JvmName("setServiceFun") fun setService(value: Service?) { service = value }
    @JvmName("setListenerFun") fun setListener(value: DataChangedListener?) { listener = value }

    /**
     * Fires the listener even though no data changed, so it can refresh on demand.
     */
    fun updateBusyTimes() {
        listener?.onDataChanged()
    }

    override fun clearState() {
        trainerId = null
        date = null
    }

    interface DataChangedListener {
        fun onDataChanged()
    }

    companion object {
        /**
         * Single instance returned both by instance and by getInstance.
         */
        val instance = ApplyForPersonalLessonScreenStorage()
        @JvmName("getInstanceFun") fun getInstance() = instance
    }
}
