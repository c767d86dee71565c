/*
 * Shows another community member's profile: name, avatar, status line, a list of their lessons,
 * and buttons for friendship and greetings. The member's data comes from the fragment arguments.
 * initPresenter asks the presenter for lessons and status by crmId, and the presenter answers
 * through receivedLessons, showStatus or hideStatus. Skeleton placeholders are shown in initViews,
 * and those callbacks hide them. The lessons sit in a bottom sheet, and dragging the sheet shrinks
 * and fades the avatar.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.community.CommunitySettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.fitnesskit.databinding.ComponentKmmHeader2Binding
import bramerex.ru.fitnesskit.databinding.ComponentKmmLessonItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentKmmSpaceItemBinding
import bramerex.ru.fitnesskit.databinding.ScreenClientCommunityLayoutBinding
import bramerex.ru.fitnesskit.design_system.items.HeaderItem2
import bramerex.ru.fitnesskit.design_system.items.SpaceItem
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreen
import bramerex.ru.fitnesskit.screens.client_community_screen.assembler.ClientDescriptionScreenAssembler
import bramerex.ru.fitnesskit.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.fitnesskit.screens.client_community_screen.model.mapper.ClientDescriptionScreenMapperImpl
import bramerex.ru.fitnesskit.screens.client_community_screen.presenter.ClientDescriptionScreenPresenterImpl
import bramerex.ru.fitnesskit.screens.client_community_screen.view.ClientDescriptionScreenView
import bramerex.ru.fitnesskit.ui.components.setBottomMargin
import bramerex.ru.fitnesskit.ui.components.setLeftMargin
import bramerex.ru.fitnesskit.ui.components.setRightMargin
import bramerex.ru.fitnesskit.ui.components.setTopMargin
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.UIUtils
import java.util.Calendar

class ClientCommunityScreen : AnyScreen<ClientDescriptionScreenPresenterImpl>(),
    ClientDescriptionScreenView {

    companion object {
        private const val CLIENT_DATA = "CLIENT_DATA"

        /**
         * Storing the parcel in the arguments bundle lets Android restore it when it recreates the
         * fragment; clientData reads it back from there.
         */
        fun newInstance(clientData: ClientDtoParcel): ClientCommunityScreen {
            val screen = ClientCommunityScreen()
            val args = Bundle()
            args.putParcelable(CLIENT_DATA, clientData)
            screen.arguments = args
            return screen
        }

    }

    /**
     * Assigned in createView; any access before that throws because the property is lateinit.
     */
    lateinit var screenBinding: ScreenClientCommunityLayoutBinding

    /**
     * Nullable because the skeleton is created only in initViews, so the ?.hide() calls in the
     * presenter callbacks do nothing if they run before it exists.
     */
    private var statusSkeleton: SkeletonScreen? = null
    private var trainingsListSkeleton: RecyclerViewSkeletonScreen? = null

    /**
     * Backing list shared with the adapter and the lesson binder; receivedLessons replaces its
     * whole contents with the mapper's output of SpaceItem, HeaderItem2 and ClientLesson rows.
     */
    val list = mutableListOf<Any>()
    /**
     * LastAdapter picks a layout by the item's class and passes each item to the binding through
     * the BR.item variable.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<SpaceItem, ComponentKmmSpaceItemBinding>(R.layout.component_kmm_space_item)
        .map<HeaderItem2, ComponentKmmHeader2Binding>(R.layout.component_kmm_header2) {
            onBind {
                // context is null while the fragment is detached; then neither the color nor the
                // date rewrite is applied.
                context?.let { context ->
                    it.binding.header2.setTextColor(
                        ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500)
                    )
                    // The header text is expected to arrive as a "year-month-day" string and is
                    // rewritten in place into a month-name date at bind time.
                    val c: Calendar = Calendar.getInstance()
                    // Splits the text into [year, month, day]; any text that does not give three
                    // integer parts throws here. Calendar months start at zero, so a month part of
                    // 5 is set as index 4.
                    val date: MutableList<Int> =
                        it.binding.header2.text.split("-").map { it.toInt() }.toMutableList()
                    c.set(date[0], date[1] - 1, date[2])
                    it.binding.header2.text = MonthNameAndDateFormatter.format(c.time)
                }
            }

        }
        .map<ClientLesson, ComponentKmmLessonItemBinding>(R.layout.component_kmm_lesson_item) {
            onBind {
                // Reads the lesson from list by adapter position, so list must match what the
                // adapter currently shows.
                val item = list[it.adapterPosition] as ClientLesson
                if (item.color.isNotEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse, and such colors fall back to Settings.COLOR_PRIMARY, as empty colors
                    // do.
                    try {
                        UIUtils.setColorDrawable(
                            Color.parseColor(item.color),
                            it.binding.colorLessonImageView.background,
                        )
                    } catch (e: Exception) {
                        UIUtils.setColorDrawable(
                            Settings.COLOR_PRIMARY,
                            it.binding.colorLessonImageView.background,
                        )
                    }
                } else {
                    UIUtils.setColorDrawable(
                        Settings.COLOR_PRIMARY,
                        it.binding.colorLessonImageView.background,
                    )
                }
            }
        }


    override fun getLayoutResource(): Int {
        return R.layout.screen_client_community_layout
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        screenBinding = ScreenClientCommunityLayoutBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun initPresenter() {
        super.initPresenter()
        // The assembler wires the presenter to this view; a null crmId is sent as an empty string
        // in both requests.
        presenter = ClientDescriptionScreenAssembler().assemble(this)
        presenter.getClientLessons(clientData.crmId.orEmpty())
        presenter.getClientStatus(clientData.crmId.orEmpty())
    }

    override fun initViews(view: View) {
        super.initViews(view)
        hideToolbar()
        fillClientData()
        initPullUp()
        screenBinding.clientScreenTrainingsList.layoutManager = LinearLayoutManager(requireContext())
        // The skeletons cover the list and the status text until receivedLessons and showStatus or
        // hideStatus hide them.
        trainingsListSkeleton =
            Skeleton.bind(screenBinding.clientScreenTrainingsList).load(R.layout.skeleton_training_item)
                .show()
        statusSkeleton =
            Skeleton.bind(screenBinding.clientScreenStatus).load(R.layout.skeleton_text_view).show()


    }

    private fun initPullUp() {
        // isFitToContents = false lets the sheet also rest half-expanded. The collapsed height is
        // half the physical screen height minus 64 px, so a 1920 px tall screen gives 960 - 64 =
        // 896 px.
        val sheetBehavior = from(screenBinding.clientScreenSheet)
        sheetBehavior.isFitToContents = false
        sheetBehavior.state = STATE_COLLAPSED
        sheetBehavior.peekHeight =
            (Resources.getSystem().displayMetrics.heightPixels / 2) - 64

        from(screenBinding.clientScreenSheet).addBottomSheetCallback(object :
            BottomSheetCallback() {
            // Only dragging and expanded swap the background; every other state keeps whichever
            // background was set last, so a collapsed sheet keeps the dragging background.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("Debug", "State: ${newState}")
                when (newState) {
                    STATE_DRAGGING -> {
                        bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_background)
                    }
                    STATE_EXPANDED -> {
                        bottomSheet.setBackgroundResource(R.drawable.bottomsheet_background_expanded)
                    }
                    else -> {
                    }
                }
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded. At 0.5 the avatar gets a
            // 22.5 corner radius, 5 margins on each side and alpha 0.5; at 1 it is fully
            // transparent.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                screenBinding.avatarContainer.radius = 45 * slideOffset
                screenBinding.avatarContainer.setBottomMargin(10 * slideOffset)
                screenBinding.avatarContainer.setTopMargin(10 * slideOffset)
                screenBinding.avatarContainer.setLeftMargin(10 * slideOffset)
                screenBinding.avatarContainer.setRightMargin(10 * slideOffset)
                screenBinding.avatarContainer.alpha = 1 - slideOffset
            }
        })
        initAdditionalButtons()
    }


    private fun initAdditionalButtons() {
        val client = clientData
        screenBinding.run {
            // Both friendship buttons need the global flag and the per-client flag, and isFriend
            // picks which one shows. The status card depends only on isFriend, so it can show even
            // when friendship is turned off.
            addToFriends.isVisible =
                CommunitySettings.FRIENDSHIP_AVAILABLE && client.friendshipAvailable && !client.isFriend
            removeFriendship.isVisible =
                CommunitySettings.FRIENDSHIP_AVAILABLE && client.friendshipAvailable && client.isFriend
            friendshipStatusCard.isVisible = client.isFriend
            waveCardView.isVisible = clientData.greetingsAvailable && CommunitySettings.GREETINGS_AVAILABLE
            // Each click passes the client's crmId, or an empty string, straight to the presenter;
            // the view changes no state itself.
            waveCardView.setOnClickListener {
                presenter.waveHand(client.crmId.orEmpty())
            }
            addToFriends.setOnClickListener {
                presenter.addToFriendClicked(client.crmId.orEmpty())
            }
            removeFriendship.setOnClickListener {
                presenter.removeFriendship(client.crmId.orEmpty())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillClientData() {
        clientData.run {
            screenBinding.clientScreenName.text =
                "$name $lastName"
            // Glide ties the request to this fragment's lifecycle and shows the placeholder until
            // the image loads or when loading fails.
            Glide.with(this@ClientCommunityScreen)
                .load(image)
                .placeholder(R.drawable.avatar_placeholder)
                .into(screenBinding.clientScreenImage)
        }
    }

    /**
     * Read again from the bundle on every access. Without arguments, a parcel with empty strings
     * and all flags false is used, so all friendship and greeting buttons stay hidden.
     */
    private val clientData: ClientDtoParcel
        get() {
            return arguments?.getParcelable<ClientDtoParcel>(CLIENT_DATA)
                ?: ClientDtoParcel(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    false,
                    false,
                    false
                )
        }

    override fun receivedLessons(from: List<ClientLesson>) {
        try {
            trainingsListSkeleton?.hide()
            // The adapter is attached to the RecyclerView only when lessons first arrive. An empty
            // result shows the "has not signed up for anything yet" message in listContainer
            // instead of rows.
            adapter.into(screenBinding.clientScreenTrainingsList)
            if (from.isEmpty()) {
                val message = "${clientData.name} ещё никуда не записался"
                addErrorScreen(
                    "",
                    message,
                    R.drawable.calendar_circle,
                    screenBinding.clientScreenTrainingsList,
                    screenBinding.listContainer
                )
            } else {
                // Clearing and refilling the same list object keeps the adapter's reference valid,
                // and notifyDataSetChanged then redraws every row.
                list.run {
                    clear()
                    addAll(constructViewList(from))
                }
                adapter.notifyDataSetChanged()
            }
        } catch (e: IllegalStateException) {
            // ignored
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the status line's space, so the layout below does not
     * shift.
     */
    override fun hideStatus() {
        statusSkeleton?.hide()
        screenBinding.clientScreenStatus.visibility = View.INVISIBLE
    }

    /**
     * Visibility is not changed here, so text set after hideStatus stays invisible.
     */
    override fun showStatus(it: String) {
        screenBinding.clientScreenStatus.text = it
        statusSkeleton?.hide()
    }

    /**
     * Header rows from the mapper must carry year-month-day text, because the header binder parses
     * that form.
     */
    private fun constructViewList(from: List<ClientLesson>): MutableList<Any> {
        val result = mutableListOf<Any>()
        val mapper = ClientDescriptionScreenMapperImpl()
        result.addAll(mapper.prepareLessons(from))
        return result
    }


}
