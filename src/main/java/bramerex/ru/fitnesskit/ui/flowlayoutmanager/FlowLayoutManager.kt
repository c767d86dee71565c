package bramerex.ru.fitnesskit.ui.flowlayoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in rows like words in a paragraph: an item that does not fit in the rest of a row
 * starts the next one. Meant for short lists (tags, chips): every item is laid out, and the list
 * scrolls vertically when the rows are taller than the view.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var alignment = Alignment.LEFT
    private var scrollOffset = 0
    private var contentHeight = 0

    fun setAlignment(alignment: Alignment): FlowLayoutManager {
        this.alignment = alignment
        requestLayout()
        return this
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every view goes to scrap first, so the loop below re-adds each position from scratch on
        // every layout pass.
        detachAndScrapAttachedViews(recycler)
        val rowWidth = width - paddingLeft - paddingRight
        val row = mutableListOf<View>()
        var usedWidth = 0
        var top = paddingTop
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            // Measured before its width is read, since the row break below depends on that width.
            measureChildWithMargins(view, 0, 0)
            val viewWidth = widthWithMargins(view)
            // A zero width means the width is not known yet (unspecified measure): one row.
            if (row.isNotEmpty() && rowWidth > 0 && usedWidth + viewWidth > rowWidth) {
                // The row is closed before this view joins it, so the view starts the next row at
                // the new top.
                top += layoutRow(row, usedWidth, top)
                row.clear()
                usedWidth = 0
            }
            row.add(view)
            usedWidth += viewWidth
        }
        // The loop never closes the last row; with no items this adds zero height.
        top += layoutRow(row, usedWidth, top)
        contentHeight = top + paddingBottom
        // Keep the scroll position inside the new content, then shift the fresh layout by it.
        scrollOffset = scrollOffset.coerceIn(0, maxScroll())
        // Children were placed at unscrolled positions, so they move up by the kept offset.
        offsetChildrenVertical(-scrollOffset)
    }

    /** Places the row's views from the top edge; returns the row's height. */
    private fun layoutRow(row: List<View>, usedWidth: Int, top: Int): Int {
        // Free space never goes negative: an item wider than the row starts at the left padding
        // whatever the alignment.
        val free = (width - paddingLeft - paddingRight - usedWidth).coerceAtLeast(0)
        var left = paddingLeft + when (alignment) {
            Alignment.LEFT -> 0
            Alignment.CENTER -> free / 2
            Alignment.RIGHT -> free
        }
        // The tallest item, margins included, sets the row height.
        var rowHeight = 0
        row.forEach { view ->
            val viewWidth = widthWithMargins(view)
            val viewHeight = heightWithMargins(view)
            layoutDecoratedWithMargins(view, left, top, left + viewWidth, top + viewHeight)
            left += viewWidth
            rowHeight = maxOf(rowHeight, viewHeight)
        }
        return rowHeight
    }

    private fun widthWithMargins(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
    }

    private fun heightWithMargins(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
    }

    /**
     * Zero when all content fits, which stops any scrolling.
     */
    private fun maxScroll() = (contentHeight - height).coerceAtLeast(0)

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: offset 90, max 100, dy 30 gives offset 100 and 10 consumed; returning less than
        // dy tells RecyclerView the end was reached.
        val newOffset = (scrollOffset + dy).coerceIn(0, maxScroll())
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
