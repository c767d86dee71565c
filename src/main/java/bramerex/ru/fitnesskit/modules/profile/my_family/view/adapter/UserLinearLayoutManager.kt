/*
 * Lays out the family cards in a horizontal row and rescales every visible card after each layout
 * pass and each horizontal scroll, so the card nearest the centre is full size and the others
 * shrink with distance.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.fitnesskit.R
import kotlin.math.abs
import kotlin.math.min

class UserLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    // children shrink slightly the further they are from the center
    private val mShrinkAmount = 0.15f
    private val mShrinkDistance = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildElement()
    }

    /**
     * Scrolls and rescales only while the orientation is horizontal; otherwise it consumes nothing
     * and returns 0.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val orientation = orientation
        if (orientation != RecyclerView.HORIZONTAL) {
            return 0
        }
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildElement()
        return scrolled
    }

    private fun scaleChildElement() {
        val mid = width / 2.0f
        val d0 = 0.0f
        val d1 = mShrinkDistance * mid
        val s0 = 1.0f
        val s1 = 1.0f - mShrinkAmount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                child.findViewById<CircleImageView>(R.id.userImg).borderWidth = 0
                val childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f
                val d = min(d1, abs(mid - childMid))
                // Scale falls linearly from 1.0 at the centre to 0.85 at 90% of half the width and
                // stays there beyond that. With width 1000, mid is 500 and d1 is 450, so a card
                // centred at 275 gets 1 - 225*0.15/450 = 0.925.
                val scale = s0 + (d - d0) * (s1 - s0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }
}
