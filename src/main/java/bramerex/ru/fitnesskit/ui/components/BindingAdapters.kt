package bramerex.ru.fitnesskit.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import bramerex.ru.fitnesskit.util.UIUtils

// Margins in dp, from data binding layouts or from code; views whose layout params carry no
// margins are left as they are.

@BindingAdapter("layout_marginLeft")
fun View.setLeftMargin(margin: Float) = updateMargins { it.leftMargin = UIUtils.convertDpToPixel(margin).toInt() }

@BindingAdapter("layout_marginTop")
fun View.setTopMargin(margin: Float) = updateMargins { it.topMargin = UIUtils.convertDpToPixel(margin).toInt() }

@BindingAdapter("layout_marginRight")
fun View.setRightMargin(margin: Float) = updateMargins { it.rightMargin = UIUtils.convertDpToPixel(margin).toInt() }

@BindingAdapter("layout_marginBottom")
fun View.setBottomMargin(margin: Float) = updateMargins { it.bottomMargin = UIUtils.convertDpToPixel(margin).toInt() }

private fun View.updateMargins(update: (ViewGroup.MarginLayoutParams) -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    update(params)
    layoutParams = params
}
