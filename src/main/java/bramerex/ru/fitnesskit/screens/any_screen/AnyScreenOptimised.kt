/*
 * Shows the screen's items as rows of a RecyclerView. setupScreen hands each new list to the
 * adapter, which picks a row view for each item's type. initViews reads binding, so it must run
 * after createView. navigateToScreen finds the fragment that owns the given view and asks its
 * navigator to switch screens, adding a back stack entry only when backstack is true.
 */
package bramerex.ru.fitnesskit.screens.any_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.databinding.ScreenAnyOptimisedBinding

/**
 * Blocks are in one recycler view.
 */
open class AnyScreenOptimised<T : Any> : BaseFragment<T>(), AnyScreenView {

    override fun getLayoutResource(): Int = R.layout.screen_any_optimised

    protected lateinit var binding: ScreenAnyOptimisedBinding

    /**
     * The adapter belongs to the fragment, not to the view, so it keeps the last submitted list
     * when the view is created again.
     */
    protected val adapter = AnyScreenAdapter(AnyScreenDiffCallback())

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ScreenAnyOptimisedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isFocusable = false
        binding.recyclerView.isClickable = false
    }

    override fun setupScreen(data: List<BaseItem>) {
        adapter.submitList(data)
    }

    override fun navigateToScreen(screen: Fragment, backstack: Boolean, view: View) {
        val screenToRemove = view.findFragment<BaseFragment<*>>()
        if (backstack) {
            screenToRemove.fragmentNavigator.changeFragment(screen)
        } else {
            screenToRemove.fragmentNavigator.changeFragmentNoBackStack(screen)
        }
    }

}
