/*
 * Shows one timetable lesson, passed in as a TimeTableLessonData inside the arguments bundle, and
 * serves as the view for a LessonDescriptionPresenter that LessonDescriptionAssembler attaches.
 * initViewsKotlin fills the fixed content (name, place, trainer, date, time, duration, colour,
 * description) and sets up the recorded-clients block according to the community flag and the
 * login state. After that the presenter calls back in to switch the single signup/cancel/buy
 * button between its states, to show the slot count behind a fading loader, and to fill the
 * recorded-clients view in place of its skeleton. The button's current title is shared state:
 * subscribe and getButtonStatus read it back to decide what a tap means. imageName, once set to
 * "ic_no_lesson", stops later availability text from appearing.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.yandex.metrica.YandexMetrica

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.lesson_description_fragment_v2.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.community.CommunitySettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto
import bramerex.ru.fitnesskit.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.ui.DefaultIconButton
import bramerex.ru.fitnesskit.ui.RecordedClientsView
import bramerex.ru.fitnesskit.ui.TrainerView
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class LessonDescriptionFragment2 : BaseFragment<LessonDescriptionPresenter>(), LessonDescriptionView {

    companion object {
        /**
         * Bundle key under which newInstance stores the lesson; getLessonData and getCoachId read
         * it back.
         */
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * The lesson is stored as a Parcelable in the arguments rather than a field, so it is
         * restored with the fragment's arguments when Android recreates the fragment.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment2 {
            val fragment = LessonDescriptionFragment2()
            val args = Bundle()
            args.putParcelable(LESSON_DATA_ARG, lessonData)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Loaded in initViewsKotlin and started on imageLoading by showAvailableSlotsLoadingAnimation;
     * it is cleared from the view again in showAvailableSlots.
     */
    private var animateRotate: android.view.animation.Animation? = null

    /**
     * Set only by changeUserBlock and changeAvailableSlotsText, always to "ic_no_lesson". While it
     * holds that value, showAvailability leaves the availability text hidden.
     */
    private var imageName: String? = null
    /**
     * Created only when SHOW_CLIENTS_GROUP_LESSON is on. It stays null otherwise, and hideSkeleton
     * then does nothing.
     */
    private var recordedViewSkeleton: ViewSkeletonScreen? = null

    /**
     * The assembler receives this fragment and supplies the presenter that the other methods call.
     */
    override fun initPresenter() {
        LessonDescriptionAssembler().assemble(this)
    }

    /**
     * Also run by swipe-to-refresh, which initViewsKotlin registers.
     */
    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource(): Int {
        return R.layout.lesson_description_fragment_v2
    }

    /**
     * Order: fixed lesson content from the arguments first, then the loader animation, then the
     * recorded-clients block chosen by the community flag, then behaviour that depends on login.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        initToolbar()
        showLessonDescription(this.getLessonData())

        animateRotate = AnimationUtils.loadAnimation(context, R.anim.rotate_center)

        val availability: TextView? = requireView().findViewById(R.id.lessonDescriptionAvailability)
        availability?.setTextColor(Settings.COLOR_PRIMARY)

        //Показываем скелетон
        if (CommunitySettings.SHOW_CLIENTS_GROUP_LESSON) {
            requireView().findViewById<RecordedClientsView>(R.id.recordedClientsView).visibility =
                View.VISIBLE

            requireView().findViewById<ConstraintLayout>(R.id.lessonDescriptionOldFreeSpace).visibility =
                View.GONE

            // The skeleton takes the view's place and id until hideSkeleton, so the view is read from
            // the synthetic cache, filled here before the swap.
            recordedViewSkeleton = Skeleton.bind(recordedClientsView)
                .load(R.layout.recorded_clients_view)
                .show()

            recordedClientsView.apply {
                setProgress()
            }
        } else {
            requireView().findViewById<RecordedClientsView>(R.id.recordedClientsView).visibility =
                View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.lessonDescriptionOldFreeSpace).visibility =
                View.VISIBLE
        }


        // Signed-in users can tap through to the client list. Guests get no avatars, arrow or
        // progress bar, only the vacancy count from the arguments and a prompt to sign in.
        if (User.getInstance().isAuthenticated()) {
            recordedClientsView.setOnClickListener {
                presenterOpenToClientsList()
            }

        } else {
            recordedClientsView.apply {
                showAvatars(false)
                showArrow(false)
                showProgressbar(false)

                // The count comes straight from the argument data, for example availability 5
                // shows "5", because guests get no loaded client list.
                setVacantCount(this@LessonDescriptionFragment2.getLessonData().availability.toString())
                setRecordedText(getString(R.string.get_auth_to_see_students_text))
            }
        }

        // setOnClickListener above makes the view clickable, so it is switched back off here.
        // updateRecordedClientsView turns it on once the list has arrived.
        recordedClientsView.isClickable = false

        // Pulling down reloads everything through the presenter; hideRefreshProgressBar stops the
        // spinner afterwards.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener {
                requestData()
            }
    }

    /**
     * Asks the presenter to open the client list, then resets the progress indicator on the
     * recorded-clients row.
     */
    private fun presenterOpenToClientsList() {
        presenter.openToClientsList()

        requireView().findViewById<RecordedClientsView>(R.id.recordedClientsView).resetProgress()
    }

    /**
     * Sets the title and back button, then adds share and calendar icons whose taps go to the
     * presenter.
     */
    private fun initToolbar() {
        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_lesson))

        showToolbarBackButton(true)

        //Избранное - пока не показываем
        val favourites = ImageView(context)
        favourites.setImageResource(R.drawable.ic_favourites)

        //Поделиться
        val addFriend = ImageView(context)
        addFriend.setImageResource(R.drawable.ic_add_friend)

        addFriend.setOnClickListener {
            presenter.shareClicked()
        }
        addViewToToolbar(addFriend)

        //Календарь
        val calendar = ImageView(context)
        calendar.setImageResource(R.drawable.ic_calendar_2)
        calendar.setOnClickListener {
            presenter.calendarClicked()
        }
        addViewToToolbar(calendar)
    }

    /**
     * Reads the arguments on every call. If the arguments are missing or the value is not a
     * TimeTableLessonData, it returns a new default instance, so callers never receive null.
     */
    override fun getLessonData(): TimeTableLessonData {
        val data = arguments?.getParcelable(LESSON_DATA_ARG) as? TimeTableLessonData
        data?.let {
            return data
        }

        return TimeTableLessonData()
    }

    /**
     * Confirmation before cancelling an enrollment. Only the positive button reaches
     * presenter.cancelClicked; "No" and dismissal change nothing.
     */
    private fun showAskDialog() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> presenter.cancelClicked()
                DialogInterface.BUTTON_NEGATIVE -> {
                } // No button clicked
            }
        }

        val message = getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson)

        showDialog(
            "", message,
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no), dialogClickListener
        )
    }

    /**
     * Chooses the action from the button's current title with contains, checked in this order:
     * ENROLL_LESSON, the buy string, ENROLL_LESSON_IF_MULTIACCOUNT. Any other title goes to
     * errorClicked, so titles set by showErrorOnButton or changeUserBlock end there unless they
     * contain one of those texts.
     */
    private fun subscribe() {
        if (buttonSignupCancelOrBuy.getButtonText().contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            presenter.subscribeClicked()
        }
        else if (buttonSignupCancelOrBuy.getButtonText().contains(getString(R.string.product_description_buy_button))) {
            // Buying first opens the service description. When the listener's clicked fires, the
            // same subscribeClicked path runs.
            presenter.openServiceDescription(object : OnBuyClickListener {
                override fun clicked() {
                    presenter.subscribeClicked()
                }
            })
        }
        else if (buttonSignupCancelOrBuy.getButtonText().contains(LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT)) {
            presenter.subscribeClicked()
        }
        else {
            presenter.errorClicked()
        }
    }

    /**
     * Parses "HH:mm" start and end times onto the lesson date, keeping that date's seconds. If the
     * end falls before the start, the lesson is taken to cross midnight: start 23:00 and end 01:00
     * on day D give an end of D+1 01:00. The lesson is finished once the current time is past the
     * end. Any failure while parsing or indexing, such as a time with no colon or a non-numeric
     * part, returns false.
     */
    private fun isLessonFinished(data: TimeTableLessonData): Boolean {
        return try {
            val start = data.startTime.split(":")
            val finish = data.endTime.split(":")

            val startHour: Int = start[0].toInt()
            val startMinute: Int = start[1].toInt()

            val endHour: Int = finish[0].toInt()
            val endMinute: Int = finish[1].toInt()

            val startDay: Calendar = Calendar.getInstance()
            val endDay: Calendar = Calendar.getInstance()

            startDay.time = data.date
            startDay.set(
                Calendar.HOUR_OF_DAY, startHour)
            startDay.set(
                Calendar.MINUTE, startMinute)

            endDay.time = data.date
            endDay.set(
                Calendar.HOUR_OF_DAY, endHour)
            endDay.set(
                Calendar.MINUTE, endMinute)

            val current = Date()

            // Both branches make the same comparison; the only difference is that the end has
            // first been moved one day forward.
            if (endDay.time.compareTo(startDay.time) < 0) {
                endDay.add(Calendar.DATE, 1)
                current.compareTo(endDay.time) > 0
            } else {
                current.compareTo(endDay.time) > 0
            }
        } catch (e : Exception) {
            return false
        }
    }

    /**
     * Hides the enrolled status text. The button state is 1 only for NO_SLOTS_AVAILABLE and 0 for
     * every other title.
     */
    override fun showAppointmentButton(title: String) {
        requireView().findViewById<TextView>(R.id.textStatus).visibility = View.GONE

        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).changeButtonStateOrType(
            if (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) 1 else 0
        )

        // The button is disabled before subscribe runs, so a second tap cannot fire while the
        // request is pending. Re-enabling it is left to a later call of
        // enableSubscribeButton(true).
        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setOnClickListener {
            enableSubscribeButton(false)
            subscribe()
        }

        // The three "cannot enroll" titles move into the free-space block only when the clients
        // view is off. With the clients view on, they go straight onto the button through the last
        // branch.
        if (listOf(
            LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
            LessonDescriptionSettings.NO_APPOINTMENT,
            LessonDescriptionSettings.LESSON_FINISHED).contains(title) && !CommunitySettings.SHOW_CLIENTS_GROUP_LESSON) {
            changeUserBlock(title)
        } else if(title == LessonDescriptionSettings.NO_APPOINTMENT && presenter.getMultiAccountStatus()) {
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(
                LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT
            )
        } else {
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(title) }
    }

    /**
     * Disables the button and puts it in state 1, the same state used for a full lesson.
     */
    override fun showAppointmentButtonDisabled() {
        enableSubscribeButton(false)
        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).changeButtonStateOrType(1)
    }

    /**
     * Enrolled state. With a single account, the button turns into a cancel button in state 2 that
     * asks for confirmation. With multi-account, it stays an enroll button in state 0 and enrolls
     * again directly.
     */
    override fun showRecordInfo() {
        requireView().findViewById<TextView>(R.id.textStatus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textStatus).text = getString(R.string.schedule_lesson_descr_text_lesson_is_sheduled)

        enableSubscribeButton(true)

        if (!presenter.getMultiAccountStatus()) {
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).changeButtonStateOrType(2)
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(getString(R.string.schedule_lesson_descr_button_text_cancel_lesson))
        } else {
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).changeButtonStateOrType(0)
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(
                LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT
            )
        }

        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setOnClickListener {
            // The multi-account status is read again at tap time, so the action follows the
            // presenter's current answer, not the one used when the title was set.
            if (!presenter.getMultiAccountStatus()) {
                showAskDialog()
            } else {
                presenter.subscribeClicked()
            }
        }
    }

    /**
     * The price argument is not used here; the view only shows the paid-lesson group and sets the
     * button up for buying.
     */
    override fun showPaymentButton(price: Float) {
        requireView().findViewById<Group>(R.id.groupPaidLesson).visibility = View.VISIBLE

        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).changeButtonStateOrType(0)

        // Single accounts get the buy title, and a tap goes through openServiceDescription with a
        // callback. Multi-account users get the enroll title and subscribe directly.
        if (!presenter.getMultiAccountStatus()) {
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(getString(R.string.product_description_buy_button))
        } else {
            requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(
                LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT
            )
        }

        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setOnClickListener {
            if (presenter.getMultiAccountStatus()) {
                presenter.subscribeClicked()
            } else {
                presenter.openServiceDescription(object : OnBuyClickListener {
                    override fun clicked() {
                        presenter.subscribeClicked()
                    }
                })
            }
        }
    }

    /**
     * Trainer CRM id from the arguments, or "" when there are no arguments or no trainer.
     */
    override fun getCoachId(): String {
        return arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId ?: ""
    }

    /**
     * Shows or hides the arrow on the trainer row; showLessonDescription starts it hidden.
     */
    override fun coachItemEnable(visibility: Boolean) {
        requireView().findViewById<TrainerView>(R.id.trainerView).showHideArrow(visibility)
    }

    /**
     * Clears and hides the slot text. The spinner runs only for limited lessons; for unlimited
     * ones it is stopped and hidden.
     */
    override fun showAvailableSlotsLoadingAnimation() {
        requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).text = ""
        requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).visibility = View.GONE
        if (getLessonData().availability == ScheduleSettings.AVAILABILITY_UNLIMITED) {

            requireView().findViewById<ImageView>(R.id.imageLoading).apply {
                setAnimation(null)
                visibility = View.GONE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imageLoading).apply {
                startAnimation(animateRotate)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fades the loader out over 300 ms. When the fade ends, the loader is hidden and the slot text
     * is shown, so the number appears only after the spinner has gone.
     */
    override fun showAvailableSlots(value: Int) {
        requireView().findViewById<ImageView>(R.id.imageLoading)?.let {
            it.setAnimation(null)
            it.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    it.visibility = View.GONE
                    showAvailability(value.toString())
                }
            })
        }
    }

    /**
     * Does nothing once changeUserBlock or changeAvailableSlotsText has set imageName. Guests see
     * a fixed sign-in text in the error colour in place of the number. The text fades in from
     * alpha 0 over 500 ms.
     */
    fun showAvailability(value: String) {
        if (imageName != "ic_no_lesson") {
            requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability)?.let {
                it.alpha = 0f
                it.visibility = View.VISIBLE
                if (!User.getInstance().isAuthenticated()) {
                    it.text = getString(R.string.unauthorized_user_lesson_availability_text)
                    it.setTextColor(it.resources.getColor(R.color.lesson_desc_error_message_full_text_color))
                } else {
                    it.text = value
                }
                // Clearing the listener stops a listener from an earlier animation on this view's
                // animator from firing again.
                it.animate().alpha(1f).setDuration(500)
                    .setListener(null)
            }
        }
    }

    /**
     * Disables the button and shows NO_ENTRY in both the free-space block and the button title.
     */
    override fun makeAppointmentButtonNoEntry() {
        showAppointmentButtonDisabled()
        changeUserBlock(LessonDescriptionSettings.NO_ENTRY)
    }

    override fun hideAppointmentButton() {
        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setVisibility(View.GONE)
    }

    /**
     * Puts the button in state 0 with the error title. A tap then runs subscribe, which passes the
     * title to errorClicked unless it contains an enroll or buy text.
     */
    override fun showErrorOnButton(title: String) {
        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(title)
        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).changeButtonStateOrType(0)
    }


    /**
     * Logs the share event to AppMetrica first, then opens the system chooser with the invite as
     * plain text.
     */
    override fun showShareDialog(descriptionInvite: String) {
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, descriptionInvite)
        sendIntent.type = "text/plain"

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun hideRefreshProgressBar() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * View-interface entry point; it checks the lesson currently stored in the arguments.
     */
    override fun isLessonFinished(): Boolean {
        return isLessonFinished(getLessonData())
    }

    override fun enableSubscribeButton(enable: Boolean) {
        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = enable
    }

    /**
     * The token is read through a new CookieManager on each call.
     */
    override fun getUserToken(): String = CookieManager(requireContext()).loadToken()

    /**
     * Shows the free-space block with the no-lesson image and title. It also records imageName,
     * which keeps the slot count hidden afterwards. The enroll-to-list button appears only for
     * NO_SLOTS_AVAILABLE and is never hidden again here. The title is copied onto the main button
     * as well.
     */
    private fun changeUserBlock(title: String) {
        freeSpaceGroup.visibility = View.VISIBLE

        imageView6.tag = "ic_no_lesson"
        imageView6.setImageResource(R.drawable.ic_no_lesson)
        imageName = imageView6.tag.toString()
        lessonDescriptionFreeSpace.text = title
        if (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) buttonEnrollToList.visibility = View.VISIBLE
        requireView().findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy)
            .setButtonTitle(title)
    }

    private fun showLessonDescription(data: TimeTableLessonData) {
        // Занятие
        requireView().findViewById<TextView>(R.id.lessonName).text = data.name.trim()

        // The trainer row starts hidden and is shown only when the lesson has a trainer. The
        // avatar and subtitle are set either way, falling back to "".
        requireView().findViewById<TrainerView>(R.id.trainerView).visibility = View.GONE
        // Место
        requireView().findViewById<TextView>(R.id.lessonLocation).text = data.place

        // Инструктор
        data.trainer?.let {
            val name = it.firstAndSecondName
            requireView().findViewById<TrainerView>(R.id.trainerView).setTitle(name)
            requireView().findViewById<TrainerView>(R.id.trainerView).visibility = View.VISIBLE
            requireView().findViewById<TrainerView>(R.id.trainerView).showHideArrow(false)
        }

        requireView().findViewById<TrainerView>(R.id.trainerView).apply {
            setAvatar(data.trainer?.imageUrl ?: "")
            setSubtitle(data.trainer?.position?.trim() ?: "")
        }
        requireView().findViewById<TrainerView>(R.id.trainerView).setOnClickListener {
            presenter.coachItemClicked()
        }

        // The free-space group and slot text are shown only for limited lessons; unlimited lessons
        // hide the whole group.
        if (data.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            freeSpaceGroup.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).text =
                data.availability.toString()
        } else {
            freeSpaceGroup.visibility = View.GONE
        }


        // An existing enrollment switches the button to the cancel or re-enroll state right away,
        // before the presenter loads anything.
        if (data.appointment) {
            //Запись на тренировку уже есть
            showRecordInfo()
        }

        //Платное занятие
        requireView().findViewById<Group>(R.id.groupPaidLesson).visibility =
            if (data.pay) View.VISIBLE else View.GONE

        // Дата, время
        val resultDate = StringBuilder()
        // Builds, for example, "<date> | 10:00 - 11:00". tryFillLessonDuration may then append " |
        // 60" followed by the minutes label.
        resultDate.append(data.dateFormatted)

        if (!data.startTime.isNullOrEmpty()) {
            resultDate.append(" | ")
                .append(data.startTime)
                .append(" - ")
        }

        if (!data.endTime.isNullOrEmpty()) {
            resultDate.append(data.endTime)
        }

        tryFillLessonDuration(data, resultDate)

        requireView().findViewById<TextView>(R.id.lessonDescriptionTime).text = resultDate

        // Color.parseColor throws for an unrecognised or missing colour string, and any exception
        // here falls back to colorPrimary.
        try {
            requireView().findViewById<ImageView>(R.id.lessonDescriptionColor)
                    .setBackgroundColor(Color.parseColor(data.color))
        } catch (e: Exception) {
            requireView().findViewById<ImageView>(R.id.lessonDescriptionColor)
                .setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }

        // Makes the links added by setWebAndPhoneNumberLinks respond to taps.
        requireView().findViewById<TextView>(R.id.lessonDescriptionDescription).movementMethod = LinkMovementMethod.getInstance()

        // An empty or null description hides the "about" header and leaves the description text
        // untouched.
        if (data.description.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.textAbout).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.lessonDescriptionDescription).text = data.description.setWebAndPhoneNumberLinks(this)
        }
    }

    /**
     * Appends the duration only when getDiffMinutesBetweenTwoDates returns a value; otherwise the
     * string stays as it is.
     */
    private fun tryFillLessonDuration(
        data: TimeTableLessonData,
        resultDate: StringBuilder
    ) {
        val diffMinutes = getDiffMinutesBetweenTwoDates(data.dateFormatted, data.startTime, data.endTime)

        if (diffMinutes != null) {
            resultDate
                .append(" | ")
                .append(diffMinutes.toString())
                .append(getString(R.string.text_minutes))
        }
    }

    /**
     * Shows the client count from the list size and the vacancies from availableSlots. Missing
     * images become "" so the avatar list stays the same length as the client list. The view
     * becomes clickable here.
     */
    override fun updateRecordedClientsView(list: List<ClientDto>, availableSlots: Int) {
        recordedClientsView.apply {
            setRecordedClients(list.size.toString())
            setVacantCount(availableSlots.toString())
            val avatars = list.map {
                it.image ?: ""
            }
            setAvatars(avatars)
            isClickable = true
        }

        hideSkeleton()

        // This lookup happens after hideSkeleton, once the real view holds its id again, so the
        // progress is set on it and not on the skeleton.
        requireView().findViewById<RecordedClientsView>(R.id.recordedClientsView).apply {
            setProgress()
        }
    }

    /**
     * Returns the button's inner text, the same title that subscribe checks.
     */
    override fun getButtonStatus(): String {
        return buttonSignupCancelOrBuy
                .findViewById<TextView>(R.id.iconButtonText).text.toString()
    }

    /**
     * Same block change as changeUserBlock, including imageName and the enroll-to-list rule, but
     * the main button's title is left alone.
     */
    override fun changeAvailableSlotsText(text: String) {
        freeSpaceGroup.visibility = View.VISIBLE

        imageView6.tag = "ic_no_lesson"
        imageView6.setImageResource(R.drawable.ic_no_lesson)
        imageName = imageView6.tag.toString()
        lessonDescriptionFreeSpace.text = text
        if (text == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) buttonEnrollToList.visibility = View.VISIBLE
    }

    /**
     * Removes the skeleton first, so the no-entry state is applied to the real view.
     */
    override fun showRecordedClientsViewNoEntry(flag: Boolean) {
        hideSkeleton()

        requireView().findViewById<RecordedClientsView>(R.id.recordedClientsView).showNoEntryState(flag)
    }

    /**
     * Restores the recorded-clients view. This has an effect only if initViewsKotlin bound a
     * skeleton.
     */
    override fun hideSkeleton() {
        recordedViewSkeleton?.hide()
    }

    /**
     * Shows the full-width error text with trailing whitespace removed.
     */
    override fun showErrorMessageFull(errorText: String) {
        requireView().findViewById<TextView>(R.id.error_message_full_text).apply {
            visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.error_message_full_text).text = errorText.trimEnd()
    }

    override fun hideErrorMessageFullText() {
        requireView().findViewById<TextView>(R.id.error_message_full_text).apply {
            visibility = View.GONE
        }
    }

}
