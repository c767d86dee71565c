/*
 * A horizontal linear layout manager that fades each child by how far its centre is from the
 * middle of the list. Alpha is recomputed before every scroll step and after each layout pass. The
 * layout pass also runs a zero-distance scroll, which recomputes alpha once more.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class BillLinearLayoutManager(
    context: Context
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        updateChildrenAlpha()
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

        updateChildrenAlpha()
        scrollHorizontallyBy(0, recycler, state)
    }

    private fun updateChildrenAlpha() {

        // The range includes childCount itself. getChildAt gives null for that index, so the null
        // check skips it.
        for (i in 0..childCount) {
            val child = getChildAt(i) ?: continue

            val maxDist = width / 6

            val childCenter =
                getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)).toFloat() / 2

            val center = width / 2

            val dist = abs(center - childCenter)

            // Alpha is maxDist minus the child's centre distance in pixels, and zero or below
            // becomes 0.3. For example, width 600 gives maxDist 100, so a child centred 40px off
            // gets 60.
            val alpfa = maxDist - dist
            child.alpha = if (alpfa <= 0) {
                0.3f
            } else alpfa
        }
    }

}
