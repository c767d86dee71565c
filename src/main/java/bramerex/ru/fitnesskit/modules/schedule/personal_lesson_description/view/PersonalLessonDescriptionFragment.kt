/*
 * Shows one personal lesson or lesson request and lets the user cancel it, view the coach or open
 * the device calendar. newInstance packs the lesson data and a booking flag into the fragment's
 * arguments. initViewsKotlin reads them back through getDescriptionData and getBookingKey and
 * fills the views. Clicks go to the presenter built in initPresenter. The presenter can call back
 * through getCoachId and updateMoreScreen, which read the same arguments or the navigator.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view

import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.personal_lesson_description_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.PersonalLessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter.PersonalLessonDescriptionPresenter
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.fitnesskit.util.UIUtils

class PersonalLessonDescriptionFragment :
    BaseFragment<PersonalLessonDescriptionPresenter>(),
    PersonalLessonDescriptionView {

    override fun initPresenter() {
        PersonalLessonDescriptionAssembler().assemble(this)
    }

    override fun requestData() {
        getPresenter().requestData()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // If the arguments hold no lesson data, this whole block is skipped, so the views keep
        // their layout defaults and no click listeners are attached.
        getDescriptionData()?.let { personalDescriptionData ->
            val isBook = getBookingKey() ?: false
            // In booking mode the coach row, description and place views are hidden before the
            // fields below are filled.
            if (isBook) {
                iPersonalLessonView.isVisible = false
                tvDescription.isVisible = false
                tvDescriptionText.isVisible = false
                tvPlace.isVisible = false
                ivLocation.isVisible = false
            }

            updateToolbar(isApproved = personalDescriptionData.isApproved)

            tvCancelRequest.text = if (personalDescriptionData.isApproved) {
                getString(R.string.personal_lesson_cancel_workout_text)
            } else {
                getString(R.string.personal_lesson_cancel_request_text)
            }

            // An empty colour string leaves the line's background as laid out. A string that
            // Color.parseColor rejects falls back to Settings.COLOR_PRIMARY instead of crashing.
            if (personalDescriptionData.color.isNotEmpty()) {
                try {
                    val color = Color.parseColor(personalDescriptionData.color)
                    UIUtils.setColorDrawable(color, vLine.background)
                } catch (e: Exception) {
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, vLine.background)
                }
            }

            tvTitle.text = personalDescriptionData.lessonName
            tvPlace.text = personalDescriptionData.place
            // Builds "date | start - end". If the helper returns 60 minutes, " | 60" plus the
            // minutes string is appended. If it returns null, nothing is added.
            var time = "${personalDescriptionData.date} | " +
                "${personalDescriptionData.startTime} - ${personalDescriptionData.endTime}"
            time += getDiffMinutesBetweenTwoDates(
                personalDescriptionData.date,
                personalDescriptionData.startTime,
                personalDescriptionData.endTime
            )?.let {
                " | ${it}${getString(R.string.text_minutes)}"
            } ?: ""
            tvTime.text = time

            // The approval flag picks matching pairs: the approved drawable with green text, or
            // the request drawable with orange text.
            tvStatus.setBackgroundResource(
                if (personalDescriptionData.isApproved) {
                    R.drawable.personal_lesson_approved
                } else {
                    R.drawable.personal_lesson_request
                }
            )

            tvStatus.setTextColor(
                if (personalDescriptionData.isApproved) {
                    requireContext().resources.getColor(R.color.text_status_green)
                } else {
                    requireContext().resources.getColor(R.color.text_status_orange)
                }
            )

            tvStatus.text = if (personalDescriptionData.isApproved) {
                getString(R.string.personal_lesson_approved_text)
            } else {
                getString(R.string.personal_lesson_request_text)
            }

            tvDescription.text = personalDescriptionData.description

            // This runs after the booking branch above, so a non-blank description makes this view
            // visible again even in booking mode.
            tvDescriptionText.isVisible = personalDescriptionData.description.isNotBlank()

            tvCoachPosition.text = personalDescriptionData.position
            tvCoachPosition.isVisible = personalDescriptionData.description.isNotBlank()

            Glide.with(requireContext())
                .load(personalDescriptionData.coachImage)
                .apply(RequestOptions.circleCropTransform())
                .dontAnimate()
                .placeholder(R.drawable.avatar)
                .into(ivPhoto)
            val fullName = "${personalDescriptionData.coachName} " +
                personalDescriptionData.coachLastName
            tvName.text = fullName

            // The coach row only forwards the click, and the presenter decides what to open. In
            // booking mode the row is hidden, so it cannot be tapped.
            iPersonalLessonView.setOnClickListener {
                getPresenter().coachItemClicked()
            }

            // Cancelling needs confirmation in a dialog with an empty title. Only the positive
            // button reaches the presenter, and the negative button just closes the dialog.
            tvCancelRequest.setOnClickListener {
                val description = getString(R.string.scheduled_lessons_cancel_lesson)
                val positiveButtonText = getString(R.string.button_text_yes).toUpperCase()
                val negativeButtonText = getString(R.string.button_text_no).toUpperCase()

                showDialog(
                    "",
                    description,
                    positiveButtonText,
                    negativeButtonText,
                    DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // The approval flag is passed along so the presenter can tell a
                                // confirmed workout from a pending request.
                                getPresenter().cancelClicked(
                                    personalDescriptionData.appointmentId,
                                    personalDescriptionData.isApproved
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Every call adds one more calendar icon to the toolbar. initViewsKotlin calls it once per
     * view creation.
     */
    private fun updateToolbar(isApproved: Boolean) {
        setToolbarTitle(
            if (isApproved) {
                getString(R.string.personal_lesson_description_title_workout)
            } else {
                getString(R.string.personal_lesson_description_title_request)
            }
        )
        showToolbarBackButton(true)

        val iconView = ImageView(context)
        iconView.setImageResource(R.drawable.ic_more_calendar)
        addViewToToolbar(iconView)
        iconView.setOnClickListener {
            // Builds the CalendarContract "time/<millis>" URI, which asks a calendar app to open
            // at the current moment.
            val builder: Uri.Builder = CalendarContract.CONTENT_URI.buildUpon()
            builder.appendPath("time")
            ContentUris.appendId(builder, System.currentTimeMillis())
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(builder.build())
            startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.personal_lesson_description_fragment
    }

    /**
     * Returns null when there are no arguments or the key is missing. Callers treat that as
     * "nothing to show".
     */
    override fun getDescriptionData(): PersonalLessonDescriptionData? {
        return arguments
            ?.getParcelable(PERSONAL_LESSON_DESCRIPTION_DATA_ARG)
    }

    /**
     * Both the null-argument case and Bundle.getBoolean's default give false, so this never
     * returns null.
     */
    override fun getBookingKey(): Boolean? {
        return arguments
            ?.getBoolean(BOOKING_ARG) ?: false
    }

    /**
     * The flag is set only when the main fragment is a NewMoreScreen, so that screen reloads
     * account data. Otherwise nothing happens.
     */
    override fun updateMoreScreen() {
        (fragmentNavigator.mainFragmentInstance as? NewMoreScreen)?.let {
            it.doUpdateAccountData = true
        }
    }

    /**
     * Reads the same parcelable as getDescriptionData, but gives an empty string instead of null
     * when the data or the arguments are missing.
     */
    override fun getCoachId(): String? {
        return arguments?.getParcelable<PersonalLessonDescriptionData>(
            PERSONAL_LESSON_DESCRIPTION_DATA_ARG
        )?.coachId
            ?: ""
    }

    companion object {
        const val PERSONAL_LESSON_DESCRIPTION_DATA_ARG =
            "PERSONAL_LESSON_DESCRIPTION_DATA_ARG"
        const val BOOKING_ARG =
            "BOOKING_ARG"

        /**
         * These keys must match the ones read by getDescriptionData, getBookingKey and getCoachId.
         * The lesson data must be Parcelable for putParcelable.
         */
        fun newInstance(
            lessonData: PersonalLessonDescriptionData,
            book: Boolean
        ) =
            PersonalLessonDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BOOKING_ARG, book)
                    putParcelable(PERSONAL_LESSON_DESCRIPTION_DATA_ARG, lessonData)
                }
            }
    }
}
