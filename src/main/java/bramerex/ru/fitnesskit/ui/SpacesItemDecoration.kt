package bramerex.ru.fitnesskit.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves space (in pixels) to the right of and below every item. */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Left and top stay at zero, so the first column and row get no space on those sides.
        outRect.right = space
        outRect.bottom = space
    }
}
