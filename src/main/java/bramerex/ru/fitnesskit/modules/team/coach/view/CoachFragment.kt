/*
 * Shows a coach's profile screen: it fills name, position, description, work hours, rating and
 * photo from a CoachData, and passes taps on call, chat, share, services, enroll, schedule and
 * rating to the presenter. The coach comes either as a parcelable argument or, when only a trainer
 * id was passed, is loaded by the presenter and pushed back through showTrainer. showTrainer
 * writes the coach back into the arguments, so getCoach, getTrainerId and the share action see the
 * newest data. The rating bottom sheet is built on first use and dropped in onDestroyView.
 */
package bramerex.ru.fitnesskit.modules.team.coach.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yandex.metrica.YandexMetrica
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.BottomSheetCoachRatingBinding
import bramerex.ru.fitnesskit.databinding.TeamCoachFragmentV2Binding
import bramerex.ru.fitnesskit.modules.team.coach.CoachAssembler
import bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachPresenter
import bramerex.ru.fitnesskit.modules.team.team.TeamSettings
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.visible

class CoachFragment : BaseFragment<CoachPresenter>(), CoachView {

    private lateinit var binding: TeamCoachFragmentV2Binding
    /**
     * Created on the first showBottomSheetDialog and reused after that; set back to null in
     * onDestroyView so a new view builds a new dialog.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TeamCoachFragmentV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Number of optional action buttons (schedule, services, enroll); only when all three are
         * enabled is the container for all buttons used.
         */
        private val ALL_BUTTONS_ENABLED = 3
        private val COACH_ARG = "COACH_ARGUMENT"
        private val RATE_TRAINER_ARG = "RATE_TRAINER_ARG"
        private val TRAINER_ID_ARG = "TRAINER_ID_ARGUMENT"


        /**
         * No trainer id is stored here, so loadTrainer returns early and the screen shows this
         * coach as passed.
         */
        fun newInstance(coach: CoachData): CoachFragment {
            val args = Bundle()
            args.putParcelable(COACH_ARG, coach)
            val result = CoachFragment()
            result.arguments = args
            return result
        }

        /**
         * Only the id is stored; the coach data then comes from presenter.loadTrainer, and
         * openRateTrainer makes setTrainerInfo open the rating sheet.
         */
        fun newInstance(trainerId: String, openRateTrainer: Boolean): CoachFragment {
            val args = Bundle()
            args.putString(TRAINER_ID_ARG, trainerId)
            args.putBoolean(RATE_TRAINER_ARG, openRateTrainer)
            val result = CoachFragment()
            result.arguments = args
            return result
        }
    }

    override fun initPresenter() {
        CoachAssembler().assemble(this)
    }

    // Descriptions containing span tags are rendered as HTML
    private fun isHtml(text: String): Boolean {
        return text.contains("<SPAN") || text.contains("<span")
    }

    /**
     * A missing argument gives an empty CoachData instead of null, so callers read fields without
     * null checks; each call reads the arguments again, so it reflects the last showTrainer.
     */
    override fun getCoach(): CoachData {
        val args = arguments
        var result = args?.getParcelable<CoachData>(COACH_ARG)
        if (result == null) {
            result = CoachData()
        }
        return result

    }
    override fun getScreenName(): String {
        return getString(R.string.team_coach_title_trainers)
    }

    override fun showTrainer(coachData: CoachData) {
        // Stored in the arguments so later getCoach calls, such as the share click and
        // getTrainerId, use the loaded coach.
        arguments?.putParcelable(COACH_ARG, coachData)
        setTrainerInfo(coachData)
    }

    private fun setTrainerInfo(coach: CoachData) {
        // The call icon is added only when the coach has a phone and the setting allows it; the
        // tap is handled by the presenter.
        if (coach.phone.isNotEmpty() && TeamSettings.SHOW_TRAINER_PHONE_BUTTON) {
            val callToolbar = ImageView(context)
            callToolbar.setImageResource(R.drawable.ic_call_vector)
            addViewToToolbar(callToolbar)
            callToolbar.setOnClickListener {
                presenter.phoneClicked()
            }
        }
        // Hidden for a blank description and shown again for a later coach with one.
        if (coach.description.isBlank()) {
            binding.aboutTrainer.visibility = View.GONE
        } else {
            binding.aboutTrainer.visibility = View.VISIBLE
        }
        binding.name.text = coach.getDisplayName()
        binding.position.text = coach.position
        // Plain text is set first and replaced below by parsed HTML when span tags are present, so
        // "<span>Yoga</span>" shows as "Yoga".
        binding.description.text = coach.description
        binding.workHours.text = coach.workHours
        initRating(coach)

        if (isHtml(coach.description)) {
            binding.description.text = Html.fromHtml(coach.description)
        }

        if (TextUtils.isEmpty(coach.workHours)) {
            binding.workHoursGroup.visibility = View.GONE
        } else {
            binding.workHoursGroup.visibility = View.VISIBLE
        }

        loadPhoto(coach)

        // Runs on every setTrainerInfo call when the flag is set; showBottomSheetDialog reuses the
        // single dialog instance rather than creating another.
        if (shouldOpenRateTrainer()) {
            showBottomSheetDialog()
        }
    }

    private fun initShare(coach: CoachData) {
        val shareToolbar = ImageView(context)
        shareToolbar.setImageResource(R.drawable.ic_share)
        shareToolbar.contentDescription = getString(R.string.share_btn_content_description)
        addViewToToolbar(shareToolbar)
        // Club name and id are read once, when the icon is created, while the coach id is read at
        // click time from getCoach so a coach loaded later is shared.
        val clubTitle = presenter.clubName
        val clubId = presenter.clubId
        shareToolbar.setOnClickListener {
            YandexMetrica.reportEvent(MetricaEvent.SHARE_NOTIFICATION)
            val current = getCoach()
            val coachid = current.coachId
            // The message is the coach's full name followed by a landing link built from club
            // title, club id and coach id.
            val message = current.fullName+ " https://widget.club-app.example/landing/$clubTitle/$clubId/$coachid/"
            CommonUtils.share(message, activity)
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        val coach = getCoach()
        setTrainerInfo(coach)
        initShare(coach)
    }

    private fun initRating(coach: CoachData) {
        // && binds before ||, so the block is hidden when neither rating nor rate button is
        // enabled, or when the user is not authenticated. Example: SHOW_RATING true,
        // SHOW_RATE_BUTTON false and an authenticated user show the block with only the star
        // count.
        if (!TeamSettings.SHOW_RATING && !TeamSettings.SHOW_RATE_BUTTON || !User.getInstance().isAuthenticated()) {
            binding.llcRating.gone()
        } else {
            binding.llcRating.visible()
            binding.tvRateTrainer.visibility = if (TeamSettings.SHOW_RATE_BUTTON) View.VISIBLE else View.GONE
            // The star count also needs a non-blank rating, so an empty rating hides it even when
            // ratings are enabled.
            binding.tvStarCount.visibility = if (TeamSettings.SHOW_RATING && !coach.rating.isBlank()) View.VISIBLE else View.GONE
            binding.tvStarCount.text = coach.rating
            binding.tvRateTrainer.setOnClickListener { showBottomSheetDialog() }
        }
    }

    private fun shouldOpenRateTrainer(): Boolean {
        val args = arguments
        // getBoolean gives false when the key is absent, so a launch with a coach object never
        // opens the sheet by itself.
        return args?.getBoolean(RATE_TRAINER_ARG) ?: false
    }

    private fun loadPhoto(coach: CoachData) {
        // Skipped while the fragment has no context, leaving the previous image in place.
        context?.let {
            // The image is requested at 500 pixels, cropped to a circle and shown without a fade;
            // the placeholder shows while it loads.
            Glide.with(it)
                    .load(coach.image)
                    .apply(RequestOptions.circleCropTransform())
                    .override(500)
                    .dontAnimate()
                    .placeholder(R.drawable.avatar_placeholder).into(binding.image)
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle("")
        showToolbarBackButton(true)
        if (TeamSettings.SHOW_TRAINER_CHAT_BUTTON) {
            binding.chatButton.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
            binding.chatButton.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            binding.chatButton.setOnClickListener {
                presenter.chatClicked()
            }
        } else {
            binding.chatButton.visibility = View.GONE
        }
        val text = Settings.ABOUT_TRAINER_TEXT
        // The text from Settings replaces the layout's heading only when it has non-whitespace
        // characters.
        if (text.trim().isNotEmpty()) {
            binding.aboutTrainer.text = Settings.ABOUT_TRAINER_TEXT
        }
        initAdditionalButtons()
        setAdditionalButtonsClickListeners()
        // Fetches only when the fragment was launched with a trainer id.
        loadTrainer()
    }

    private fun initAdditionalButtons() {
        var buttonsCount = 0
        if (TeamSettings.CLIENT_CAN_OPEN_SCHEDULE) {
            buttonsCount++
        }
        if (TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE) {
            buttonsCount++
        }
        if (TeamSettings.CLIENT_CAN_ENROLL_TO_COACH) {
            buttonsCount++
        }
        // Exactly three enabled buttons show the container for all buttons; 0, 1 or 2 show the
        // single row instead.
        if (buttonsCount == ALL_BUTTONS_ENABLED) {
            binding.allServicesButtonContainer.visibility = View.VISIBLE
        } else {
            binding.singleServicesButtonContainer.visibility = View.VISIBLE
        }
        // The weightSum is set to the count even when the all-buttons container is shown; each
        // single button is then shown or hidden by its own flag.
        binding.singleServicesButtonContainer.weightSum = buttonsCount.toFloat()
        binding.servicesCardBtnSingle.visibility = if (TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE) View.VISIBLE else View.GONE
        binding.enrollCardBtnSingle.visibility = if (TeamSettings.CLIENT_CAN_ENROLL_TO_COACH) View.VISIBLE else View.GONE
        binding.groupCardBtnSingle.visibility = if (TeamSettings.CLIENT_CAN_OPEN_SCHEDULE) View.VISIBLE else View.GONE
    }

    private fun setAdditionalButtonsClickListeners() {
        // Each single button and its counterpart in the all-buttons container call the same
        // presenter method, so whichever container is visible behaves the same.
        binding.image.setOnClickListener{
            presenter.avatarImageTapped()
        }
        binding.servicesCardBtnSingle.setOnClickListener {
            presenter.servicesTapped()
        }
        binding.servicesCardBtnAll.setOnClickListener {
            presenter.servicesTapped()
        }
        binding.enrollCardBtnSingle.setOnClickListener {
            presenter.enrollTapped()
        }
        binding.enrollCardBtnAll.setOnClickListener {
            presenter.enrollTapped()
        }
        binding.groupCardBtnSingle.setOnClickListener {
            presenter.groupTapped()
        }
        binding.groupCardBtnAll.setOnClickListener {
            presenter.groupTapped()
        }
    }

    /**
     * Sets the enroll caption in both containers, since settings decide which one is visible.
     */
    override fun changeButtonTitle(multiAccount: Boolean) {
        if (multiAccount) {
            binding.enrollTextSingle.text = getString(R.string.schedule_lesson_descr_settings_enroll_multiaccount)
            binding.enrollCardBtnTextAll.text = getString(R.string.schedule_lesson_descr_settings_enroll_multiaccount)
        } else {
            binding.enrollTextSingle.text = getString(R.string.team_personal_appoitment_xml_enroll_button)
            binding.enrollCardBtnTextAll.text = getString(R.string.team_personal_appoitment_xml_enroll_button)
        }
    }

    override fun getTrainerId(): String {
        // The id of the passed or loaded coach wins; otherwise the raw trainer id argument is
        // used, and "" when that is absent too.
        return if (!getCoach().coachId.trim().isBlank()) {
            getCoach().coachId
        } else {
            arguments?.getString(TRAINER_ID_ARG) ?: ""
        }
    }

    private fun loadTrainer() {
        val trainerId = arguments?.getString(TRAINER_ID_ARG) ?: ""
        if (trainerId.isEmpty()) return
        presenter.loadTrainer(trainerId)
    }

    override fun showBottomSheetDialog() {
        // createBottomSheetDialog returns null without a context; show is then skipped and the
        // next call tries to build the dialog again.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = createBottomSheetDialog()
        }
        bottomSheetDialog?.show()
    }

    override fun hideBottomSheetDialog() {
        // Closes the sheet if it was created; does nothing while it is null.
        bottomSheetDialog?.cancel()
    }

    private fun createBottomSheetDialog(): BottomSheetDialog? {
        return context?.let {
            val bottomSheetBinding = BottomSheetCoachRatingBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(it)
            dialog.setContentView(bottomSheetBinding.root)
            // The sheet's data binding gets the presenter, so rating actions inside the sheet call
            // it directly.
            bottomSheetBinding.presenter = presenter
            dialog
        }
    }

    override fun requestData() {
        // Asks the presenter for the multi-account status; changeButtonTitle is the view method
        // that sets the enroll captions for either state.
        presenter.getMultiAccountStatus()
    }

    override fun getLayoutResource(): Int {
        return R.layout.team_coach_fragment_v2
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is cancelled and forgotten together with the view, so a recreated view builds
        // a new one through createBottomSheetDialog.
        hideBottomSheetDialog()
        bottomSheetDialog = null
    }
}
