package bramerex.ru.fitnesskit.screens.any_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.databinding.ScreenAnyBinding

/**
 * All blocks are in one view (LinearLayout).
 * Blocks load data asynchronously.
 * To show result UI (all blocks displayed) only when all data is loaded - blocks use skeleton.
 */
open class AnyScreen<T : Any> : BaseFragment<T>(), AnyScreenView {

    /**
     * When true, setupScreen hides the content and shows the progress bar until every block
     * reports it has finished loading.
     */
    protected var isFullContentLoadingNeeded: Boolean = false

    // If true - blocks refresh their data
    // If false - blocks will be removed and re-created
    // Condition for this property to take effect -> !blocks.isEmpty()
    protected var softReload: Boolean = false

    protected val blocks: MutableList<BaseBlock> = mutableListOf()

    override fun getLayoutResource(): Int = R.layout.screen_any

    private var _binding: ScreenAnyBinding? = null
    protected lateinit var binding: ScreenAnyBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The binding is kept across view re-creation so blocks already added to contentLayout
        // survive.
        if (_binding == null) {
            _binding = ScreenAnyBinding.inflate(inflater, container, false)
        }
        (_binding!!.root.parent as? ViewGroup)?.removeView(_binding!!.root)
        binding = _binding!!
        return binding.root
    }

    override fun setupScreen(data: List<BaseItem>) {
        if (isFullContentLoadingNeeded) {
            showProgressBar()
            binding.contentLayout.visibility = View.GONE
        }
        if (blocks.isNotEmpty() && softReload) {
            blocks.forEach { block ->
                block.softRequestData()
                // A new subscription is added on every soft reload while earlier ones remain, so
                // checkLoadingFinished can run several times per block.
                block.finishLoadingSubject.subscribeBy(onNext = { isLoadingFinished ->
                    if (isLoadingFinished) {
                        checkLoadingFinished()
                    }
                })
            }
        } else {
            if (blocks.isNotEmpty()) {
                // Hard reload drops old block views before rebuilding them from data.
                binding.contentLayout.removeAllViews()
            }
            blocks.clear()
            // Without a context no blocks are built, leaving blocks empty; the completion check
            // then runs at once.
            context?.let { context ->
                data.forEach { item ->
                    val block = BlockFactory.getBlock(context, item)
                    binding.contentLayout.addView(block)
                    // Subscribe before initialize so a block finishing synchronously still
                    // triggers the check.
                    block.finishLoadingSubject.subscribeBy(onNext = { isLoadingFinished ->
                        if (isLoadingFinished) {
                            checkLoadingFinished()
                        }
                    })
                    block.initialize(item)
                    //hide this block when the next one turns out hidden
                    block.hideBlockIfNextIsHidden = item.hideBlockIfNextIsEmpty
                    blocks.add(block)
                }
            }
            if (isFullContentLoadingNeeded && blocks.isEmpty()) {
                checkLoadingFinished()
            }
        }
    }

    override fun navigateToScreen(screen: Fragment, backstack: Boolean, view: View) {
        val screenToRemove = view.findFragment<BaseFragment<*>>()
        if (backstack) {
            screenToRemove.fragmentNavigator.changeFragment(screen)
        } else {
            screenToRemove.fragmentNavigator.changeFragmentNoBackStack(screen)
        }
    }

    /**
     * Runs after each block finishes, but acts only once all blocks are done; with an empty list
     * it passes at once.
     */
    private fun checkLoadingFinished() {
        for (block in blocks) {
            if (!block.isFinishedLoading) return
        }
        //when all is loaded
        blocks.forEach { block -> block.hideBlockSkeleton() }
        onLoadingFinished()
    }

    /**
     * Hides a block that asks for it when the block below it is hidden.
     */
    private fun hideBlocksByCondition() {
        // Walks bottom-up so hiding spreads upward: if blocks 2, 1 and 0 all have the flag and
        // block 3 is hidden, all four end up hidden in one pass.
        for (i in blocks.size - 1 downTo 1) {
            val previousBlock = blocks[i]
            val thisBlock = blocks[i - 1]
            if (thisBlock.hideBlockIfNextIsHidden && previousBlock.isHidden) {
                thisBlock.visibility = View.GONE
                thisBlock.isHidden = true
            }
        }
    }

    private fun onLoadingFinished() {
        hideBlocksByCondition()
        hideProgressBar()
        binding.contentLayout.visibility = View.VISIBLE
    }

}
