/*
 * Runs the scheduled-lessons screen: view events are forwarded to the lessons interactor, the
 * chat-room interactor or the router, and the interactors answer through the output callbacks
 * implemented here. Loading runs requestLessons, then the interactor, then receiveLessons, then
 * the mapper, then the view; a successful cancel re-runs that load. A chat lookup ends in
 * getChatRoomSuccess, getChatErrorUserNotFound or error. Each of these, like receiveLessons and
 * cancelError, hides the progress bar. Clicked rows are repackaged into the data types that the
 * destination screens take.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorOutput
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsView

class ScheduledLessonsPresenterImpl(
    interactor: ScheduledLessonsInteractor,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val router: ScheduledLessonsRouter,
    private val mapper: ScheduledLessonsMapper,
    val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<ScheduledLessonsView, ScheduledLessonsInteractor>(interactor),
    ScheduledLessonsPresenter,
    ScheduledLessonsInteractorOutput,
    ChatRoomIdInteractorOutput {

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // Trimming drops the space left behind when one name part is empty; for example, "Anna"
        // and "" become "Anna".
        val userName = "${user.userName} ${user.lastName}"
        router.openChat(roomId, userName.trim())
    }

    /**
     * Shared failure callback: it hides the progress bar and shows the generic error message.
     */
    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        // Dialogs in this class use an empty title and take their message from string resources.
        view?.showDialog(
            "",
            resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_not_use_app)
        )
    }

    override fun requestLessons() {
        interactor.requestLessons()
    }

    override fun cancelSuccess() {
        // Refreshes the list after a cancel; hiding the progress bar, if one was shown, is left to
        // receiveLessons.
        requestLessons()
    }

    override fun cancelError() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_not_cancel)
        )
    }

    override fun receiveLessons(lessons: List<ScheduledLessonData>) {
        view?.hideProgressBar()
        view?.showPersonalLessons(mapper.map(lessons))
    }

    override fun phoneClicked(phone: String) {
        // An empty number cannot be dialled, so a dialog is shown instead of starting a call.
        if (phone.isEmpty()) {
            view.showDialog(
                "",
                resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_trainer_is_not_listed_app)
            )
        } else {
            // The stored number is dialled with a plus sign in front, so "123" becomes "+123".
            view.call("+$phone")
        }
    }

    override fun chatClicked(crmId: String) {
        // No progress bar is shown here; the answer arrives through getChatRoomSuccess,
        // getChatErrorUserNotFound or error.
        chatRoomIdInteractor.requestChatRoomId(
            crmId
        )
    }

    override fun cancelClicked(appointmentId: String, isApproved: Boolean) {
        // Approved and unapproved appointments go to different interactor calls, and only the
        // unapproved path shows a progress bar first; results come back through cancelSuccess or
        // cancelError.
        if (isApproved) {
            interactor.cancelAppointment(appointmentId)
        } else {
            view.showProgressBar()
            interactor.cancelNotApprovedAppointment(appointmentId)
        }
    }

    override fun groupLessonClicked(groupLessonItem: GroupLessonItem) {
        // The display name is joined and trimmed in the same way as in getChatRoomSuccess; the
        // last argument is passed empty.
        val trainerData = TrainerData(
            groupLessonItem.userCrmId,
            "${groupLessonItem.userName} ${groupLessonItem.userLastName}".trim(),
            groupLessonItem.userName,
            groupLessonItem.userLastName,
            groupLessonItem.position,
            groupLessonItem.userImage,
            ""
        )

        // Arguments are positional, so their order must match the TimeTableLessonData constructor;
        // the literal values fill the positions for which the group row carries no data.
        val timetableLessonData = TimeTableLessonData(
            groupLessonItem.lessonName,
            groupLessonItem.startTime,
            groupLessonItem.endTime,
            groupLessonItem.place,
            groupLessonItem.description,
            groupLessonItem.dateFormatted,
            groupLessonItem.date,
            "",
            trainerData,
            groupLessonItem.color,
            false,
            groupLessonItem.availability,
            "",
            groupLessonItem.appointmentId,
            true,
            0
        )
        router.openLessonDescription(
            timetableLessonData
        )
    }

    override fun personalLessonClicked(personalLessonItem: PersonalLessonItem) {
        val data = PersonalLessonDescriptionData(
            userName = personalLessonItem.userName,
            userLastName = personalLessonItem.userLastName,
            userCrmId = personalLessonItem.userCrmId,
            userImage = personalLessonItem.userImage,
            lessonName = personalLessonItem.lessonName,
            position = personalLessonItem.position,
            description = personalLessonItem.description,
            startTime = personalLessonItem.startTime,
            endTime = personalLessonItem.endTime,
            appointmentId = personalLessonItem.appointmentId,
            date = personalLessonItem.date,
            place = personalLessonItem.place,
            color = personalLessonItem.color,
            isApproved = personalLessonItem.isApproved,
            type = personalLessonItem.type
        )
        // A trainer CRM id of exactly "0" opens the description with isGroupLesson set to true;
        // any other id, including an empty one, passes false.
        if (personalLessonItem.userCrmId == "0") {
            router.openPersonalLessonDescription(
                trainerData = data,
                isGroupLesson = true
            )
        } else {
            router.openPersonalLessonDescription(
                trainerData = data,
                isGroupLesson = false
            )
        }
    }

    override fun openChooseTraining() {
        router.openChooseTraining()
    }

    override fun openFaq() {
        // The help page is a fixed address, handed to the view to open externally.
        view?.openUrlExternal("https://help.sport-center.example/knowledge/plan_app/")
    }

}
