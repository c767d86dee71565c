/*
 * Shows one timetable lesson and switches its action area between subscribe, buy and cancel
 * buttons as the presenter directs. The lesson travels as a parcelable in the fragment arguments:
 * newInstance stores it, and getLessonData and getCoachId read it back on every call.
 * initViewsKotlin draws the lesson once, then attaches click and refresh listeners that call into
 * the presenter. The presenter answers through view methods such as showAppointmentButton,
 * showPaymentButton and showRecordInfo, and each of these leaves exactly one of the three buttons
 * visible.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Calendar
import java.util.Date
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.ui.components.views.ProfileView
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class LessonDescriptionFragment : BaseFragment<LessonDescriptionPresenter>(), LessonDescriptionView {

    companion object {
        /**
         * Arguments key under which newInstance stores the lesson; getLessonData and getCoachId
         * read this same key.
         */
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * Creating the fragment any other way leaves no lesson in the arguments, so getLessonData
         * returns an empty TimeTableLessonData.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment {
            val lessonDescriptionFragment = LessonDescriptionFragment()
            val args = Bundle()
            args.putParcelable(LESSON_DATA_ARG, lessonData)
            lessonDescriptionFragment.arguments = args
            return lessonDescriptionFragment
        }
    }

    /**
     * Returns the trainer's crmId, or an empty string when the arguments, the stored lesson or its
     * trainer is missing.
     */
    override fun getCoachId(): String {
        arguments?.let {
            return it.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId
                    ?: ""
        }
        return ""
    }

    override fun showLessonCancelErrorAlert(message: String) {
        // Does nothing once the fragment has no context; the positive button forwards to
        // presenter.writeToChatClicked, and the negative button has a null listener, so it only
        // dismisses the dialog.
        context?.let {
            val errorDialogBuilder = AlertDialog.Builder(it)
            errorDialogBuilder.setMessage(message).setPositiveButton(R.string.alert_chat_button) { _, _ -> presenter.writeToChatClicked() }
                    .setNegativeButton(R.string.alert_positive_button_good, null)
            errorDialogBuilder.create().show()
        }
    }

    //region ---Base methods---
    override fun initPresenter() {
        LessonDescriptionAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_view_lesson))
        showToolbarBackButton(true)
        // The lesson's static fields are drawn once here, from the arguments; later presenter
        // callbacks change only the buttons and the slot count.
        showLessonDescription(getLessonData())
        requireView().findViewById<DefaultButton>(R.id.buyButton).setOnClickListener { presenter.buyClicked() }
        // The subscribe click goes through subscribe(), which picks the presenter call from the
        // button's current text.
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).setOnClickListener { subscribe() }
        // Cancelling asks for confirmation first; the presenter is called only when the user
        // agrees.
        requireView().findViewById<DefaultButton>(R.id.cancelButton).setOnClickListener { showAskDialog() }
        //load animation
        val animationDrawable = GifDrawable(resources, R.drawable.available_slots_animation);
        // A loop count of 0 makes the GIF repeat without end while slots are loading.
        animationDrawable.loopCount = 0
        requireView().findViewById<GifImageView>(R.id.availableSlotsAnimation).setImageDrawable(animationDrawable);
        // Pull-to-refresh requests the data again; the spinner keeps running until the presenter
        // calls hideRefreshProgressBar.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { requestData() }
    }

    override fun getLayoutResource(): Int = R.layout.lesson_description_fragment

    override fun requestData() {
        presenter.requestData()
    }
    //endregion

    override fun showAppointmentButton(title: String) {
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).visibility = View.VISIBLE
        requireView().findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        requireView().findViewById<DefaultButton>(R.id.cancelButton).visibility = View.GONE
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).text = title
        // The button is disabled only when the title equals NO_SLOTS_AVAILABLE exactly; any other
        // title, an error text for example, leaves it enabled.
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).isEnabled = (title != LessonDescriptionSettings.NO_SLOTS_AVAILABLE)
    }

    override fun makeAppointmentButtonNoEntry() {
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).isEnabled = false
        // Besides disabling the button, this text lacks ENROLL_LESSON, so subscribe() would route
        // a click to errorClicked.
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).text = LessonDescriptionSettings.NO_ENTRY
    }

    override fun showAppointmentButtonDisabled() {
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).isEnabled = false
    }

    override fun showErrorOnButton(title: String) {
        // Changes only the label and keeps visibility and enabled state; a later click reaches
        // errorClicked unless the title contains ENROLL_LESSON.
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).text = title
    }

    override fun hideRefreshProgressBar() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun showPaymentButton(price: Float) {
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).visibility = View.GONE
        requireView().findViewById<DefaultButton>(R.id.buyButton).visibility = View.VISIBLE
        requireView().findViewById<DefaultButton>(R.id.cancelButton).visibility = View.GONE
        // The Float price is widened to Double for the formatter, and the formatted amount and
        // currency symbol fill the buy-button string.
        val priceFormatted = BalanceFormatter().formatBalance(price.toDouble())
        requireView().findViewById<DefaultButton>(R.id.buyButton).text = getString(R.string.schedule_lesson_descr_button_buy_text_with_arguments, priceFormatted, PaymentSettings.CURRENCY_SYMBOL)
    }

    override fun showRecordInfo() {
        // Leaves only the cancel button visible.
        requireView().findViewById<DefaultButton>(R.id.cancelButton).visibility = View.VISIBLE
        requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).visibility = View.GONE
        requireView().findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
    }

    override fun showShareDialog(descriptionInvite: String) {
    }

    override fun showAvailableSlots(value: Int) {
        requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).text = value.toString()
        requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).visibility = View.VISIBLE
        // INVISIBLE keeps the animation's layout space, so the row does not shift when the count
        // replaces it.
        requireView().findViewById<GifImageView>(R.id.availableSlotsAnimation).visibility = View.INVISIBLE
    }

    override fun showAvailableSlotsLoadingAnimation() {
        requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).visibility = View.GONE
        // For unlimited lessons the animation is GONE, so nothing shows during loading; otherwise
        // the animation takes the place of the hidden count.
        if (getLessonData().availability == ScheduleSettings.AVAILABILITY_UNLIMITED){
            requireView().findViewById<GifImageView>(R.id.availableSlotsAnimation).visibility = View.GONE
        } else {
            requireView().findViewById<GifImageView>(R.id.availableSlotsAnimation).visibility = View.VISIBLE
        }
    }

    override fun showRecordedClientsViewNoEntry(flag: Boolean) {
    }

    override fun updateRecordedClientsView(list: List<ClientDto>, availableSlots: Int) {
    }

    override fun getButtonStatus(): String {
        return ""
    }

    //region ---Error Handling---
    override fun hideSkeleton() {
    }

    override fun showErrorMessageFull(errorText: String) {
    }

    override fun hideErrorMessageFullText() {
    }


    //endregion

    //region ---LessonDescriptionView---
    override fun isLessonFinished(): Boolean {
        // Delegates to the private overload with the lesson read from the arguments.
        return isLessonFinished(getLessonData())
    }

    override fun getUserToken(): String {
        return ""
    }

    override fun changeAvailableSlotsText(text: String) {
    }

    override fun hideAppointmentButton() {
    }

    override fun getLessonData(): TimeTableLessonData {
        arguments?.let {
            // Read afresh on each call; when the stored value is missing, a default
            // TimeTableLessonData is returned, so callers never receive null.
            val item = it.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)
            if (item != null) {
                return item
            }
        }
        return TimeTableLessonData()
    }

    override fun coachItemEnable(visibility: Boolean) {
        requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).setArrowVisibility(visibility)
    }

    private fun showAskDialog() {
        // Only the positive button triggers cancelClicked; every other button just closes the
        // dialog.
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.cancelClicked()
                }
            }
        }
        showDialog("", getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson), getString(R.string.button_text_yes), getString(R.string.button_text_no), dialogClickListener)
    }

    override fun enableSubscribeButton(enable: Boolean) {
    }

    private fun subscribe() {
        // The choice depends on the displayed text, not on a state flag: a title containing
        // ENROLL_LESSON triggers subscribeClicked, while a text from showErrorOnButton or NO_ENTRY
        // triggers errorClicked.
        if (requireView().findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe).text.contains(LessonDescriptionSettings.ENROLL_LESSON))
            presenter.subscribeClicked()
        else presenter.errorClicked()
    }
    //endregion

    private fun showLessonDescription(lessonData: TimeTableLessonData) {

        requireView().findViewById<ChangeFontTextView>(R.id.lessonName).text = lessonData.name.trim()
        // The trainer row and its divider start hidden and are shown again only when the lesson
        // has a trainer.
        requireView().findViewById<View>(R.id.lessonDescriptionBottomLine).visibility = View.GONE
        requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).visibility = View.GONE
        lessonData.trainer?.let {
            val name = it.firstAndSecondName
            requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).setName(name)
            requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).clearBackground()
            requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).visibility = View.VISIBLE
            requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).setArrowVisibility(false)
            requireView().findViewById<View>(R.id.lessonDescriptionBottomLine).visibility = View.VISIBLE
            requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).visibility = View.VISIBLE
        }
        // Image, position and click listener are set even without a trainer; the empty strings
        // then go to a profile row that stays hidden.
        requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).setImage(lessonData.trainer?.imageUrl
                ?: "")
        requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).setAddition(lessonData.trainer?.position?.trim()
                ?: "")
        requireView().findViewById<ProfileView>(R.id.lessonDescriptionProfile).setOnClickListener { presenter.coachItemClicked() }
        // Count and label are shown only for limited lessons; for unlimited ones INVISIBLE hides
        // them but keeps their space.
        if (lessonData.availability!=ScheduleSettings.AVAILABILITY_UNLIMITED) {
            requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).visibility = View.VISIBLE
            requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionFreeSpace).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).text = lessonData.availability.toString()
        } else {
            requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionFreeSpace).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.lessonDescriptionAvailability).visibility = View.INVISIBLE
        }

        requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionDate).text = lessonData.dateFormatted
        // An empty start hides both the separator and the end time, and an empty end hides only
        // the separator. For example, start "10:00" with end "" shows just "10:00".
        if (lessonData.startTime.isNullOrEmpty()) {
            requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionTimeSeparator).visibility = View.GONE
            requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionEndTime).visibility = View.GONE
        }
        if (lessonData.endTime.isNullOrEmpty()) {
            requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionTimeSeparator).visibility = View.GONE
        }
        requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionStartTime).text = lessonData.startTime
        requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionEndTime).text = lessonData.endTime

        try {
            // Any failure to parse the lesson's color string falls back to the theme color
            // resource.
            requireView().findViewById<ImageView>(R.id.lessonDescriptionColor).setColorFilter(Color.parseColor(lessonData.color))
        } catch (e: Exception) {
            requireView().findViewById<ImageView>(R.id.lessonDescriptionColor).setColorFilter(ContextCompat.getColor(requireContext(), R.color.viewDayWhite500NightBlack300))
        }
        // LinkMovementMethod makes the spans added by setWebAndPhoneNumberLinks respond to taps.
        requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionDescription).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<ChangeFontTextView>(R.id.lessonDescriptionDescription).text = lessonData.description.setWebAndPhoneNumberLinks(this)
        requireView().findViewById<ChangeFontTextView>(R.id.lessonLocation).text = lessonData.place
        // The place icon is hidden when the place is empty or only whitespace.
        requireView().findViewById<ImageView>(R.id.lessonPlaceImageView).visibility = if (lessonData.place.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Works out the lesson's end moment from data.date plus endTime in "H:mm" form. For example,
     * endTime "18:30" sets hour 18 and minute 30 on the lesson's date. Any parse problem yields
     * false: an empty endTime leaves no parsable hour, and "1830" has no second part.
     */
    private fun isLessonFinished(data: TimeTableLessonData): Boolean {
        try {
            val time = data.endTime.split(":")
            val hour = time[0].toInt()
            val minute = time[1].toInt()
            val calendar = Calendar.getInstance()
            // Only hour and minute are overwritten, so seconds and milliseconds come from
            // data.date.
            calendar.time = data.date
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            val currentDate = Date()
            val lessonEndDate = calendar.time
            // Finished only when the end time has passed on the same day
            return currentDate > lessonEndDate && DateFormatterJson.format(currentDate) == DateFormatterJson.format(lessonEndDate)
        } catch (e: Exception) {
            // Malformed times or a missing date count as not finished rather than raising an
            // error.
            return false
        }
    }
}
