package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the carousel to one card per fling, so a fling never skips cards.
 */
class CarouselSnapHelper : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // With no view to snap to, there is no target and the list does not snap.
        val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return RecyclerView.NO_POSITION
        // Any sideways fling moves exactly one card; its speed is ignored.
        val target = if (velocityX > 0) current + 1 else if (velocityX < 0) current - 1 else current
        // Clamped, so a fling at either end stays on that card.
        return target.coerceIn(0, layoutManager.itemCount - 1)
    }
}
