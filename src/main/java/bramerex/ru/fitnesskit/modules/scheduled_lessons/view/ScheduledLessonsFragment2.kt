/*
 * Shows scheduled lessons as a mixed list of headers, dividers, spacers, personal lesson rows,
 * group lesson rows and booking rows, held in one mutable list that a LastAdapter binds to a
 * RecyclerView. The adapter and its per-type row mappings are built in the init block, before any
 * view exists, and are attached to the RecyclerView once the layout is inflated. requestData shows
 * a loading screen and asks the presenter for lessons, and the presenter answers through
 * showPersonalLessons, showNetworkError or addErrorWithMessageScreen. Row clicks go back to the
 * presenter with the item read from the list at the clicked position.
 * Settings.IS_CLIENT_APPLICATION picks the toolbar title and whether the empty screen offers a
 * sign-up button.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentBookingItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItem2Binding
import bramerex.ru.fitnesskit.databinding.ComponentLessonGroupItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentLessonPersonalItemBinding
import bramerex.ru.fitnesskit.modules.scheduled_lessons.ScheduledLessonsAssembler2
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.BookingItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.util.UIUtils

class ScheduledLessonsFragment2 : BaseFragment<ScheduledLessonsPresenter>(),
    ScheduledLessonsView {

    /**
     * Declared lateinit but assigned in the init block, which runs when the fragment is
     * constructed, so it is set before initViewsKotlin uses it.
     */
    private lateinit var adapter: LastAdapter
    /**
     * Handed to the adapter in init and afterwards changed only in place with clear and addAll;
     * the bind and click handlers also read rows from it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private val list = mutableListOf<Any>()

    override fun initPresenter() {
        // Presenter setup is delegated to ScheduledLessonsAssembler2, which receives this
        // fragment.
        ScheduledLessonsAssembler2().assemble(this)
    }

    override fun getLayoutResource() = R.layout.scheduled_lessons_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Attaches the adapter, with every row mapping from init already registered, to the
        // RecyclerView in the inflated layout.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        if (Settings.IS_CLIENT_APPLICATION) {
            setToolbarTitle(getString(R.string.client_trainings_history_title_text))
        } else {
            setToolbarTitle(getString(R.string.scheduled_lessons_title_services))
        }
        showToolbarBackButton(true)
    }

    override fun requestData() {
        // The loading screen is added before the request, and the presenter replies through one of
        // the show methods below.
        addLoadingScreen()
        presenter.requestLessons()
    }

    override fun showPersonalLessons(data: List<Any>) {
        removeErrorScreen()
        removeErrorScreen()
        // Non-empty data replaces the whole list and redraws every row; empty data leaves earlier
        // rows in the list and shows an empty-state screen instead.
        if (data.isNotEmpty()) {
            list.clear()
            list.addAll(data)
            adapter.notifyDataSetChanged()
        } else {
            // Both empty-state variants offer the FAQ button; only the client build adds a sign-up
            // button that opens training selection.
            if (Settings.IS_CLIENT_APPLICATION) {
                addErrorScreen(
                    title = "",
                    label = getString(R.string.scheduled_lessons_error_not_services),
                    image = R.drawable.ic_calendar,
                    navigateButtonText = getString(R.string.btn_sign_up_content_description),
                    navigateButton = { presenter.openChooseTraining() },
                    infoButton = { presenter.openFaq() }
                )
            } else {
                addErrorScreen(
                    title = "",
                    label = getString(R.string.scheduled_lessons_error_not_services),
                    image = R.drawable.ic_calendar,
                    infoButton = { presenter.openFaq() }
                )
            }
        }
    }

    override fun showNetworkError() {
        // removeErrorScreen is called before addErrorScreen, the same order every screen method
        // here follows.
        removeErrorScreen()
        addErrorScreen(label = getString(R.string.shedule_timetable_no_internet_connection), image = R.drawable.ic_wifi_off)
    }

    override fun addErrorWithMessageScreen(message: String) {
        removeErrorScreen()
        // The presenter's message is shown as the label, with the calendar image and a FAQ button.
        addErrorScreen(label = message, image = R.drawable.ic_calendar, infoButton = { presenter.openFaq() })
    }

    init {
        adapter = LastAdapter(list, BR.item)
        // Dividers are mapped by layout alone through a Type with no handlers.
        adapter.map(FullDividerItem::class.java, Type<ViewDataBinding>(R.layout.component_scheduled_divider, null))
        adapter.map<EmptySpaceItem>(R.layout.component_empty_space)
        adapter.map<HeaderItem2, ComponentHeaderItem2Binding>(R.layout.component_header_item2) {
            // onCreate runs once per new holder, so the header text colour is set once and kept
            // when the holder is reused; if the fragment has no context at that moment the colour
            // is not set.
            onCreate { holder ->
                context?.let { holder.binding.header2.setTextColor(ContextCompat.getColor(it, R.color.textDayBlack400NightWhite500)) }
            }
        }
        adapter.map<PersonalLessonItem, ComponentLessonPersonalItemBinding>(R.layout.component_lesson_personal_item) {
            onBind {
                // Styling is applied on each bind, from the item at that position, so a reused
                // holder is restyled. The cast holds because this mapping only receives
                // PersonalLessonItem rows.
                val item = list[it.adapterPosition] as PersonalLessonItem
                // Both branches set alpha and card visibility, so a reused holder never keeps the
                // previous row's approval styling: 0.6 alpha and a visible card for unapproved,
                // 1.0 and gone for approved.
                if (!item.isApproved) {
                    it.binding.mainConstraint.alpha = 0.6F
                    it.binding.approvedCard.visibility = View.VISIBLE
                } else {
                    it.binding.mainConstraint.alpha = 1F
                    it.binding.approvedCard.visibility = View.GONE
                }
                // A string Color.parseColor accepts, such as "#FF0000", colours the marker; one it
                // rejects throws and falls back to Settings.COLOR_PRIMARY. An empty colour leaves
                // the background as it is.
                if (item.color.isNotEmpty()) {
                    try {
                        UIUtils.setColorDrawable(
                            Color.parseColor(item.color),
                            it.binding.colorLessonImageView.background
                        )
                    } catch (throwable: Exception) {
                        UIUtils.setColorDrawable(
                            Settings.COLOR_PRIMARY,
                            it.binding.colorLessonImageView.background
                        )
                    }
                }
                // A userCrmId of "0" hides the lesson type, teacher, place text and place icon.
                if (item.userCrmId == "0") {
                    it.binding.lessonType.visibility = View.GONE
                    it.binding.teacherTextView.visibility = View.GONE
                    it.binding.placeTextView.visibility = View.GONE
                    it.binding.lessonPlaceImageView.visibility = View.GONE
                }
            }
            onClick {
                // The clicked item is taken from the list at the holder's adapter position and
                // passed to the presenter.
                presenter.personalLessonClicked(list[it.adapterPosition] as PersonalLessonItem)
            }
        }
        adapter.map<GroupLessonItem, ComponentLessonGroupItemBinding>(R.layout.component_lesson_group_item) {
            onBind {
                // Group rows get the same approval and colour styling as personal rows, without
                // the userCrmId check.
                val item = list[it.adapterPosition] as GroupLessonItem
                if (!item.isApproved) {
                    it.binding.mainConstraint.alpha = 0.6F
                    it.binding.approvedCard.visibility = View.VISIBLE
                } else {
                    it.binding.mainConstraint.alpha = 1F
                    it.binding.approvedCard.visibility = View.GONE
                }
                if (item.color.isNotEmpty()) {
                    try {
                        UIUtils.setColorDrawable(
                            Color.parseColor(item.color),
                            it.binding.colorLessonImageView.background
                        )
                    } catch (throwable: Exception) {
                        UIUtils.setColorDrawable(
                            Settings.COLOR_PRIMARY,
                            it.binding.colorLessonImageView.background
                        )
                    }
                }
            }
            onClick {
                presenter.groupLessonClicked(list[it.adapterPosition] as GroupLessonItem)
            }
        }
        adapter.map<BookingItem, ComponentBookingItemBinding>(R.layout.component_booking_item){
            // Booking rows are styled in onCreate, not onBind, using the item at the new holder's
            // adapter position.
            onCreate {
                val item = list[it.adapterPosition] as BookingItem
                // INVISIBLE hides these four views while keeping their space in the layout, unlike
                // the GONE used for personal rows.
                it.binding.lessonType.visibility = View.INVISIBLE
                it.binding.teacherTextView.visibility = View.INVISIBLE
                it.binding.lessonPlaceImageView.visibility = View.INVISIBLE
                it.binding.placeTextView.visibility = View.INVISIBLE
                // Same colour rule as lesson rows: a parseable string is used, otherwise
                // Settings.COLOR_PRIMARY.
                if (item.color.isNotEmpty()) {
                    try {
                        UIUtils.setColorDrawable(
                            Color.parseColor(item.color),
                            it.binding.colorLessonImageView.background
                        )
                    } catch (throwable: Exception) {
                        UIUtils.setColorDrawable(
                            Settings.COLOR_PRIMARY,
                            it.binding.colorLessonImageView.background
                        )
                    }
                }
            }
        }
    }
}
