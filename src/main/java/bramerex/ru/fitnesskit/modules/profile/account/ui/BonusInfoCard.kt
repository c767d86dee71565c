/*
 * Provides a profile card that inflates its own layout at construction and is filled later from a
 * BonusInfoItem. initView sets the balance, status name and discount texts, paints a vertical
 * gradient from the current status colours, and then picks one of two progress modes. When
 * purchases are shown, the bar reflects purchase counts. Otherwise the purchase text is hidden,
 * and the bar is drawn with a single colour taken from appropriateStatusInfo.
 */
package bramerex.ru.fitnesskit.modules.profile.account.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.util.UIUtils

class BonusInfoCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this with true makes the layout's views children of the card. The
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.bonus_info_card, this, true)
    }

    /**
     * The background and the progress mode are set on every call, so calling it again with another
     * item repaints the whole card.
     */
    fun initView(item: BonusInfoItem) {
        initColoredBackground(item)
        initTextAndProgress(item)
        findViewById<TextView>(R.id.balance).text = item.balance
        findViewById<TextView>(R.id.currentStatus).text = item.currentStatus.name
        findViewById<TextView>(R.id.discount).text = item.discount
    }

    fun hideArrow() {
        findViewById<ImageView>(R.id.arrow).visibility = View.GONE
    }

    private fun initTextAndProgress(item: BonusInfoItem) {
        findViewById<TextView>(R.id.purchases).text = item.purchasesLeft
        findViewById<TextView>(R.id.infoText).text = item.infoText
        // Both branches reset the purchases visibility and reconfigure the bar. A reused card
        // therefore never keeps the previous item's mode.
        if (item.showPurchasesOnCard) {
            findViewById<TextView>(R.id.purchases).visibility = View.VISIBLE
            initProgress(item)
        } else {
            findViewById<TextView>(R.id.purchases).visibility = View.GONE
            initNextStatusProgress(item)
        }
    }

    private fun initProgress(item: BonusInfoItem) {
        // The bar's maximum is the sum of both values, and the purchases fill the secondary layer.
        // For example, purchases 3 and progress 2 give max 5 with secondary 3, about 60% filled.
        // Both values are truncated by toInt().
        findViewById<ProgressBar>(R.id.purchasesProgress).max = (item.purchases + item.progress).toInt()
        findViewById<ProgressBar>(R.id.purchasesProgress).secondaryProgress = item.purchases.toInt()
    }

    private fun initNextStatusProgress(item: BonusInfoItem) {
        // A fixed max of 100 with no secondary progress leaves the replaced drawable below as the
        // only visual.
        findViewById<ProgressBar>(R.id.purchasesProgress).max = 100
        findViewById<ProgressBar>(R.id.purchasesProgress).secondaryProgress = 0
        // The colour is taken from appropriateStatusInfo rather than currentStatus, with the
        // first-colour resource passed as the alternative.
        val color1 = UIUtils.parseColor(
                item.appropriateStatusInfo.secondColor,
                ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color))
        findViewById<ProgressBar>(R.id.purchasesProgress).progressDrawable = ColorDrawable(color1)
    }

    private fun initColoredBackground(item: BonusInfoItem) {
        val firstColor = UIUtils.parseColor(
                item.currentStatus.firstColor,
                ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color))
        val secondColor = UIUtils.parseColor(
                item.currentStatus.secondColor,
                ContextCompat.getColor(context, R.color.base_status_bonus_info_second_color))
        // TOP_BOTTOM puts the status's first colour at the top edge, blending into the second
        // colour at the bottom.
        val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(firstColor, secondColor)
        )
        findViewById<View>(R.id.coloredBackground).background = gradient
    }
}
