/*
 * Shows the loyalty bonus screen for one BonusInfoItem, which newInstance puts into the fragment
 * arguments and getBonusInfoItem reads back. Once the views are created, initViewsKotlin passes
 * that item through several fill steps: the summary card, one row per status, the overall progress
 * bar, the next-month hint and the total of purchases. The code treats the first status as the
 * entry level and the last as the greatest, so the statuses are expected in ascending purchase
 * order.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.loyalty_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.loyalty.LoyaltyAssembler
import bramerex.ru.fitnesskit.util.UIUtils

class LoyaltyFragment : BaseFragment<Unit>() {

    companion object {

        private const val BONUS_INFO_ARGUMENT = "BONUS_INFO_ARGUMENT"

        /**
         * Use this factory to create the fragment; without the parcelable under this key,
         * getBonusInfoItem returns null and no view below gets filled.
         */
        fun newInstance(item: BonusInfoItem) = LoyaltyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BONUS_INFO_ARGUMENT, item)
            }
        }
    }

    override fun getLayoutResource() = R.layout.loyalty_fragment

    override fun initPresenter() {
        super.initPresenter()
        // The assembler wires the presenter for this fragment after the base setup has run.
        LoyaltyAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.bonus_screen_title))
        showToolbarBackButton(true)

        // If the arguments hold no item, the whole block is skipped and the views keep their
        // layout defaults.
        getBonusInfoItem()?.let {
            bonusInfoCard.initView(it)
            bonusInfoCard.hideArrow()
            initStatuses(it)
            initMainProgress(it)
            initInfoText(it)
            // Purchases are truncated, so 1499.9 shows as "1499" followed by the currency symbol.
            allPurchases.text = "${it.purchases.toInt()} ${PaymentSettings.CURRENCY_SYMBOL}"
        }
    }

    private fun initStatuses(item: BonusInfoItem) {
        // Status i fills the i-th child of both layouts; a child that is missing or is not a
        // TextView is skipped by the safe cast.
        for (i in 0 until item.statuses.size) {
            val status = item.statuses[i]
            (purchasesLayout.getChildAt(i) as? TextView)?.text = status.purchasesFormatted
            (discountsLayout.getChildAt(i) as? TextView)?.apply {
                text = "${status.discount}%"
                // The color is applied only while the fragment has a context; the base status
                // color is passed to parseColor as a second argument, and the result tints both
                // the background and the text.
                this@LoyaltyFragment.context?.let { ctx ->
                    val color = UIUtils.parseColor(
                        status.firstColor,
                        ContextCompat.getColor(
                            ctx,
                            R.color.base_status_bonus_info_first_color
                        )
                    )
                    UIUtils.setColorDrawable(color, background)
                    setTextColor(ColorStateList.valueOf(color))
                }
            }
        }
    }

    private fun initMainProgress(item: BonusInfoItem) {
        item.statuses.lastOrNull()?.let {
            // The bar spans up to the last threshold, for example 30000; 12000 purchases fill 40%
            // of it as secondary progress.
            purchasesFullProgress.max = it.purchases.toInt()
            purchasesFullProgress.secondaryProgress = item.purchases.toInt()
        }
    }

    /*** If purchases reach the greatest status show the greatest status message*/
    private fun initInfoText(item: BonusInfoItem) {
        // If statuses is empty, the method returns and the hint text is left unchanged.
        val greatestStatus = item.statuses.lastOrNull() ?: return
        val initialStatus = item.statuses.firstOrNull() ?: return
        // Given thresholds of 5000, 15000 and 30000: 32000 purchases get the maximum message, 3000
        // get "2000 more to reach the first status", and 8000 name the current status plus 7000
        // more for the next one.
        if (item.purchases >= greatestStatus.purchases) {
            nextMonthInfoText.text =
                getString(R.string.bonus_screen_next_month_status_maximum, greatestStatus.name)
        } else if (item.purchases < initialStatus.purchases) {
            // The next status is the first one whose threshold is above the current purchases.
            item.statuses.firstOrNull { it.purchases > item.purchases }?.let { nextMonthStatus ->
                nextMonthInfoText.text = getString(
                    R.string.bonus_screen_next_month_status_description,
                    (nextMonthStatus.purchases - item.purchases).toInt().toString(),
                    nextMonthStatus.name
                )
            }
        } else {
            item.statuses.firstOrNull { it.purchases > item.purchases }?.let { nextMonthStatus ->
                nextMonthInfoText.text = getString(
                    R.string.bonus_screen_next_month_status_description_some_success,
                    item.appropriateStatusInfo.name,
                    (nextMonthStatus.purchases - item.purchases).toInt().toString(),
                    nextMonthStatus.name
                )
            }
        }
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    private fun getBonusInfoItem(): BonusInfoItem? {
        return arguments?.getParcelable(BONUS_INFO_ARGUMENT)
    }
}
