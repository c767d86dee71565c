/*
 * Runs the personal-appointment screen: the user picks a service, date and time, each pick reloads
 * the free trainers, and enrolling sends the service id, trainer and date-time to the interactor.
 * The picks live in the view's items; the presenter itself keeps only the service list loaded by
 * requestData. Interactor callbacks hide the progress bar and turn each result into a trainer
 * list, a dialog or a chat screen.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

import com.yandex.metrica.YandexMetrica
import java.text.ParseException
import java.util.Date
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime
import bramerex.ru.fitnesskit.modules.personal_training.model.interactor.PersonalTrainingInteractor
import bramerex.ru.fitnesskit.modules.personal_training.model.interactor.PersonalTrainingInteractorOutput
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.fitnesskit.modules.team.personal_appointment.router.PersonalAppointmentRouter
import bramerex.ru.fitnesskit.modules.team.personal_appointment.view.PersonalAppointmentView
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.TimeFormatter

class PersonalAppointmentPresenterImpl(
        val view: PersonalAppointmentView,
        val chatRoomIdInteractor: ChatRoomIdInteractor,
        val interactor: PersonalTrainingInteractor,
        val router: PersonalAppointmentRouter,
        val resourceProvider: ResourcesProviderImpl
) : PersonalAppointmentPresenter, PersonalTrainingInteractorOutput, ChatRoomIdInteractorOutput {

    /**
     * Must run before picks can match anything, since servicesReceived is what fills services.
     */
    override fun requestData() {
        view.showProgressBar()
        interactor.requestAllServices()
    }

    override fun serviceSelected(service: String) {
        // Does nothing when the view has no services item.
        view.servicesItem?.let {
            it.value = service
            view.updateView()
            requestAvailableTrainers()
        }
    }

    /**
     * Used in the success dialog; gives an empty name when the view has no services item.
     */
    private fun getSelectedServiceName(): String {
        return view.servicesItem?.value ?: ""
    }

    override fun serviceClicked() {
        // Services stay empty until servicesReceived arrives, so a click before then shows the
        // no-services dialog instead of an empty picker.
        if (services.isEmpty()) {
            view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_trainer_have_not_services))
        } else {
            view.showServicesPicker(services)
        }
    }

    override fun buyCoachServicesSelected(trainerId: String) {
        router.showCoachServices(trainerId)
    }

    override fun trainerClicked(item: PersonalAppointmentTrainerItem) {
    }

    /**
     * The search runs only when all three items exist; a missing item returns quietly, before any
     * progress bar is shown.
     */
    private fun requestAvailableTrainers() {
        val serviceItem = view.servicesItem ?: return
        val dateItem = view.dateItem ?: return
        val timeItem = view.timeItem ?: return

        view.showProgressBar()

        // Matches by display name, so the first service with that name wins.
        val service = services.find { it.name == serviceItem.value }
        if (service == null) {
            view.hideProgressBar()
            view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_service_not_found))
            return
        }

        var newDate = ""

        // An empty or unparsable date goes out as an empty string rather than stopping the search.
        if (dateItem.value.isNotEmpty()) {
            try {
                val date = DateFormatter.parse(dateItem.value)
                date?.let {
                    newDate = DateFormatterJson.format(date)
                }
            } catch (e: ParseException) {
            }
        }

        val time = timeItem.value

        interactor.requestAvailableTrainers(service, newDate, time)
    }

    /**
     * Refilled in place by servicesReceived; requestAvailableTrainers and enrollClicked search it
     * by name.
     */
    var services: MutableList<Service> = ArrayList()

    override fun dateClicked() {
        view.showDatePicker(null)
    }

    /**
     * The date is kept as display text and later parsed back into the request format, so
     * DateFormatter must read what it writes.
     */
    override fun dateSelected(date: Date) {
        val item = view.dateItem ?: return
        item.value = DateFormatter.format(date)
        view.updateView()
        requestAvailableTrainers()
    }

    override fun timeSelected(time: Date) {
        val item = view.timeItem ?: return
        item.value = TimeFormatter.format(time)
        view.updateView()
        requestAvailableTrainers()
    }

    override fun timeClicked() {
        view.showTimePicker()
    }

    /**
     * The progress bar shown here is hidden by the chat room callbacks.
     */
    override fun chatClicked(trainerId: String) {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(trainerId)
    }

    /**
     * Checks run in order service, date, time, and only the first missing value gets a dialog.
     */
    override fun enrollClicked(trainerId: String) {
        val serviceItem = view.servicesItem ?: return
        val dateItem = view.dateItem ?: return
        val timeItem = view.timeItem ?: return

        val service = services.find { it.name == serviceItem.value }
        val serviceId = service?.id ?: ""
        if (serviceId.isEmpty()) {
            view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_service))
        } else if (dateItem.value.isEmpty()) {
            view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_date))
        } else {

            var newDate = ""
            try {
                val date = DateFormatter.parse(dateItem.value)

                date?.let {
                    newDate = DateFormatterJson.format(date)
                }
            } catch (e: ParseException) {
                view.showCommonErrorMessage()
            }

            val time = timeItem.value
            if (time.isEmpty()) {
                view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_time))
            } else {
                view.showProgressBar()
                // The slot is sent as one string: the JSON-format date, a space, then the time
                // text as TimeFormatter stored it.
                interactor.applyForPersonalLesson(serviceId, trainerId, "$newDate $time")
            }
        }
    }

    override fun availableTrainersReceived(trainers: List<PersonalAppointmentTrainer>) {
        view.hideProgressBar()
        // Maps field by field to view items; an empty list still reaches the view.
        val items = trainers.map { PersonalAppointmentTrainerItem(it.name, it.trainerId, it.position, it.phone, it.photo) }
        view.showAvailableTrainers(items)
    }

    override fun servicesReceived(services: List<Service>) {
        view.hideProgressBar()
        // Clear then add keeps the same list object, so a repeat delivery replaces the services
        // rather than appending to them.
        this.services.clear()
        this.services.addAll(services)
    }

    /**
     * Each error callback hides the progress bar before showing its own message.
     */
    override fun errorNoReasonToCreateAppointment() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_need_to_buy_service))
    }

    override fun busyTimeReceived(data: List<BusyTime>) {
    }

    override fun successApplyForPersonalLesson() {
        view.hideProgressBar()
        // The analytics event is reported only after the interactor confirms the application.
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_PERSONAL_LESSON)
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_service_to_apply_with_arguments, getSelectedServiceName()))
    }

    override fun errorConflict() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_not_leave_service))
    }

    override fun errorPaymentRequired() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_not_enroll_to_lesson))
    }

    override fun error() {
        view.hideProgressBar()
        view.showCommonErrorMessage()
    }

    /**
     * Opens the chat with the room id and the user's nickname once the room is found.
     */
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view.hideProgressBar()
        router.openChat(roomId, user.getNickName())
    }

    override fun getChatErrorUserNotFound() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.scheduled_lessons_alert_msg_not_use_app))
    }
}
