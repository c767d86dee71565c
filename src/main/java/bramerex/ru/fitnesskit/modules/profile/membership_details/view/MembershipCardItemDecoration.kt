/*
 * Offsets are computed per card from its adapter position, the item count and a card width
 * measured on demand.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the carousel cards: a gap between cards, and the first and last card offset so that
 * each can be centred.
 */
class MembershipCardItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val gap = (8 * Resources.getSystem().displayMetrics.density).toInt()
        // Example: parent 1080 px, card 800 px, density 2.75 gives gap 22 and edge 140; a card
        // wider than the parent gets the gap.
        val edge = ((parent.width - cardWidth(view, parent)) / 2).coerceAtLeast(gap)
        // A single card is both first and last, so it gets the edge on both sides.
        outRect.left = if (position == 0) edge else gap
        outRect.right = if (position == count - 1) edge else gap
    }

    private fun cardWidth(view: View, parent: RecyclerView): Int {
        // Before layout the width is 0, so the card is measured against the parent minus its
        // padding.
        if (view.width > 0) return view.width
        val lp = view.layoutParams ?: return 0
        view.measure(
            ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY), parent.paddingLeft + parent.paddingRight, lp.width),
            ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY), parent.paddingTop + parent.paddingBottom, lp.height)
        )
        return view.measuredWidth
    }
}
