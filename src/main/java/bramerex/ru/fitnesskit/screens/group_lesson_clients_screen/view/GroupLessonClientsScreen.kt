/*
 * Shows who is enrolled in one group lesson as a three-column avatar grid, with a fill progress
 * bar and a single enroll or cancel button. newInstance packs the lesson, the free slot count and
 * the button status into the fragment arguments, and the lessonData, availableSlots and
 * getButtonStatus accessors read them back on every access. initPresenter builds the presenter and
 * requests the clients for the lesson's appointment id and date, and the presenter answers through
 * the ClientsListScreenView callbacks. Skeleton placeholders shown in initViews stay up until
 * listReceive fills clientList, which the adapter reads by position, and then hides them.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import java.util.Date
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto
import bramerex.ru.fitnesskit.databinding.ComponentCircleClientItemBinding
import bramerex.ru.fitnesskit.databinding.GroupLessonClientsScreenBinding
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreen
import bramerex.ru.fitnesskit.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.fitnesskit.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.assembler.ClientsListScreenAssembler
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.presenter.ClientsListScreenPresenter
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

class GroupLessonClientsScreen : AnyScreen<ClientsListScreenPresenter>(), ClientsListScreenView {

    /**
     * Set in createView; every other method touches it, so none may run before the view is
     * created, or the lateinit access throws.
     */
    lateinit var screenBinding: GroupLessonClientsScreenBinding
    /**
     * The three skeletons stay null until initSkeletons runs, hence the safe calls in
     * hideSkeletons and reloadList.
     */
    private var clientsListSkeleton: RecyclerViewSkeletonScreen? = null
    private var recordsSlotsTextViewSkeleton: ViewSkeletonScreen? = null
    private var vacantSlotsTextViewSkeleton: ViewSkeletonScreen? = null
    /**
     * Backing list shared with the adapter: listReceive replaces its contents in place and then
     * notifies, so the adapter keeps the same list object.
     */
    private val clientList = mutableListOf<ClientDto>()
    /**
     * Binds each ClientDto to the circular client item layout through the BR.item variable.
     */
    private val adapter = LastAdapter(clientList, BR.item)
            .map<ClientDto>(type = Type<ComponentCircleClientItemBinding>(R.layout.component_circle_client_item)
                .onBind {
                    // Looks the client up by adapter position in clientList, so the list must
                    // already hold the new data when rows are rebound.
                    val client = clientList[it.adapterPosition]
                    // Name and last name are shown on two lines.
                    it.binding.clientName.text = client.name + "\n" + client.lastName
                    // Loads the avatar resized to 500 px and cropped to a circle, with the logo
                    // shown while loading and no fade animation.
                    Glide.with(requireContext())
                        .load(client.image)
                        .placeholder(R.drawable.logo)
                        .apply(RequestOptions.circleCropTransform())
                        .override(500)
                        .dontAnimate()
                        .into(it.binding.clientImage)
                }
                .onClick {
                    // only clients with a CRM id have a community profile to open
                    if (!clientList[it.adapterPosition].crmId.isNullOrEmpty()) {
                        val client = clientList[it.adapterPosition]
                        // Copies the DTO field by field into the parcelable form the community
                        // screen takes, turning null greeting, friendship and friend flags into
                        // false.
                        navigateToScreen(
                            ClientCommunityScreen.newInstance(
                                ClientDtoParcel(
                                    client.crmId,
                                    client.name,
                                    client.lastName,
                                    client.phone,
                                    client.status,
                                    client.image,
                                    client.isPayed,
                                    client.greetingsAvailable ?: false,
                                    client.friendshipAvailable ?: false,
                                    client.isFriend ?: false
                                )
                            ), view = screenBinding.root
                        )
                    }
                })

    /**
     * Inflated with attachToRoot false, so the root is returned detached from container.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        screenBinding = GroupLessonClientsScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun getLayoutResource(): Int = R.layout.group_lesson_clients_screen

    override fun initPresenter() {
        super.initPresenter()
        // A new presenter is built on every call, reloadList included, and is at once asked for
        // the clients of this lesson, keyed by appointment id and the lesson date formatted by
        // DateFormatterJson.
        presenter = ClientsListScreenAssembler().assemble(this)
        with(presenter) { requestData(lessonData.appointmentId, DateFormatterJson.format(lessonData.date)) }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle("Участники")
        // Three avatars per row.
        screenBinding.clientsListView.layoutManager = GridLayoutManager(requireContext(), 3)
        fillFields()
        initSkeletons()
        // Applies the status passed in the arguments; when none was passed this is NO_APPOINTMENT.
        updateButtonStatus(getButtonStatus())
    }

    private fun fillFields() = with(screenBinding) {
        lessonName.text = lessonData.name
        // For place Hall A and times 10:00 and 11:00 this gives "Hall A | <formatted date> |
        // 10:00-11:00".
        lessonDetails.text = constructDetails(lessonData.date, lessonData.place, lessonData.startTime, lessonData.endTime)
    }

    private fun constructDetails(date: Date, gymName: String, startTime: String, endTime: String): String =
            "$gymName | ${MonthNameAndDateFormatter.format(date)} | $startTime-$endTime"

    override fun listReceive(list: List<ClientDto>) {
        screenBinding.apply {
            // Placeholders are removed before the real content is filled in.
            hideSkeletons()
            // Re-attaches the adapter, which reloadList detaches by nulling the RecyclerView
            // adapter.
            adapter.into(clientsListView)
            clientList.clear()
            clientList.addAll(list)
            lessonRecords.text = resources.getQuantityString(R.plurals.clientsListRecords, list.size, list.size)
            // An availableSlots of -1 means unlimited; otherwise capacity is records plus free
            // slots, so 3 free with 7 records formats the text with 3 and 10.
            vacantSlotsText.text = if (availableSlots != -1) getString(R.string.formatted_lesson_vacant_slots_text, availableSlots, (list.size + availableSlots)) else getString(R.string.slots_unlimited)
            // Progress is computed from the new record count before the grid is redrawn.
            progressBarAnimationUpdate(getProgress(list.size))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Percent of capacity taken, truncated toward zero: 15 records with 5 free gives 15 / 20 * 100
     * = 75, and no records with free slots gives 0.
     */
    private fun getProgress(records: Int = 0): Int {
        return ((records.toFloat() / (availableSlots + records)) * 100).toInt()
    }

    private fun initSkeletons() = with(screenBinding) {
        // Each skeleton covers its view with a placeholder layout until hideSkeletons runs.
        clientsListSkeleton = Skeleton.bind(clientsListView)
                .load(R.layout.skeleton_clients_avatar_item)
                .show()
        recordsSlotsTextViewSkeleton = Skeleton.bind(lessonRecords)
                .load(R.layout.skeleton_text_view)
                .show()
        vacantSlotsTextViewSkeleton = Skeleton.bind(vacantSlotsText)
                .load(R.layout.skeleton_text_view)
                .show()
    }

    private fun hideSkeletons() {
        clientsListSkeleton?.hide()
        recordsSlotsTextViewSkeleton?.hide()
        vacantSlotsTextViewSkeleton?.hide()
    }

    /**
     * Sets the title, the visual type and the click action of the single action button from a
     * status string; type 0 goes to the two enroll statuses, 1 to the unavailable and error
     * statuses, and 2 to any other status.
     */
    override fun updateButtonStatus(status: String?) = with(screenBinding) {
        // Unauthenticated users are sent to login and the button is left untouched.
        if (!User.getInstance().isAuthenticated()) {
            fragmentNavigator.navigateToLogin()
        } else {
            // The token is used only by the family subscription sheet.
            val token = CookieManager(requireContext()).loadToken()
            when (status) {
                LessonDescriptionSettings.ENROLL_LESSON -> {
                    buttonSignupCancelOrBuy.setButtonTitle(status)
                    buttonSignupCancelOrBuy.changeButtonStateOrType(0)
                }
                LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT -> {
                    buttonSignupCancelOrBuy.setButtonTitle(status)
                    buttonSignupCancelOrBuy.changeButtonStateOrType(0)
                }
                LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
                LessonDescriptionSettings.LESSON_FINISHED,
                LessonDescriptionSettings.NO_ENTRY,
                LessonDescriptionSettings.NO_APPOINTMENT -> {
                    buttonSignupCancelOrBuy.setButtonTitle(status)
                    buttonSignupCancelOrBuy.changeButtonStateOrType(1)
                }
                LessonDescriptionSettings.LESSON_APPLY_ERROR -> {
                    buttonSignupCancelOrBuy.setButtonTitle(status)
                    buttonSignupCancelOrBuy.changeButtonStateOrType(1)
                }
                else -> {
                    // Any status not listed, null included, gets the cancel-record title.
                    buttonSignupCancelOrBuy.setButtonTitle(getString(R.string.cancel_lesson_record))
                    buttonSignupCancelOrBuy.changeButtonStateOrType(2)
                }
            }
            // Click routing checks only the two enroll statuses; every other status, including
            // those shown with type 1, goes to cancelClicked.
            buttonSignupCancelOrBuy.setOnClickListener {
                when {
                    status == LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT -> {
                        fragmentNavigator.showInPullUp(FamilySubscribeFragment.newInstance(lessonData, token))
                    }
                    status == LessonDescriptionSettings.ENROLL_LESSON -> {
                        // The progress bar is shown before the presenter call.
                        showProgressBar()
                        with(lessonData) { presenter.applyButtonClicked(appointmentId, serviceId, serviceId, pay) }
                    }
                    else -> {
                        showProgressBar()
                        with(lessonData) { presenter.cancelClicked(appointmentId, serviceId) }
                    }
                }
            }
        }
    }

    private fun progressBarAnimationUpdate(endProgress: Int) = with(screenBinding) {
        // Animates the progress property from its current value to endProgress over 400 ms,
        // slowing toward the end.
        val animation = ObjectAnimator.ofInt(progressBar2, "progress", endProgress)
        animation.duration = 400
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    /**
     * Falls back to NO_APPOINTMENT when the arguments are missing or hold no status.
     */
    override fun getButtonStatus(): String = arguments?.getString(BUTTON_STATUS)
            ?: LessonDescriptionSettings.NO_APPOINTMENT

    /**
     * Shows the list skeleton again, rebuilds the presenter, which requests the clients once more,
     * refills the header and detaches the adapter until listReceive re-attaches it.
     */
    override fun reloadList() {
        clientsListSkeleton?.show()
        initPresenter()
        fillFields()
        screenBinding.clientsListView.adapter = null
        requestData()
    }

    companion object {
        private const val LESSON_DATA = "LESSON_DATA"
        private const val BUTTON_STATUS = "BUTTON_STATUS"
        private const val AVAILABLE_SLOTS = "AVAILABLE_SLOTS"
        /**
         * Packs the lesson, the slot count and the button status into arguments; the screen reads
         * them back from there on every access.
         */
        fun newInstance(lesson: TimeTableLessonData, availableSlots: Int, buttonStatus: String?): GroupLessonClientsScreen {
            val bundle = Bundle().apply {
                putInt(AVAILABLE_SLOTS, availableSlots)
                putParcelable(LESSON_DATA, lesson)
                putString(BUTTON_STATUS, buttonStatus)
            }
            return GroupLessonClientsScreen().apply { arguments = bundle }
        }
    }

    /**
     * Re-read from arguments on each access; a missing or wrong-typed entry yields a
     * default-constructed TimeTableLessonData.
     */
    private val lessonData: TimeTableLessonData
        get() = arguments?.getParcelable<Parcelable>(LESSON_DATA) as? TimeTableLessonData ?: TimeTableLessonData()

    /**
     * 0 when absent; listReceive treats -1 as unlimited.
     */
    private val availableSlots: Int
        get() = arguments?.getInt(AVAILABLE_SLOTS) ?: 0
}
