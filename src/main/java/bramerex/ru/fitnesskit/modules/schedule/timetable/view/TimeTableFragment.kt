/*
 * Shows a timetable as one ViewPager2 page per day, kept in step with a weeks picker above it. The
 * presenter drives the view through callbacks: lesson loads, new lesson days and the user's
 * signed-up lesson ids each end in updating the picker or rebuilding the day pages. State is
 * shared with other code through the Filter.instance singleton and with each day page through the
 * signed-up ids list. The broadcast receiver is registered only between onStart and onStop, and
 * the page callback only while the view exists.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.databinding.TimetableFragmentV2Binding
import bramerex.ru.fitnesskit.modules.chat.chat.view.NotificationReceiver
import bramerex.ru.fitnesskit.modules.schedule.TimeTableAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTablePresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.PickerClickListener
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeekView
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeeksAdapter
import bramerex.ru.fitnesskit.ui.FilterIndicatorView
import bramerex.ru.fitnesskit.util.UIUtils

@Suppress("PrivatePropertyName")
class TimeTableFragment : BaseFragment<TimeTablePresenter>(), TimeTableView{

    companion object {
        const val COACH_ID_ARG = "coach_id_arg"

        /**
         * The coach id is read only once, by getTappedCoachId when the views are set up, and is
         * then removed from the arguments.
         */
        fun newInstance(coachId: String): TimeTableFragment {
            val arguments = Bundle()
            arguments.putString(COACH_ID_ARG, coachId)

            val fragment = TimeTableFragment()
            fragment.arguments = arguments

            return fragment
        }
    }

    private lateinit var binding: TimetableFragmentV2Binding
    lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    private val disposable = CompositeDisposable()
    /**
     * The receiver is built from this fragment; it is registered for the bottom sheet hidden
     * action in onStart and unregistered in onStop.
     */
    private val receiver = NotificationReceiver(this as BaseView)

    /**
     * The presenter fills this list, and every day page created afterwards receives it, which is
     * why reloadTimeTable recreates the pages after an update.
     */
    private val userSignedUpLessonsIds = mutableListOf<String>()
    /**
     * Fixed when the fragment is created; both the picker's date range and each page's date are
     * computed from it.
     */
    private val currentDate = Date()

    override fun initPresenter() {
        TimeTableAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestLessons()
    }

    override fun getLayoutResource(): Int = R.layout.timetable_fragment_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default applies only when the shared filter is empty, so a filter the user already
        // set survives the fragment being recreated.
        if (Filter.instance.isEmpty()) {
            Filter.instance.feeFree = Settings.DEFAULT_TIMETABLE_FILTER
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TimetableFragmentV2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)

        setToolbarTitle("", 0)
        // The presenter gets the coach id before the pager is built, so the first lesson requests
        // can use the filter.
        presenter.initFilter(getTappedCoachId())
        initDaysViewPager()
        showToolbarBackButton(true)
        initFilterIndicatorView(binding.filterIndicatorView)
        initMyTrainingsButton(binding.myLessonsBtn)
    }

    private fun initMyTrainingsButton(myTrainingsButton: FilterIndicatorView) {
        myTrainingsButton
                .visibility =
                if (ScheduleSettings.MY_TRAININGS_BUTTON) View.VISIBLE else View.GONE
        myTrainingsButton
                .setButtonText(getString(R.string.my_trainings_button_title))

        with(myTrainingsButton) {
            hideFilter()
            UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorPrimary), background)
            setOnClickListener { presenter.myTrainingsTapped() }
        }
    }

    private fun initFilterIndicatorView(filterIndicatorView: FilterIndicatorView) {
        with(filterIndicatorView) {
            // With an active filter the view shows a badge with Filter.instance.getCount() instead
            // of the filter icon.
            if (!Filter.instance.isEmpty()) {
                showIndicator()
                hideFilter()
                binding.indicator.text = Filter.instance.getCount().toString()
            }

            setOnClickListener { presenter.filterClicked() }
            UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorPrimary), background)
        }
    }

    private fun initDaysViewPager() {
        // Page count and start page come from the picker, so pager positions and picker day
        // indexes match one for one.
        binding.daysViewPager.adapter = TimeTableDaysAdapter(this, binding.weeksPickerView.getDaysCount())
        binding.daysViewPager.setCurrentItem(binding.weeksPickerView.getSelectedDay(), false)

        // Swiping keeps the picker selection in step and asks the presenter for that day's
        // lessons.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.weeksPickerView.selectDay(position)
                presenter.requestLessons(position)
            }
        }
        binding.daysViewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistered here so the callback does not keep acting on a destroyed view's pager.
        binding.daysViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun initWeeksPickerView(lessonsHasDays: List<String>) {
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // The picker spans from currentDate to the same day one month later.
        calendar.add(Calendar.MONTH, 1)

        binding.weeksPickerView.setBackClickListener(object : PickerClickListener{
            override fun backClicked() {
                back()
            }
        })
        binding.weeksPickerView.configure(currentDate, calendar.time, lessonsHasDays)
        binding.weeksPickerView.setDayClickedListener(object : WeekView.DayClickListener{
            override fun onClick(day: Int) {
                // Jumping without animation lands directly on the tapped day; the page callback
                // then syncs the picker and requests lessons.
                binding.daysViewPager.setCurrentItem(day, false)
                binding.daysViewPager.adapter?.notifyDataSetChanged()
            }
        })

        // The club listener is set and the club name loaded only when the picker button is
        // configured for club selection.
        if (ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE == WeeksPickerButtonType.SELECT_CLUB) {
            binding.weeksPickerView.setChangeClubListener(object : WeekView.ChangeClubListener{
                override fun onClick() {
                    presenter.selectClubClicked()
                }
            })
            loadClubName()
        }
    }

    override fun reload() {
        super.reload()

        // Reassembling gives a fresh presenter before lessons are requested again and the pages
        // are rebuilt.
        initPresenter()
        presenter.requestLessons()
        reloadTimeTable()

        loadClubName()
    }

    override fun onStart() {
        super.onStart()

        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(receiver, IntentFilter("bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDDEN_ACTION"))
        }
    }

    override fun onStop() {
        super.onStop()

        context?.let {
            LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(receiver)
        }

        // Clearing cancels a pending club name subscription so it cannot write into the view after
        // the fragment stops.
        disposable.clear()
    }

    override fun lessonsLoaded(startPosition: Int) {
        reloadTimeTable()
    }

    override fun updateWeekPicker(lessons: List<String>) {
        initWeeksPickerView(lessons)
    }

    override fun userSignedUpLessonsIdsReceived(lessonsIds: List<String>) {
        with(userSignedUpLessonsIds) {
            clear()
            addAll(lessonsIds)
        }

        reloadTimeTable()
    }

    override fun showNetworkError() {}

    override fun showServiceLessonsIsEmptyDialog() {
        // Clearing the service id empties that part of the shared filter, and the indicator is
        // refreshed before the dialog is shown.
        Filter.instance.serviceId = ""
        initFilterIndicatorView(binding.filterIndicatorView)

        showDialog("", getString(R.string.service_lessons_is_empty_dialog_text))
    }

    private fun reloadTimeTable() {
        // Saved because detaching and reattaching the adapter sends the pager back to its first
        // page.
        val currentPosition = binding.daysViewPager.currentItem
        binding.daysViewPager.adapter?.notifyDataSetChanged()


        val savedAdapter = binding.daysViewPager.adapter
        // Re-attaching the adapter forces the pager to recreate its pages
        binding.daysViewPager.adapter = null
        binding.daysViewPager.adapter = savedAdapter

        binding.daysViewPager.setCurrentItem(currentPosition, false)
    }

    private fun getTappedCoachId(): String? {
        val trainerId = arguments?.getString(COACH_ID_ARG)
        // Removing the argument means a later initViews, for example after the view is recreated,
        // passes null instead of reapplying the coach.
        arguments?.remove(COACH_ID_ARG)

        return trainerId
    }

    private fun loadClubName() {
        // Clearing first keeps only the latest club name subscription alive; errors are only
        // printed, so the name stays unchanged.
        disposable.clear()
        disposable.add(presenter.clubName()
                .subscribe({
                    binding.weeksPickerView.setGymName(it)
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Being inner lets each page read the fragment's currentDate and signed-up ids; daysCount is
     * fixed when the adapter is constructed.
     */
    inner class TimeTableDaysAdapter(fragment: Fragment, private val daysCount: Int)
        : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return daysCount
        }

        override fun createFragment(position: Int): Fragment {
            // Each position becomes a date offset from currentDate through WeeksAdapter.getDate.
            return TimeTableDayFragment.newInstance(WeeksAdapter.getDate(position, currentDate)
                    , userSignedUpLessonsIds)
        }
    }
}
