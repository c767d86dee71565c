/*
 * Supplies the two pages of a ViewPager2 for a client's history. Position 0 is the trainings list
 * and position 1 is the visits list, and both receive the same client id.
 */
package bramerex.ru.fitnesskit.modules.history.trainings_and_visits

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import bramerex.ru.fitnesskit.modules.history.trainings.view.HistoryOfTrainingsFragment
import bramerex.ru.fitnesskit.modules.history.visits.view.HistoryOfVisitsFragment

class HistoryOfLessonsAndVisitsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val client_id: String
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HistoryOfTrainingsFragment.newInstance(client_id)
            1 -> HistoryOfVisitsFragment.newInstance(client_id)
            else -> {
                // The pager never asks for this, because getItemCount is 2. This instance has no
                // arguments, so its client id would read as empty.
                HistoryOfTrainingsFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
