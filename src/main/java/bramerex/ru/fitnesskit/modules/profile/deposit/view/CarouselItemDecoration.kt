package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the deposit cards: the first and last card are offset so that each can be centred.
 */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // 8 dp in pixels, from the system density.
        val gap = (8 * Resources.getSystem().displayMetrics.density).toInt()
        // Half the spare width centres an end card: parent 1080, card 800 gives 140 px; never less
        // than the gap.
        val edge = ((parent.width - view.width) / 2).coerceAtLeast(gap)
        outRect.left = if (position == 0) edge else gap
        outRect.right = if (position == count - 1) edge else gap
    }
}
