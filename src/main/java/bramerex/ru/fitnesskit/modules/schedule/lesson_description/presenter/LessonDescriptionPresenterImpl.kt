/*
 * Drives a group-lesson detail screen: it chooses which enroll, payment or status button the view
 * shows and sends each click to login, family enrollment, an agreement dialog, prepayment, chat,
 * calendar, sharing or the coach screen. Loading starts in requestData, which fetches
 * multi-account users, the matching coach, the record status and lesson availability;
 * receivedLessonAvailable then fetches the recorded clients and sets the button. The fields
 * multiAccount, lessonStatus, lessonAvailableInfo and coachData are filled by these asynchronous
 * results and read by the click handlers, so clicks that need them do nothing until the data has
 * arrived.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter

import android.content.DialogInterface
import android.util.Log
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.changeDateFormat
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer

class LessonDescriptionPresenterImpl(
    interactor: LessonDescriptionInteractor,
    private val employeesInteractor: EmployeesInteractor,
    private val router: LessonDescriptionRouter,
    val resourcesProvider: ResourcesProvider
) : BasePresenter<LessonDescriptionView, LessonDescriptionInteractor>(interactor), LessonDescriptionPresenter, LessonDescriptionInteractorOutput {

    /**
     * True only after getMultiAccountUsers receives more than one user; until then every check
     * treats the account as single.
     */
    private var multiAccount = false
     /**
      * A non-null status whose entry is true makes receivedLessonAvailable stop before changing
      * the button, so the record info stays on screen.
      */
     var lessonStatus: LessonStatus? = null
    /**
     * Latest availability result; subscribeClicked, buyClicked and showFullError do nothing while
     * it is null.
     */
    private var lessonAvailableInfo: LessonAvailable? = null

    /**
     * First employee whose coachId matches the view's; stays null when none matches, making
     * coachItemClicked a no-op.
     */
    private var coachData: CoachData? = null

    /**
     * Unauthenticated users go to login. Multi-account users go to the family enrollment screen.
     * Otherwise the loaded availability decides among the agreement dialog, a direct subscribe and
     * the full error.
     */
    override fun subscribeClicked() {
        if (!User.instance.isAuthenticated) {
            router.openLogin()
        } else {
            if (multiAccount) {
                router.openFamilySubscribe(view.lessonData, view.userToken)
                // The button is re-enabled at once because enrollment continues on the family
                // screen and no result comes back here.
                view?.enableSubscribeButton(true)
            } else {
                lessonAvailableInfo?.let {
                    if (it.access) {
                        // An empty agreement text skips the dialog and subscribes directly.
                        if (it.agreementText.isNotEmpty())
                            showAgreementDialog(it.agreementText)
                        else subscribe()
                    } else showFullError()
                }
            }
        }
    }

    /**
     * The progress bar shown here is hidden in the output callbacks of this class, such as
     * applyGroupLessonSuccess, applyError or availableSlotsFinishedError.
     */
    fun subscribe() {
        view.showProgressBar()
        interactor.subscribe(view.lessonData)
    }

    private fun showAgreementDialog(agreementText: String) {
        // Only the positive button starts subscribe; any other button closes the dialog without
        // enrolling.
        view?.showDialog("", agreementText, "", resourcesProvider.getString(R.string.cancel)) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> subscribe()
            }
        }
    }

    override fun errorClicked() {
        showFullError()
        view?.enableSubscribeButton(true)
    }

    override fun getMultiAccountStatus(): Boolean {
        return multiAccount
    }

    override fun openToClientsList() {
        // Passes 0 slots when availability has not loaded yet.
        router.openClientsList(view.lessonData, lessonAvailableInfo?.availableSlots ?: 0,view?.buttonStatus)
    }

    /**
     * Falls back to the generic error message when the availability carries no full error text;
     * does nothing when availability is null.
     */
    private fun showFullError() {
        lessonAvailableInfo?.let {
            if (it.errorMessageFull.isEmpty()) {
                view.showCommonErrorMessage()
            } else {
                view.showDialog("", it.errorMessageFull)
            }
        }
    }

    /**
     * Opens the category screen when the purchased services for this lesson's service contain
     * products. An empty list, null products or a failed request all fall back to the plain
     * service description.
     */
    override fun openServiceDescription(callback: OnBuyClickListener) {
        view?.showProgressBar()
        interactor
            .getPurchasedServices(view?.lessonData?.serviceId ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { categoryDto ->
                    view?.hideProgressBar()
                    categoryDto.products?.let {
                        if (it.isNotEmpty()) {
                            router.openCategoryFragment(
                                mapCategoryData(categoryDto),
                                view.coachId ?: "",
                                view?.lessonData?.appointmentId ?: ""
                            )
                        } else {
                            purchasedServicesHasNotBeenReceived(callback)
                        }
                    } ?: purchasedServicesHasNotBeenReceived(callback)
                },
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)

                    purchasedServicesHasNotBeenReceived(callback)
                }
            )
    }

    /**
     * Missing view or lesson fields become empty strings, so the router always receives non-null
     * arguments.
     */
    private fun purchasedServicesHasNotBeenReceived(callback: OnBuyClickListener ) {
        router.openServiceDescription(
            view?.lessonData?.serviceId ?: "",
            callback,
            view?.coachId ?: "",
            view?.lessonData?.name ?: "",
            view?.lessonData?.description ?: "",
            view?.lessonData?.appointmentId ?: ""
        )
    }

    /**
     * Recursively maps child categories, so nested categories keep their structure; null names,
     * lists and image URLs become empty values.
     */
    private fun mapCategoryData(categoryDto: CategoryDto): CategoryData {
        return CategoryData(
            categoryDto.category ?: "",
            categoryDto?.childCategories?.map { categoryDto2 -> mapCategoryData(categoryDto2) } ?: emptyList(),
            categoryDto?.products?.map { productDto -> mapProduct(productDto) } ?: emptyList(),
            categoryDto.imageUrl ?: ""
        )
    }

    /**
     * Fills null DTO fields with defaults: empty strings, false, a price of 0f and an empty
     * employee list. The thirteenth argument is always false, and the old price passes through
     * BalanceFormatter.
     */
    private fun mapProduct(productDto: ProductDto): ProductData {
        return ProductData(
            productDto.id ?: "",
            productDto.name ?: "",
            productDto.description ?: "",
            productDto.needVerification ?: false,
            productDto.category ?: "",
            productDto.imageUrl ?: "",
            productDto.duration ?: "",
            BalanceFormatter().formatBalance(productDto.oldPrice?.toString()),
            productDto.price ?: 0f,
            productDto.isMembership ?: false,
            productDto.isRecurrent ?: false,
            productDto.isPromotion ?: false,
            false,
            productDto.employees ?: emptyList(),
            productDto.tin ?: ""
        )
    }

    /**
     * Opens prepayment for a group lesson, using the price from the loaded availability. The
     * appointment id travels as a JSON string such as {"group_appointment_id":"42"}.
     */
    override fun buyClicked() {
        lessonAvailableInfo?.let {
            view.run {
                // Builds the purchase description from the formatted date, start and end time and
                // the trainer name, or an empty name when there is no trainer.
                val itemDescription = resourcesProvider
                    .getString(
                        R.string.schedule_lesson_descr_description_with_arguments,
                        lessonData.dateFormatted,
                        lessonData.startTime,
                        lessonData.endTime,
                        lessonData.trainer?.name ?: ""
                    )


                Log.d("lessons","item-description = $itemDescription")

                val jsonGroupAppointmentId = JSONObject()
                jsonGroupAppointmentId.put("group_appointment_id",lessonData.appointmentId)
                router.openPrePayment(
                    PrePaymentData(
                        OperationType.GROUP_LESSON, lessonData.name, itemDescription,
                        lessonData.serviceId, it.price, lessonData.coachId, false,
                        false, "", jsonGroupAppointmentId.toString()
                    )
                )
            }
        }
    }

    /**
     * Does nothing when the view or its lesson data is absent.
     */
    override fun calendarClicked() {
        view?.let {
            it.lessonData?.let {
                view?.addToCalendar(it.name, it.date, it.startTime, it.endTime)
            }
        }
    }

    /**
     * The progress bar is hidden later by lessonCancelled or lessonCancelError.
     */
    override fun cancelClicked() {
        view.showProgressBar()
        interactor.cancelLessonRecord(view.lessonData.appointmentId)
    }

    /**
     * Runs after shareClicked asks the interactor for the club name; the invite text combines
     * lesson name, month-and-day date, start time and club.
     */
    override fun clubNameReceived(clubName: String) {
        val lessonData = view.lessonData
        val descriptionInvite = resourcesProvider
            .getString(
                R.string.schedule_lesson_descr_description_invite_with_arguments,
                lessonData.name,
                MonthNameAndDateFormatter.format(lessonData.date),
                lessonData.startTime,
                clubName
            )
        view.showShareDialog(descriptionInvite)
    }

    override fun shareClicked() {
        interactor.getClubName()
    }

    /**
     * Starts every load for the screen. Results arrive asynchronously, so the order in which the
     * button-setting callbacks run is not fixed by this method.
     */
    override fun requestData() {
        getMultiAccountUsers()
        employeesInteractor
            .getEmployees(cacheMode = CacheMode.WITH_BACKUP)
            .observeOn(Schedulers.computation())
            .map { it.filter { it.coachId.isNotEmpty() && it.coachId == view?.coachId } }
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogConsumer {
                view?.coachItemEnable(it.isNotEmpty())
                it.firstOrNull()?.let {
                    coachData = it
                }
            }

        // Authenticated users see a disabled button until the record status and availability
        // arrive. Guests get a finished or enroll title straight away from the view's finished
        // flag.
        if (User.instance.isAuthenticated) {
            view.showAppointmentButtonDisabled()
            interactor.requestRecordStatus(view.lessonData.appointmentId)
        } else {
            if (view.isLessonFinished) {
                view.showAppointmentButton(LessonDescriptionSettings.LESSON_FINISHED)
            } else {
                view.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
            }
        }

        // Availability is requested for every user; its result is handled in
        // receivedLessonAvailable.
        interactor.isLessonAvailable(view.lessonData.appointmentId, view.lessonData.date)
        view.showAvailableSlotsLoadingAnimation()


    }

    /**
     * Converts a date from the DateFormatterJson format to day and month-name text in the Russian
     * locale; used for the chat message.
     */
    private fun prepareDate(date: String): String {
        return changeDateFormat(date, DateFormatterJson, SimpleDateFormat("dd MMMM", Locale("ru", "RU")))
    }

    /**
     * Sets slot counts and the button in a fixed order of checks, each of which may return early.
     * A recorded user (entry true) stops before the button changes. The lessons-finished error
     * code disables the button last. Guests are always reset to the enroll title at the end.
     */
    override fun receivedLessonAvailable(lessonAvailable: LessonAvailable) {
        view?.hideProgressBar()
        view?.hideRefreshProgressBar()
        this.lessonAvailableInfo = lessonAvailable
        // If the view or the lesson date is null, the access throws a NullPointerException. It is
        // printed and skipped so the button logic still runs; the null check below then stops when
        // the view is gone.
        try {
            getRecordedClients(
                view.lessonData.appointmentId,
                DateFormatterJson.format(view.lessonData.date)
            )
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

        if (view == null) {
            return
        }
        val lessonData = view.lessonData
        // Availability -1 on the lesson hides the button and shows the no-entry clients view,
        // ignoring the response.
        if (lessonData.availability == -1) {
            view.hideAppointmentButton()
            view.showRecordedClientsViewNoEntry(true)
            return
        }

        // With availableSlots -2 and lesson availability 12, this line first shows -2 and the next
        // check replaces it with 12.
        if (lessonAvailable.availableSlots != -1 && lessonData.availability != -1) {
            view.showAvailableSlots(lessonAvailable.availableSlots)
        }

        if (lessonAvailable.availableSlots == -2 && lessonData.availability != -1) {
            view.showAvailableSlots(lessonData.availability)
        }

        lessonStatus?.let {
            if (it.entry) return
        }

        if (lessonData.availability == -1 && !lessonData.pay &&
            lessonAvailable.shouldHideAppointmentButton
        ) {
            view.makeAppointmentButtonNoEntry()
            return
        }

        // Slots 0 gives the no-slots title whatever the price. A price of 0 with slots 5 gives the
        // finished title, the multi-account title, or the server errorMessage (ENROLL_LESSON when
        // it is empty). A price of 500 with slots 3 shows a payment button for 500.
        if (lessonAvailable.price <= 0 || lessonAvailable.availableSlots == 0) {
            if (lessonAvailable.availableSlots == 0) {
                view.showAppointmentButton(LessonDescriptionSettings.NO_SLOTS_AVAILABLE)
            } else {
                val buttonTitle = lessonAvailable.errorMessage
                    ?.takeIf { it.isNotEmpty() }
                    ?: LessonDescriptionSettings.ENROLL_LESSON

                if (view.isLessonFinished) {
                    view.showAppointmentButton(LessonDescriptionSettings.LESSON_FINISHED)
                } else if (multiAccount) {
                    view.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT)
                } else {
                    view.showAppointmentButton(buttonTitle)
                }
            }
        } else {
            view.showPaymentButton(lessonAvailable.price)
        }

        // A finished-lessons error disables whatever button was just set and skips the error text
        // and the guest reset.
        if (lessonAvailable.errorCode == LessonDescriptionSettings.LESSONS_FINISHED_ERROR_CODE) {
            view.showAppointmentButtonDisabled()
            return
        }

        // The full error text is shown unless it equals the common error message, which is hidden
        // instead.
        if (lessonAvailable.errorMessageFull != Settings.COMMON_ERROR_MESSAGE) {
            view?.showErrorMessageFull(lessonAvailable.errorMessageFull)
        } else {
            view?.hideErrorMessageFullText()
        }

        if (!User.instance.isAuthenticated) {
            view.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
        }

    }

    override fun coachItemClicked() {
        coachData?.let {
            router.openCoach(it)
        }
    }

    /**
     * Clients are shown only to authenticated users. When availability has not loaded, -2 is
     * passed as the slot count; on failure the skeleton is hidden.
     */
    override fun getRecordedClients(appointmentId: String, date: String) {
        interactor.getRecordedClients(appointmentId, date)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (User.instance.isAuthenticated) {
                        view.updateRecordedClientsView(it.clients, lessonAvailableInfo?.availableSlots ?: -2)
                    }
                },
                onError = { view?.hideSkeleton(); ErrorHandler().handle(it)
                }
            )
    }

    /**
     * Функция решает, нужно ли показать кнопку "Я пойду". При этом для показа или скрытия кнопки
     * может использоваться информация как в LessonAvailable, так и LessonStatus
     */
    override fun receivedLessonStatus(lessonStatus: LessonStatus) {
        // Stores the status so a later receivedLessonAvailable can stop early for a recorded user.
        view?.hideProgressBar()
        this.lessonStatus = lessonStatus
        if (lessonStatus.entry) {
            // если вернулось true, кнопка "запись на курс" скрывается(показывается информация о записи)
            view?.showRecordInfo()
        }
    }

    /**
     * Handles a failed request with the generic error message.
     */
    override fun error() {
        view.let {
            it?.hideProgressBar()
            it?.showCommonErrorMessage()
        }
    }

    /**
     * Ends the progress state without telling the user anything.
     */
    override fun lightError() {
        view.let {
            it?.hideProgressBar()
        }

    }

    /**
     * A blank server message falls back to the generic error; otherwise the message is shown as
     * is.
     */
    override fun applyError(message: String) {
        view.let {
            it?.hideProgressBar()
            if (message.isNotBlank())
                it?.showDialog("", message)
            else
                it?.showCommonErrorMessage()
        }

    }

    /**
     * Shown when enrollment fails because no places are left.
     */
    override fun availableSlotsFinishedError() {
        view?.let {
            it.hideProgressBar()
            it.showDialog("", resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_places))
        }
    }

    /**
     * Clearing lessonStatus before asking for availability again lets receivedLessonAvailable
     * rebuild the enroll button instead of returning early.
     */
    override fun lessonCancelled() {
        view?.hideProgressBar()
        val scheduleLessonDescrAlertMsgCancelSuccess = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_cancel_success)
        view?.showDialog("", scheduleLessonDescrAlertMsgCancelSuccess)
        lessonStatus = null
        view?.showAppointmentButtonDisabled()
        interactor.isLessonAvailable(view.lessonData.appointmentId, view.lessonData.date)
    }

    /**
     * An empty description falls back to the no-cancel string; the Settings flag picks the special
     * cancel-error alert over the plain dialog.
     */
    override fun lessonCancelError(description: String) {
        view.let {
            it?.hideProgressBar()
            val showMessage = description.takeIf { it.isNotEmpty() }
                    ?: resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_cancel_lesson)
            if (Settings.CANCEL_GROUP_LESSON_IN_CHAT) {
                view.showLessonCancelErrorAlert(showMessage)
            } else {
                view.showDialog("", showMessage)
            }


        }
    }

    /**
     * Opens chat with a cancellation message built from the lesson name, the converted date and
     * the start time.
     */
    override fun writeToChatClicked() {
        val lessonData = view.lessonData
        val prefilledMessage = resourcesProvider
            .getString(
                R.string.schedule_lesson_descr_write_to_chat_to_cancel,
                lessonData.name,
                prepareDate(lessonData.dateFormatted),
                lessonData.startTime
            )
        router.openChat(prefilledMessage)
    }

    /**
     * Resets the button to the enroll title and stops the progress bar.
     */
    override fun userNotauthorized() {
        view?.hideProgressBar()
        view?.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)

    }

    /**
     * Setting the status to entry true before asking for availability again makes
     * receivedLessonAvailable stop early and keep the record info shown.
     */
    override fun applyGroupLessonSuccess() {
        lessonStatus = LessonStatus(true)
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_GROUP_LESSON)
        view?.hideProgressBar()

        // показать попап, что пользователь записался на курс
        val enrollAlertMessage = resourcesProvider
            .getString(R.string.schedule_lesson_descr_alert_msg_you_enroll_with_arguments, view?.lessonData?.name ?: "")
        view?.showDialog("", enrollAlertMessage)

        // скрыть кнопку "Я пойду на курс". Показать информацию, что пользователь уже записан на курс.
        view?.showRecordInfo()

        // запросить доступность слотов курса

        interactor.isLessonAvailable(view.lessonData.appointmentId, view.lessonData.date)
    }

    /**
     * Skipped for guests, so multiAccount stays false for them. A list of 2 users sets it to true
     * and a list of 1 sets it to false; errors leave it unchanged.
     */
    override fun getMultiAccountUsers() {
        if (User.instance.isAuthenticated) {
            interactor
                .getUsers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { list -> multiAccount = list.size > 1 },
                    onError = { ErrorHandler().handle(it) }
                )
        }
    }
}
