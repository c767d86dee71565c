/*
 * Fragment that lets the user pick a service, a date and a time for a personal lesson with one
 * trainer, then submits the request through its presenter. It builds the form from list items,
 * shows result and validation dialogs, and after success returns to the more screen. When opened
 * with tokens it swaps the stored auth token. The buyer token is saved when the presenter is
 * created and on each resume. The user's own token is saved back on stop.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.busy_times_picker.BusyTimesPickerItem
import bramerex.ru.fitnesskit.blocks.select_date.view.SelectDateItem
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceForAppointmentItem
import bramerex.ru.fitnesskit.design_system.items.DividerItem
import bramerex.ru.fitnesskit.design_system.items.HeaderItem2
import bramerex.ru.fitnesskit.design_system.items.SpaceItem
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreen
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.assembler.ApplyForPersonalLessonScreenAssembler
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.presenter.ApplyForPersonalLessonScreenPresenter
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.util.getCurrentLocalDateTime

class ApplyForPersonalLessonScreen : AnyScreen<ApplyForPersonalLessonScreenPresenter>(),
                ApplyForPersonalLessonScreenView {
    override fun initViews(view: View) {
        super.initViews(view)
        isFullContentLoadingNeeded = true
        setToolbarTitle(getString(R.string.form_settings_title))

        initSubmitButton()

        val serviceTitle = getString(R.string.choose_service)
        // Each section is a header with spacing and dividers around one selecting block; the
        // service block is tied to this screen's trainer.
        val serviceItems = arrayOf<BaseItem>(
            SpaceItem(height = 32),
            HeaderItem2(title = serviceTitle),
            SpaceItem(height = 10),
            DividerItem(height = 1f),
            SelectTrainerServiceForAppointmentItem(
                trainerId = this.trainerId,
                trainerServiceJson = ""
            ),
            DividerItem(paddingTop = 16)
        )

        val dateTitle = getString(R.string.choose_date)
        // The date block starts at the current date and time.
        val dateItems = arrayOf<BaseItem>(
            SpaceItem(height = 32),
            HeaderItem2(title = dateTitle),
            SpaceItem(height = 10),
            DividerItem(height = 1f),
            SelectDateItem(date = getCurrentLocalDateTime()),
            DividerItem(paddingTop = 16)
        )

        val timeTitle = getString(R.string.choose_time)
        // The time section has an extra gap before the busy times picker and a larger one after
        // it.
        val timeItems = arrayOf<BaseItem>(
            SpaceItem(height = 32),
            HeaderItem2(title = timeTitle),
            SpaceItem(height = 10),
            DividerItem(height = 1f),
            SpaceItem(height = 12),
            BusyTimesPickerItem(),
            SpaceItem(height = 60)
        )

        // Sections appear top to bottom as service, date and time, the same order in which the
        // presenter validates them.
        val items = serviceItems + dateItems + timeItems

        setupScreen(items.toList())
    }

    override fun initPresenter() {
        super.initPresenter()
        // The assembler builds the presenter for this view, and the buyer token is stored right
        // after it.
        presenter = ApplyForPersonalLessonScreenAssembler().assemble(this)

        loadBuyerToken()
    }

    /**
     * Read by the presenter at construction; returns an empty string when there are no arguments
     * or no trainer id key.
     */
    override fun getTrainerId(): String {
        return arguments?.getString(TRAINER_ID_ARG) ?: ""
    }

    /**
     * If the main fragment is the more screen, it is flagged to reload account data before the
     * success dialog is shown.
     */
    override fun showSuccessAppointmentInfo() {
        (fragmentNavigator.mainFragmentInstance as? NewMoreScreen)?.doUpdateAccountData = true

        val title = ""
        val message = getString(R.string.personal_training_alert_message_app_accepted)

        showDialog(title, message) { _, which ->
            when (which) {
                // Only the positive button acts: it clears the back stack and opens a fresh more
                // screen; other buttons do nothing here.
                DialogInterface.BUTTON_POSITIVE -> {
                    fragmentNavigator.clearBackstackToBottom()
                    fragmentNavigator.navigateToMoreNewInstance()
                }
            }
        }
    }

    /**
     * Each validation error uses an empty title and a message-only dialog without a click handler.
     */
    override fun showDateNotSelectedError() {
        val title = ""
        val message = getString(R.string.personal_training_alert_message_fill_date)

        showDialog(title, message)
    }

    override fun showServiceNotSelectedError() {
        val title = ""
        val message = getString(R.string.personal_training_alert_message_fill_service)

        showDialog(title, message)
    }

    override fun showTimeNotSelectedError() {
        val title = ""
        val message = getString(R.string.personal_training_alert_message_fill_time)

        showDialog(title, message)
    }

    private fun initSubmitButton() {
        binding.submitButton.setText(R.string.choose)
        binding.submitButton.visibility = View.VISIBLE
        // Every tap goes to the presenter, which validates before sending anything.
        binding.submitButton.setOnClickListener {
            presenter.submitButtonClicked()
        }
    }

    private fun getInitUserToken(): String {
        return arguments?.getString(USER_TOKEN_ARG) ?: ""
    }

    private fun getBuyerToken(): String {
        return arguments?.getString(BUYER_TOKEN_ARG) ?: ""
    }

    private fun loadBuyerToken() {
        // Does nothing when no buyer token was passed, so a screen made by the one-argument
        // newInstance never writes to the cookie store.
        if (getBuyerToken().isNotEmpty()) {
            val cm = CookieManager(requireContext())
            cm.saveToken(getBuyerToken())

            Log.d("Debug", "buyer token loaded")
        }
    }

    override fun onResume() {
        super.onResume()
        // The user token is restored in onStop, so the buyer token is stored again on every return.
        loadBuyerToken()
        // Fires the listener of the shared storage instance on every return to the screen.
        ApplyForPersonalLessonScreenStorage.instance.updateBusyTimes()
    }

    override fun onStop() {
        // Without a user token argument, nothing is written here and the buyer token stays stored.
        super.onStop()

        // Restores the user's own token after the buyer token was used on this screen
        if (getInitUserToken().isNotEmpty()) {
            Log.d("Debug", "subscribe onStop load token")
            val cm = CookieManager(requireContext())
            cm.saveToken(getInitUserToken())
        }
    }

    companion object {
        /**
         * Argument keys; each token getter falls back to an empty string when its key is absent.
         */
        private const val TRAINER_ID_ARG = "TRAINER_ID_ARG"
        private const val USER_TOKEN_ARG = "USER_TOKEN_ARG"
        private const val BUYER_TOKEN_ARG = "BUYER_TOKEN_ARG"

        /**
         * Opens the screen for a trainer without any token swapping.
         */
        fun newInstance(trainerId: String): ApplyForPersonalLessonScreen {
            return ApplyForPersonalLessonScreen().apply {
                arguments = Bundle().apply {
                    putString(TRAINER_ID_ARG, trainerId)
                }
            }
        }
        /**
         * Opens the screen with both tokens: buyerToken is saved while the screen is shown, and
         * token is saved back when it stops.
         */
        fun newInstance(trainerId: String, token: String, buyerToken: String): ApplyForPersonalLessonScreen {
            return ApplyForPersonalLessonScreen().apply {
                arguments = Bundle().apply {
                    putString(BUYER_TOKEN_ARG, buyerToken)

                    putString(USER_TOKEN_ARG, token)
                    putString(TRAINER_ID_ARG, trainerId)
                }
            }
        }
    }
}
