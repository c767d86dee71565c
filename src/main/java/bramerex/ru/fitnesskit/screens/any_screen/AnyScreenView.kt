/*
 * The contract a screen implements to show a list of items and to navigate from a view.
 */
package bramerex.ru.fitnesskit.screens.any_screen

import android.view.View
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.base.BaseItem

interface AnyScreenView {
    fun setupScreen(data: List<BaseItem>)
    fun navigateToScreen(screen: Fragment, backstack: Boolean = true, view: View)
}
