/*
 * Shows one day's timetable as a RecyclerView of lessons and dividers, driven by a date and a list
 * of signed-up lesson ids that newInstance stores in the fragment arguments. requestData reads
 * those arguments and passes them to the presenter. showLessons refills the shared list that the
 * LastAdapter reads. Each row type has its own layout, and new-design rows are styled at bind time
 * as cancelled, finished or normal, with cancellation checked first. Taps reach the presenter
 * through lessonClicked unless the lesson is cancelled, and an empty list or a failure puts an
 * error screen in place of the lessons.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTimetableBinding
import bramerex.ru.fitnesskit.databinding.ComponentTimetableV2Binding
import bramerex.ru.fitnesskit.modules.schedule.TimeTableAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem
import bramerex.ru.fitnesskit.ui.components.items.EmptyDividerItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.UIUtils

class TimeTableDayFragment : BaseFragment<TimeTableDayPresenter>(), TimeTableDayView {
    /**
     * Backing list shared with the adapter, which reads this same instance. Only showLessons
     * changes it. Every bind and click handler indexes it by adapter position, and it can hold
     * dividers as well as lesson items.
     */
    val list: MutableList<Any> = mutableListOf()

    /**
     * Адаптер для разделителей и уроков старого и нового дизайна.
     * */
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptyDividerItem>(R.layout.component_empty_divider)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<OldTimeTableLessonItem>(Type<ComponentTimetableBinding>(R.layout.component_timetable).also {
            // Old-design rows get their colour strip and trainer text here, on top of whatever the
            // data binding set through BR.item.
            it.onBind {
                onLessonBindOld(it.adapterPosition, it.binding.colorLessonImageView, it.binding.teacherTextView)
            }
            it.onClick {
                lessonClicked(it.adapterPosition)
            }
        })
        .map<SurgutTimeTableLessonItem>(Type<ComponentTimetableV2Binding>(R.layout.component_timetable_v2).also {
            // New-design rows go through onLessonBind, which picks the cancelled, finished or
            // normal look.
            it.onBind {
                onLessonBind(it.adapterPosition, it.binding)
            }
            it.onClick {
                // Cancelled new-design lessons do not react to taps. lessonClicked repeats this
                // check, so old-design rows are filtered too.
                val data: TimeTableLessonData = (list[it.adapterPosition] as TimeTableLessonItem).data
                if (!data.isCancelled) {
                    lessonClicked(it.adapterPosition)
                }
            }
        })

    /**
     * Метод отвечает за привязку урока на экране.
     * */
    fun onLessonBindOld(position: Int, colorView: View, teacherTextView: TextView) {
        // The position must point at a TimeTableLessonItem; the cast throws for a divider row.
        val data: TimeTableLessonData = (list[position] as TimeTableLessonItem).data

        // The primary colour is set first, so it remains as the fallback when Color.parseColor
        // throws on an empty or malformed colour string.
        try {
            colorView.setBackgroundColor(Settings.COLOR_PRIMARY)
            colorView.setBackgroundColor(Color.parseColor(data.color))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only when the trainer's short name is null or blank does the text fall back to fullName,
        // or to empty text when there is no trainer. Otherwise this method leaves teacherTextView
        // untouched.
        if (data.trainer?.name.isNullOrBlank()) {
            teacherTextView.text = data.trainer?.fullName ?: ""
        }
    }

    /**
     * Метод отвечает за привязку урока на экране.
     * */
    fun onLessonBind(position: Int, root: ComponentTimetableV2Binding) {
        // The first row gets a top margin of 4 (pixels, as layout params use). Reassigning
        // layoutParams makes the view request a new layout so the change takes effect.
        if (position == 0) {
            (root.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4
            root.root.layoutParams = root.root.layoutParams
        }

        // The same cast rule as in onLessonBindOld applies: the position must hold a lesson item.
        val data: TimeTableLessonData = (list[position] as TimeTableLessonItem).data

        // A fresh tags adapter is created on each bind. A row with no tags clears the
        // tagsRecyclerView adapter.
        if (data.tags.isNotEmpty()) {
            val scheduleTagsAdapter = ScheduleTagsAdapter()
            root.tagsRecyclerView.adapter = scheduleTagsAdapter
            scheduleTagsAdapter.setTags(data.tags)
        } else {
            root.tagsRecyclerView.adapter = null
        }

        if (data.trainer?.name.isNullOrBlank()) {
            root.teacherTextView.text = data.trainer?.fullName ?: ""
        }

        // The replacement icon shows only when a trainer change is flagged and a new trainer id is
        // present. In the normal state, personImg is later made visible again unless it is replaced.
        if (data.trainerChange && data.newTrainerId.isNotEmpty()) {
            root.personImg.visibility = View.GONE
            root.replaceImg.visibility = View.VISIBLE
        } else {
            root.replaceImg.visibility = View.GONE
        }

        // As in the old design, the primary colour is applied first so it stays when the lesson
        // colour cannot be parsed.
        try {
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, root.colorLessonImageView.background)
            UIUtils.setColorDrawable(Color.parseColor(data.color), root.colorLessonImageView.background)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Order matters: a cancelled lesson shows as cancelled even if its time has already
        // passed. Only lessons that are not cancelled are checked against the clock.
        if (data.isCancelled) {
            setLessonCancelled(root)

        } else if (isLessonFinished(data)) {
            setLessonFinished(root)

        } else {
            setLessonNormalState(data, root)
        }
    }

    /**
     * Builds start and end instants from the lesson date plus "HH:mm" strings and reports whether
     * now is past the end. Seconds and milliseconds come from data.date unchanged. Any parse or
     * index failure, such as a time without a colon, returns false, so the lesson is treated as
     * not finished.
     */
    private fun isLessonFinished(data: TimeTableLessonData) = try {
        val time: List<String> = data.startTime.split(":")
        val time2: List<String> = data.endTime.split(":")

        val startLessonTimeHour = time[0].toInt()
        val startLessonTimeMinute = time[1].toInt()
        val endLessonTimeHour = time2[0].toInt()
        val endLessonTimeMinute = time2[1].toInt()
        val startTimeCalendar = Calendar.getInstance()
        val endTimeCalendar = Calendar.getInstance()
        startTimeCalendar.time = data.date
        startTimeCalendar.set(Calendar.HOUR_OF_DAY, startLessonTimeHour)
        startTimeCalendar.set(Calendar.MINUTE, startLessonTimeMinute)
        endTimeCalendar.time = data.date
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, endLessonTimeHour)
        endTimeCalendar.set(Calendar.MINUTE, endLessonTimeMinute)

        val currentTime = Date()
        // An end earlier than the start means the lesson crosses midnight. For example, start
        // "23:30" and end "00:45" on the same date gives an end before the start, so the end moves
        // one day forward. The lesson then counts as finished only after 00:45 of the next day.
        if (endTimeCalendar.time.compareTo(startTimeCalendar.time) < 0) {
            endTimeCalendar.add(Calendar.DAY_OF_MONTH, 1)
            currentTime.compareTo(endTimeCalendar.time) > 0
        } else {
            currentTime.compareTo(endTimeCalendar.time) > 0
        }
    } catch (e: Exception) {
        false
    }

    /**
     * Метод отвечает за состояние урока в обычном состоянии
     * */
    private fun setLessonNormalState(data: TimeTableLessonData, root: ComponentTimetableV2Binding) {
        // The teacher text colour is set only while attached to a context. The later
        // requireContext calls assume the fragment is attached and throw otherwise.
        context?.let {
            root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.textDayBlack500NightWhite500))
        }
        // These views are hidden and then made visible again at the end of this method. A recycled
        // row reaches the same final state, with the place and place icon shown, and the person
        // shown unless a trainer replacement is flagged.
        root.personImg.visibility = View.GONE
        // placeTextView and lessonPlaceImageView become INVISIBLE rather than GONE, so they keep
        // their space while hidden. This matches the finished and cancelled states.
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        root.startTimeTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayBlack500NightWhite500
            )
        )
        root.endTimeTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.lessonNameTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayBlack500NightWhite500
            )
        )

        root.replaceImg.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayBlack500NightWhite500
            )
        )
        root.payLessonImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayBlack500NightWhite500
            )
        )
        root.appointmentLessonImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayBlack500NightWhite500
            )
        )

        // This repeats the replacement rule from onLessonBind: personImg is shown unless a trainer
        // change is flagged with a non-empty new trainer id, in which case replaceImg takes its
        // place.
        root.personImg.visibility =
            if (data.trainerChange && data.newTrainerId.isNotEmpty()) View.GONE else View.VISIBLE
        root.placeTextView.visibility = View.VISIBLE
        root.lessonPlaceImageView.visibility = View.VISIBLE
    }

    /**
     * Метод отвечает за состояние урока, если он завершился.
     * */
    private fun setLessonFinished(root: ComponentTimetableV2Binding) {
        // The teacher line is reused to show the finished label. The normal state does not write
        // this text back, so it depends on the data binding or onLessonBind to set it again.
        root.teacherTextView.text = getString(R.string.lesson_finished)
        context?.let {
            root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.textDayGrey500NightGrey400))
        }
        // Person and place views are hidden as in the cancelled state. replaceImg visibility stays
        // as onLessonBind set it and is only tinted grey below.
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        root.startTimeTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.endTimeTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.lessonNameTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )

        root.replaceImg.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.payLessonImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.appointmentLessonImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
    }

    /**
     * Метод отвечает за состояние урока, если он отменён.
     * */
    private fun setLessonCancelled(root: ComponentTimetableV2Binding) {
        // The teacher line is reused for the cancelled label, coloured red when a context is
        // available.
        root.teacherTextView.text = getString(R.string.lesson_cancelled)
        context?.let {
            root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.red))
        }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        root.startTimeTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.endTimeTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.lessonNameTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )

        // Unlike the finished state, a cancelled lesson also turns its colour strip grey,
        // overriding the lesson colour set in onLessonBind.
        UIUtils.setColorDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            ), root.colorLessonImageView.background
        )

        root.replaceImg.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.payLessonImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
        root.appointmentLessonImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textDayGrey500NightGrey400
            )
        )
    }

    /**
     * Read fresh from the arguments on each access. A missing argument, or a parse that returns
     * null, falls back to the current date.
     */
    private val date: Date
        get() {
            return DateFormatterJson.parse(arguments?.getString(DATE_ARGUMENT) ?: "") ?: Date()
        }

    /**
     * An empty list is used when the fragment has no arguments or the key is absent.
     */
    private val userSignedUpLessonsIds: List<String>
        get() {
            return arguments?.getStringArrayList(USER_SIGNED_UP_LESSONS_IDS_ARG) ?: emptyList()
        }

    fun lessonClicked(position: Int) {
        // Taps on non-lesson rows, such as dividers, are ignored by the safe cast.
        val item = list[position] as? TimeTableLessonItem ?: return
        isLessonFinished(item.data)
        // Cancelled lessons never reach the presenter, whichever row design was tapped.
        if (item.data.isCancelled) {
            return
        }
        presenter.lessonClicked(item)
    }

    /**
     * Подключает адаптер к списку уроков.
     * */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // The RecyclerView is looked up in the inflated layout, so both layouts from
        // getLayoutResource need lessonsRecyclerView. containerForErrorFragment is needed in the
        // same way by the error screens.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView))
        addLoadingScreen()
    }

    override fun initPresenter() {
        // TimeTableAssembler builds the day module around this fragment as its view.
        TimeTableAssembler().assembleDay(this)
    }

    override fun requestData() {
        // The date and signed-up ids come from the argument getters above, so each request
        // re-reads the arguments.
        presenter.requestLessons(date, userSignedUpLessonsIds)
    }

    override fun getFilter(): Filter {
        return Filter.getInstance()
    }

    /**
     * Единственный метод, который добавляет уроки на экран.
     * */
    override fun showLessons(lessons: List<Any>) {
        // Any earlier error screen is removed before the rows are replaced. The whole list is
        // swapped and the adapter is told everything changed, without item-level animations.
        removeErrorScreen()
        list.clear()
        list.addAll(lessons)
        adapter.notifyDataSetChanged()

        // An empty result shows the not-found screen. Only in the SURGUT design is the list hidden
        // and the error container shown explicitly; the other design leaves visibility to the base
        // class calls.
        if (list.isEmpty()) {
            showLessonsNotFoundError()

            if (Settings.DESIGN == TypeDesign.SURGUT) {
                requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment).visibility = View.VISIBLE
            }

        } else {
            removeErrorLabel()

            // The SURGUT design switches the list back on and hides the error container when
            // lessons arrive.
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment).visibility = View.GONE
            }
        }
    }

    /**
     * Shows the given message with the sad-face icon over the lesson list. The lambda argument
     * opens a fixed help page through openUrlExternal.
     */
    override fun addErrorWithMessageScreen(message: String) {
        val sad_face = R.drawable.sad_face
        addErrorScreen(
            null,
            message,
            sad_face,
            requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView),
            requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment),
            null,
            {
                openUrlExternal("https://help.schedule-host.example/knowledge/schedule_app/")
            },
            null,
            true,
            false
        )
    }

    override fun showNetworkError() {
        // A network error and a missing connection produce the same screen.
        showNoNetworkError()
    }

    override fun showNoNetworkError() {
        val no_internet_connection = getString(R.string.shedule_timetable_no_internet_connection)
        val ic_wifi_off = R.drawable.ic_wifi_off
        // Same screen arrangement as the other errors, but with the wifi-off icon and no help-page
        // action.
        addErrorScreen(
            null,
            no_internet_connection,
            ic_wifi_off,
            requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView),
            requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment),
            null,
            null,
            null,
            true,
            false
        )
    }

    /**
     * Used when the presenter reports that nothing is left to show; it uses the calendar icon and
     * no help action.
     */
    override fun showAllLessonsFilteredError() {
        val schedule_not_compiled = getString(R.string.schedule_timetable_schedule_not_compiled)
        val ic_calendar = R.drawable.ic_calendar
        addErrorScreen(
            null,
            schedule_not_compiled,
            ic_calendar,
            requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView),
            requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment),
            null,
            null,
            null,
            true,
            false
        )
    }

    override fun showLessonsNotFoundError() {
        val text: String
        // With an empty filter the generic nothing-found text is used. With an active filter the
        // message says that no lesson matches the filter.
        text = if (filter.isEmpty()) {
            getString(R.string.schedule_timetable_nothing_found)
        } else {
            getString(R.string.no_lesson_in_this_filter)
        }

        val sad_face = R.drawable.sad_face
        addErrorScreen(
            null,
            text,
            sad_face,
            requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView),
            requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment),
            null,
            {
                openUrlExternal("https://help.schedule-host.example/knowledge/schedule_app/")
            },
            null,
            true,
            false
        )
    }

    override fun getLayoutResource(): Int {
        // The SURGUT design inflates the v2 layout, which goes with the v2 lesson rows. Every
        // other design uses the original layout.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            return R.layout.timetable_date_fragment_v2
        }

        return R.layout.timetable_date_fragment
    }

    companion object {
        private const val DATE_ARGUMENT = "DATE_ARGUMENT"
        private const val USER_SIGNED_UP_LESSONS_IDS_ARG = "user_signed_up_lessons_ids"

        /**
         * Метод, который нужно вызывать как конструктор этого класса
         *
         * @param date       внутри метода, дата переформатируется на нужный формат
         * @param lessonsIds - список записанных пользователем уроков
         * @return возвращает новый фрагмент, с полученными аргументами
         */
        fun newInstance(date: Date, lessonsIds: List<String>): TimeTableDayFragment =
            TimeTableDayFragment().apply {
                val bundle = Bundle()
                // The cast requires the caller to pass an ArrayList; any other List implementation
                // makes it throw ClassCastException.
                bundle.putStringArrayList(USER_SIGNED_UP_LESSONS_IDS_ARG, lessonsIds as ArrayList<String>)
                // The date is stored as text with DateFormatterJson and parsed back with the same
                // formatter by the date getter.
                bundle.putString(DATE_ARGUMENT, DateFormatterJson.format(date))
                this.arguments = bundle
            }
    }
}
