/*
 * Drives a screen for booking a personal training session with a coach. It loads the coach's
 * services and shows them as items built by uiItemCreator, then lets the user pick a service, a
 * date and a time before it submits an application. Interactor results come back through the
 * output callbacks, and most of them hide the progress bar that was shown when the request
 * started. The services and busyTimes lists keep the last data received, so later selections can
 * reuse it without another request. Chat opens through a separate interactor, which resolves the
 * room id first.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter

import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.personal_training.PersonalTrainingSettings
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime
import bramerex.ru.fitnesskit.modules.personal_training.model.interactor.PersonalTrainingInteractor
import bramerex.ru.fitnesskit.modules.personal_training.model.interactor.PersonalTrainingInteractorOutput
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.PersonalTrainingUIItemCreator
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem
import bramerex.ru.fitnesskit.modules.personal_training.router.PersonalTrainingRouter
import bramerex.ru.fitnesskit.modules.personal_training.view.PersonalTrainingView
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.TimeFormatter

class PersonalTrainingPresenterImpl(
    interactor: PersonalTrainingInteractor,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val uiItemCreator: PersonalTrainingUIItemCreator,
    private val router: PersonalTrainingRouter,
    private val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PersonalTrainingView, PersonalTrainingInteractor>(interactor),
    PersonalTrainingPresenter, PersonalTrainingInteractorOutput,
    ChatRoomIdInteractorOutput {

    companion object {
        /**
         * Equals the picker's minute interval and is subtracted from a service's duration to get
         * the busy-time shift.
         */
        val BUSY_TIME_STEP = PersonalTrainingSettings.MINUTES_INTERVAL
    }

    /**
     * Replaced as a whole on each servicesReceived. Entries are matched by the displayed name to
     * find the id and the duration, so the list is empty until the first response.
     */
    var services = mutableListOf<Service>()
    /**
     * Holds the busy times exactly as received, without any shift, so a later change of service
     * can recompute the shift without fetching again.
     */
    var busyTimes = mutableListOf<BusyTime>()

    override fun requestData() {
        view.showProgressBar()
        interactor.requestCoachServices(view.coachId)
    }

    override fun requestCoachBusyTime(coachId: String, date: String) {
        view.showProgressBar()
        interactor.requestCoachBusyTime(view.coachId, date)
    }

    override fun servicesClicked() {
        view.showServicesPicker(services)
    }

    /**
     * Writes the picked name into the services row and redisplays it. If a time picker is present,
     * it reapplies the stored busy times so that their shift matches the new service's duration.
     */
    override fun serviceSelected(service: String) {
        val data = view.data

        data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()?.let {
            it.value = service
            view.showInfo(data)
        }
        data.filterIsInstance<TimePickerItem>().firstOrNull()?.let {
            // Passes the stored list, not the items already shifted, so shifts never build up
            // across repeated selections.
            updateBusyTimes(busyTimes)
        }
    }

    override fun dateClicked() {
        view.showDatePicker()
    }

    override fun timeClicked() = Unit

    override fun submitClicked() {
        // An unauthenticated user is sent to login, and nothing is validated or sent.
        if (!User.instance.isAuthenticated()) {
            router.openLogin()
            return
        }

        val selectedService = getSelectedService()
        val selectedDate = getSelectedDate()
        val selectedTime = view.selectedTime ?: ""

        // All three values must be non-empty; otherwise the fill-all-fields dialog is shown
        // instead.
        if (selectedService.isEmpty().not() && selectedDate.isEmpty().not() && selectedTime.isEmpty().not()) {
            view.showProgressBar()

            // Looks up the id by display name. When no service matches, an empty id is sent.
            val serviceId = services.firstOrNull { it.name == selectedService }?.id ?: ""
            val coachId = view.coachId
            val date = Calendar.getInstance().let {
                it.time = MonthNameAndDateFormatter.parse(selectedDate)
                // MonthNameAndDateFormatter output carries no usable year, so the current year is
                // forced in; a month earlier than the current one belongs to next year.
                val now = Calendar.getInstance()
                // Example: in November, a choice of "15 February" first gets the current year.
                // February (1) is less than November (10), so the year moves to the next one. An
                // earlier day within the current month stays in the current year.
                it.set(Calendar.YEAR, now.get(Calendar.YEAR))
                if (it.get(Calendar.MONTH) < now.get(Calendar.MONTH)) {
                    it.add(Calendar.YEAR, 1)
                }
                // Gives the JSON-formatted date, then a space, then the selected time string.
                DateFormatterJson.format(it.time) + " $selectedTime"
            }

            interactor.applyForPersonalLesson(serviceId, coachId, date)
        } else {
            view.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_fill_all_fields))
        }
    }

    private fun getSelectedDate(): String =
        view.data.filterIsInstance<DateTitleValueItem>().firstOrNull()?.value ?: ""


    private fun getSelectedService(): String =
        view.data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()?.value ?: ""

    override fun chatClicked() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(
            view.coachId
        )
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // The title joins the first name and last name and is trimmed, so a missing part leaves no
        // stray space.
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim())
    }

    override fun servicesReceived(services: List<Service>) {
        this.services.clear()
        this.services.addAll(services)
        view?.showInfo(uiItemCreator.create(services))
        view?.hideProgressBar()
    }

    /**
     * Stores the raw list before any shift is applied, so that serviceSelected can recompute from
     * the original starts.
     */
    override fun busyTimeReceived(data: List<BusyTime>) {
        busyTimes.clear()
        busyTimes.addAll(data)
        updateBusyTimes(data)
    }

    /**
     * Only the first TimePickerItem gets the shifted times. If the view has no data, an empty list
     * is shown.
     */
    fun updateBusyTimes(data: List<BusyTime>) {
        val items = view?.data
        items?.let {
            val timePickerItems = it.filterIsInstance<TimePickerItem>()
            timePickerItems.firstOrNull()?.let { timePickerItem ->
                timePickerItem.busyTimes = prepareBusyTimes(data)
            }
        }

        // Redisplays the items and hides the progress bar whether or not a time picker was found.
        view?.showInfo(items ?: emptyList<Any>())
        view?.hideProgressBar()
    }

    // Moves each busy start earlier by (duration - step) minutes, unless that would cross into the previous day
    private fun extendBusyTimeFromStart(duration: Int, busyTimes: List<BusyTime>): List<BusyTime> {

        // Example: a duration of 60 with a step of 15 gives 45. A busy start of 10:00 becomes
        // 09:15, so 09:00 is the latest start that ends before the busy period.
        val minutes = duration - BUSY_TIME_STEP

        // Each item is copied before its start is reassigned, so the stored busyTimes keep their
        // original starts.
        val newList = busyTimes.map { it.copy() }.map { busyTime ->

            val date = TimeFormatter.parse(busyTime.startTime)
            val calendar = Calendar.getInstance()
            // A start that fails to parse is left unchanged.
            date?.let {
                calendar.time = date

                val sourceDay = calendar.get(Calendar.DAY_OF_MONTH)
                calendar.add(Calendar.MINUTE, -minutes)
                val newDay = calendar.get(Calendar.DAY_OF_MONTH)

                // If the subtraction crosses midnight, the start is kept as it is instead of
                // wrapping to the previous evening. For example, 00:30 minus 45 minutes would land
                // on the day before.
                if (sourceDay == newDay) {
                    val time = TimeFormatter.format(calendar.time)
                    busyTime.startTime = time
                }
            }
            return@map busyTime
        }

        return newList
    }

    /**
     * With no selected service, no name match, or a duration shorter than the step, the data comes
     * back unshifted as a new list.
     */
    private fun prepareBusyTimes(data: List<BusyTime>): List<BusyTime> {
        val service = getSelectedServiceName()
        val selectedService = services.firstOrNull { it.name == service }
        var busyTimes = data.toList()

        selectedService?.let {
            // A duration equal to the step gives a shift of zero minutes.
            if (it.duration < BUSY_TIME_STEP) {
                return@let
            }
            busyTimes = extendBusyTimeFromStart(it.duration, busyTimes)
        }

        return busyTimes
    }

    private fun getSelectedServiceName(): String =
        view.data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()?.value ?: ""

    /**
     * Each error callback hides the progress bar and shows its own message in a dialog with an
     * empty title.
     */
    override fun errorConflict() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_failed_to_leave_request))
    }

    override fun errorPaymentRequired() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message__not_enroll_to_workout))
    }

    override fun errorNoReasonToCreateAppointment() {
        view?.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_need_to_buy_service))
    }

    /**
     * Does nothing on this screen.
     */
    override fun availableTrainersReceived(trainers: MutableList<PersonalAppointmentTrainer>) {
    }

    override fun successApplyForPersonalLesson() {
        // The analytics event is reported only after an application succeeds.
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_PERSONAL_LESSON)
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_app_accepted))
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_vot_execute_this_action))
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_trainer_not_use_app))
    }
}
