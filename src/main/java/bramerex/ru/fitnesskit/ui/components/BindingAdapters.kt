package bramerex.ru.fitnesskit.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

// Margins in dp, from data binding layouts or from code; views whose layout params carry no
// margins are left as they are.

@BindingAdapter("layout_marginLeft")
fun View.setLeftMargin(margin: Float) = updateMargins { it.leftMargin = dpToPx(margin) }

@BindingAdapter("layout_marginTop")
fun View.setTopMargin(margin: Float) = updateMargins { it.topMargin = dpToPx(margin) }

@BindingAdapter("layout_marginRight")
fun View.setRightMargin(margin: Float) = updateMargins { it.rightMargin = dpToPx(margin) }

@BindingAdapter("layout_marginBottom")
fun View.setBottomMargin(margin: Float) = updateMargins { it.bottomMargin = dpToPx(margin) }

/**
 * Truncates rather than rounds: 1.5 dp at density 1.5 is 2.25 px, which gives 2.
 */
private fun View.dpToPx(dp: Float) = (dp * resources.displayMetrics.density).toInt()

private fun View.updateMargins(update: (ViewGroup.MarginLayoutParams) -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    update(params)
    // Reassigning the params is what makes the view request a new layout. Changing the fields
    // alone would not.
    layoutParams = params
}
