/*
 * Shows the promotions list and, when a card is tapped, expands that card's description over the
 * screen. Data comes from the presenter: updateView reads the list and count into the adapter. The
 * adapter sends touch and button events back through touchEvent and the click callbacks. One
 * shared descriptionAnimation decides whether a release opens a description or only restores the
 * card's size. Opening hides the toolbar and freezes the list's layout, and closing undoes both.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.promotions.PromotionsAssembler
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter
import bramerex.ru.fitnesskit.util.UIUtils

class PromotionsFragment3 : BaseFragment<PromotionsPresenter>(), PromotionsView,
        PromotionsAdapter.PromotionCardClickListener {

    private var promotionsAdapter: PromotionsAdapter? = null
    private var reduceSizeAnim: AnimatorSet? = null
    private var regainSizeAnim: AnimatorSet? = null

    /**
     * A single instance is reused for every card: each open reassigns its view and bounds, and its
     * inProgress and isOpened flags gate further opens in touchEvent.
     */
    private val descriptionAnimation: OpenCloseDescriptionAnimation = OpenCloseDescriptionAnimation()

    override fun requestData() {
        presenter.requestPromotions()
        presenter.getAdminChatId()
    }

    override fun getLayoutResource(): Int = R.layout.promotion3_fragment

    override fun initPresenter() {
        PromotionsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.promotions_title_promotion))
        showToolbarBackButton(true)
        context?.let {
            promotionsAdapter = PromotionsAdapter(presenter.getPromotionsList(), this@PromotionsFragment3, it, this@PromotionsFragment3)
            // Both animator sets are loaded once here and retargeted to whichever card is touched
            // in touchEvent, so they stay null until this runs with a context.
            this.reduceSizeAnim = AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as? AnimatorSet
            this.regainSizeAnim = AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet
            this.view!!.findViewById<RecyclerView>(R.id.promotionsRecyclerView).adapter = promotionsAdapter
            this.view!!.findViewById<RecyclerView>(R.id.promotionsRecyclerView).isVerticalScrollBarEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The content frame is raised above the toolbar when a description opens, so this restores
        // the normal stacking if the view is destroyed while a description is showing.
        bringToolbarOnTopOfContent()
        this.descriptionAnimation.clear()
    }

    /**
     * The adapter is refreshed whether or not the error label is shown, so an empty presenter list
     * also clears any cards already displayed.
     */
    override fun updateView() {
        if (presenter.getPromotionsCount() == 0) {
            addErrorLabel(getString(R.string.promotions_error_text_no_promotions))
        } else {
            removeErrorLabel()
        }
        promotionsAdapter?.setPromotions(presenter.getPromotionsList())
    }

    private fun playShowPromotionDescriptionAnimation(view: View) {
        // maxHeight is the screen height minus the bottom tab bar dimension. For example, a 1920
        // px screen with a 168 px bar gives 1752, which is truncated to an Int below.
        val toolbarHeight = resources.getDimension(R.dimen.bottom_tab_bar_height)
        val maxHeight = UIUtils.getScreenSize(activity).y - toolbarHeight
        this.descriptionAnimation.view = view
        // Starting at the status bar height keeps the expanded description below the status bar.
        this.descriptionAnimation.top = UIUtils.getStatusBarHeight(activity)
        this.descriptionAnimation.maxWidth = UIUtils.getScreenSize(activity).x
        this.descriptionAnimation.maxHeight = maxHeight.toInt()
        this.descriptionAnimation.listener = (object : OpenCloseDescriptionAnimation.AnimationListener {

            override fun onAnimationEnd() {
                // Freezing the list after it opens stops scrolling or relayout from moving cards
                // behind the expanded description.
                this@PromotionsFragment3.view!!.findViewById<RecyclerView>(R.id.promotionsRecyclerView).suppressLayout(true)
            }

            override fun onAnimationStart() {
                bringContentFrameOnTopOfToolbar()
                hideToolbar()
            }

        })
        this.descriptionAnimation.startOpening()
    }

    private fun playClosePromotionDescriptionAnimation() {
        // Layout is re-enabled before closing so the list can move again while the description
        // shrinks back.
        view!!.findViewById<RecyclerView>(R.id.promotionsRecyclerView).suppressLayout(false)
        descriptionAnimation.startClosing()
        bringToolbarOnTopOfContent()
        setToolbarTitle(getString(R.string.promotions_title_promotion))
    }

    /**
     * Press shrinks the card and cancel regrows it. Release regrows it only when a description is
     * already open or animating, and otherwise opens this card's description.
     */
    override fun touchEvent(v: View, event: MotionEvent, bitmap: Bitmap?, position: Int) {
        Log.d("EVENT", event.action.toString())
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                this.reduceSizeAnim?.let {
                    it.setTarget(v.findViewById<CardView>(R.id.card))
                    it.start()
                }
            }

            MotionEvent.ACTION_UP -> {
                // This guard keeps a second tap from starting another open while one is running or
                // shown.
                if (this.descriptionAnimation.inProgress || this.descriptionAnimation.isOpened) {
                    this.regainSizeAnim?.let {
                        it.setTarget(v.findViewById<CardView>(R.id.card))
                        it.start()
                    }
                } else {
                    playShowPromotionDescriptionAnimation(v)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                this.regainSizeAnim?.let {
                    it.setTarget(v.findViewById<CardView>(R.id.card))
                    it.start()
                }
            }

        }
    }

    override fun closeDescriptionClicked() {
        playClosePromotionDescriptionAnimation()
    }

    override fun writeToChatClicked(promotion: PromotionData) {
        presenter.writeToChatClicked(promotion)
    }

    override fun moreInfoClicked(promotion: PromotionData) {
        openUrl(promotion.url)
    }

    override fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int) {
        val itemUrl = presenter.getPromotionData(position).imageUrl
        if (itemUrl != null && !itemUrl.isBlank()) {
            if (itemUrl == imageUrl) {
                // nothing is updated here
            }
        }
    }

}
