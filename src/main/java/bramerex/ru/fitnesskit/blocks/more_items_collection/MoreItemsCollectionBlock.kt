package bramerex.ru.fitnesskit.blocks.more_items_collection

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.databinding.HorizontalServicesListBlockBinding

/**
 * Base of the main screen's horizontal list blocks: a title with an expand arrow over a
 * horizontal list, each with a skeleton while loading. Subclasses map their rows in mapAdapter
 * and fill the list with showData.
 */
abstract class MoreItemsCollectionBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(context, attrs) {

    /**
     * Inflated with attachToParent set, so the layout is already this view's child.
     */
    val binding: HorizontalServicesListBlockBinding =
        HorizontalServicesListBlockBinding.inflate(LayoutInflater.from(context), this, true)

    val list: MutableList<Any> = mutableListOf()

    /**
     * The adapter holds a reference to list itself, so every change to it needs a notify.
     */
    val adapter: LastAdapter = LastAdapter(list, BR.item)

    var recyclerViewSkeleton: SkeletonScreen

    val titleSkeleton: SkeletonScreen

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Runs inside the base constructor, before a subclass's own fields are set, so mapAdapter
        // must not read them.
        mapAdapter(adapter)
        adapter.into(binding.recyclerView)
        // The skeleton shows its own placeholder rows until hide is called; it is given the real
        // adapter to put back then.
        recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.more_items_collection_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()
        titleSkeleton = Skeleton.bind(binding.titleTextView)
            .load(R.layout.skeleton_text_view)
            .show()
    }

    abstract fun mapAdapter(adapter: LastAdapter)

    /**
     * Replaces the rows with these items.
     */
    fun showData(items: List<Any>) {
        // Clears and refills the same list instance, because the adapter keeps that reference.
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Oval gradient from primary at top-left to primary-dark at bottom-right, behind a tile's icon.
     */
    fun prepareImageContainerBackground(): Drawable {
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.OVAL
        bg.colors = intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK)
        bg.orientation = GradientDrawable.Orientation.TL_BR
        return bg
    }
}
