/*
 * Expands a promotion list item so that its card fills the area below `top` and collapses it back,
 * by animating layout params, margins, corner radius, scale, scroll and vertical position
 * together. `startOpening` and `startClosing` each build one AnimatorSet whose ValueAnimators all
 * play at once with a shared interpolator and DURATION. The builders used for opening save the
 * pre-open sizes, margins, radius and position into fields, and the builders used for closing
 * animate back to those saved values, so closing relies on an earlier opening of the same `view`.
 * Callers set `view`, `top`, `maxWidth` and `maxHeight` before opening. `inProgress` refuses
 * overlapping runs, and `listener` hears when opening starts, when opening ends, and when either
 * run is cancelled.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.BlockableScrollView
import bramerex.ru.fitnesskit.ui.DefaultButton
import kotlin.math.abs

/**
 * Holds one item's animation state between opening and closing, so one instance is used for one
 * `view` at a time.
 */
class OpenCloseDescriptionAnimation {
    /**
     * Card measured width before opening; closing animates the card back to it.
     */
    private var width = 0
    /**
     * Card measured height before opening; closing animates back to it.
     */
    private var height = 0
    /**
     * Full width the card and image grow to; set by the caller.
     */
    var maxWidth = 0
    /**
     * Bottom bound of the opened card; the opened height is `maxHeight - top`.
     */
    var maxHeight = 0
    /**
     * Title's `left` captured before opening, reused as the horizontal margin to restore.
     */
    private var horizontalMargin = 0

    /**
     * The fields below hold values captured by the opening builders and read back by the closing
     * builders.
     */
    private var viewBottomMargin = 0
    private var titleTopMargin = 0f
    private var titleBottomMargin = 0
    private var descriptionBottomMargin = 0
    private var cornerRadius = 0f
    /**
     * Screen offset the opened card settles at; it is used by the move, the height and the final
     * offset.
     */
    var top = 0
    /**
     * `view.y` saved before opening; `moveBack` returns to it.
     */
    private var position = 0f
    /**
     * Both flags are set only in the sets' end callbacks or by `clear`; a cancelled run leaves
     * `inProgress` true.
     */
    var isOpened = false
    var inProgress = false
    /**
     * Must be assigned before any start call; the child ids card, imageView, title, description,
     * scrollView, moreButton and closeDescriptionButton are looked up inside it.
     */
    lateinit var view: View
    var listener: AnimationListener? = null

    interface AnimationListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    /**
     * Each helper reassigns `layoutParams` so the view requests a new layout; mutating the params
     * alone would not be laid out again.
     */
    private fun setSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    private fun setWidth(view: View, width: Int) {
        val params = view.layoutParams
        params.width = width
        view.layoutParams = params
    }

    private fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    /**
     * Throws ClassCastException unless the view sits in a ConstraintLayout; both sides get the
     * same margin.
     */
    private fun setHorizontalMargin(view: View, margin: Int) {
        val params = view.layoutParams
        (params as ConstraintLayout.LayoutParams).leftMargin = margin
        params.rightMargin = margin
        view.layoutParams = params
    }

    private fun setTopMargin(view: View, margin: Int) {
        val params = view.layoutParams
        (params as ConstraintLayout.LayoutParams).topMargin = margin
        view.layoutParams = params
    }

    /**
     * Handles the item root in RecyclerView and children in ConstraintLayout; any other params
     * type keeps its margin but is still reassigned.
     */
    private fun setBottomMargin(view: View, margin: Int) {
        val params = view.layoutParams
        when (params) {
            is RecyclerView.LayoutParams -> {
                (params as RecyclerView.LayoutParams).bottomMargin = margin
            }
            is ConstraintLayout.LayoutParams -> {
                (params as ConstraintLayout.LayoutParams).bottomMargin = margin
            }
        }
        view.layoutParams = params
    }

    /**
     * Title and description animate from the title's current left edge to the dimen margin, and
     * the start value is saved for `decreaseHorizontalMargin`.
     */
    private fun increaseHorizontalMargin(): Animator {
        val horizontalMargin =
            view.resources.getDimension(R.dimen.promotion3_description_horizontal_margin)
        this.horizontalMargin =
            view.findViewById<TextView>(R.id.title).left
        val animator = ValueAnimator.ofInt(
            view.findViewById<TextView>(R.id.title).left,
            horizontalMargin.toInt()
        )
        animator.addUpdateListener {
            val margin = it.animatedValue as Int
            setHorizontalMargin(view.findViewById<TextView>(R.id.title), margin)
            setHorizontalMargin(view.findViewById<TextView>(R.id.description), margin)
        }
        return animator
    }

    /**
     * Returns both texts to the left edge saved while opening.
     */
    private fun decreaseHorizontalMargin(): Animator {
        val animator = ValueAnimator.ofInt(
            view.findViewById<TextView>(R.id.title).left,
            horizontalMargin
        )
        animator.addUpdateListener {
            val margin = it.animatedValue as Int
            setHorizontalMargin(view.findViewById<TextView>(R.id.title), margin)
            setHorizontalMargin(view.findViewById<TextView>(R.id.description), margin)
        }
        return animator
    }

    /**
     * Saves the title's current top margin as a float so closing can restore it.
     */
    private fun increaseTitleTopMargin(): Animator {
        val topMargin = view.resources.getDimension(R.dimen.promotion3_title_top_margin)
        val layoutParams =
            view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams
        val currentTopMargin = layoutParams.topMargin
        titleTopMargin = currentTopMargin.toFloat()
        val animator = ValueAnimator.ofInt(currentTopMargin, topMargin.toInt())
        animator.addUpdateListener {
            val margin = it.animatedValue as Int
            setTopMargin(view.findViewById<TextView>(R.id.title), margin)
        }
        return animator
    }

    /**
     * Animates back to the saved margin, truncated again to Int.
     */
    private fun decreaseTitleTopMargin(): Animator {
        val topMargin = titleTopMargin
        val layoutParams =
            view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams
        val currentTopMargin = layoutParams.topMargin
        val animator = ValueAnimator.ofInt(currentTopMargin, topMargin.toInt())
        animator.addUpdateListener {
            val margin = it.animatedValue as Int
            setTopMargin(view.findViewById<TextView>(R.id.title), margin)
        }
        return animator
    }

    /**
     * Saves the title's bottom margin before growing it to the dimen value.
     */
    private fun increaseTitleBottomMargin(): Animator {
        val bottomMargin = view.resources.getDimension(R.dimen.promotion3_title_bottom_margin)
        val layoutParams =
            view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams
        titleBottomMargin = layoutParams.bottomMargin

        return changeViewBottomMargin(
            view.findViewById(R.id.title),
            titleBottomMargin,
            bottomMargin.toInt()
        )
    }

    /**
     * Works on the list item's own RecyclerView margin, so `view` must be a RecyclerView child
     * here.
     */
    private fun increaseBottomMargin(): Animator {
        val bottomMargin = view.resources.getDimension(R.dimen.promotion3_bottom_margin)
        val layoutParams =
            view.layoutParams as RecyclerView.LayoutParams
        viewBottomMargin = layoutParams.bottomMargin

        return changeViewBottomMargin(view, viewBottomMargin, bottomMargin.toInt())
    }

    /**
     * Writes RecyclerView params directly rather than through `setBottomMargin`, with the same
     * effect for this params type.
     */
    private fun decreaseBottomMargin(): Animator {
        val bottomMargin = viewBottomMargin
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val currentBottomMargin = layoutParams.bottomMargin
        val animator = ValueAnimator.ofInt(currentBottomMargin, bottomMargin)
        animator.addUpdateListener {
            val margin = it.animatedValue as Int
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = margin
            view.layoutParams = params
        }
        return animator
    }

    /**
     * Saves the description's bottom margin for `decreaseDescriptionBottomMargin`.
     */
    private fun increaseDescriptionBottomMargin(): Animator {
        val bottomMargin =
            view.resources.getDimension(R.dimen.promotion3_description_bottom_margin)
        val layoutParams =
            view.findViewById<TextView>(R.id.description).layoutParams as ConstraintLayout.LayoutParams
        descriptionBottomMargin = layoutParams.bottomMargin

        return changeViewBottomMargin(
            view.findViewById(R.id.description),
            descriptionBottomMargin,
            bottomMargin.toInt()
        )
    }

    /**
     * Shared builder for all bottom margins; the `view` parameter shadows the field, so any target
     * view can be passed.
     */
    private fun changeViewBottomMargin(
        view: View,
        currentBottomMargin: Int,
        newBottomMargin: Int
    ): Animator {
        val animator = ValueAnimator.ofInt(currentBottomMargin, newBottomMargin)
        animator.addUpdateListener {
            val margin = it.animatedValue as Int
            setBottomMargin(view, margin)
        }
        return animator
    }

    private fun decreaseTitleBottomMargin(): Animator {
        val layoutParams =
            view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams
        val currentBottomMargin = layoutParams.bottomMargin
        return changeViewBottomMargin(
            view.findViewById(R.id.title),
            currentBottomMargin,
            titleBottomMargin
        )
    }

    private fun decreaseDescriptionBottomMargin(): Animator {
        val layoutParams =
            view.findViewById<TextView>(R.id.description).layoutParams as ConstraintLayout.LayoutParams
        val currentBottomMargin = layoutParams.bottomMargin
        return changeViewBottomMargin(
            view.findViewById(R.id.description),
            currentBottomMargin,
            descriptionBottomMargin
        )
    }

    /**
     * Keeps the image's measured aspect ratio while widening it: a 400x200 image gives ratio 0.5,
     * so at width 600 the image becomes 600x300.
     */
    private fun increaseWidthFullScreen(): Animator {
        // Saved before animating so closing can shrink back to this width.
        width = view.findViewById<CardView>(R.id.card).measuredWidth
        val animator = ValueAnimator.ofInt(width, maxWidth)
        val aspectRatioImage = view.findViewById<ImageView>(R.id.imageView).measuredHeight
            .toFloat() / view.findViewById<ImageView>(R.id.imageView).measuredWidth
        animator.addUpdateListener {
            val width = it.animatedValue as Int
            val heightImage = (width * aspectRatioImage).toInt()
            setWidth(view.findViewById(R.id.card), width)
            setSize(view.findViewById(R.id.imageView), width, heightImage)
        }
        return animator
    }

    /**
     * Recomputes the ratio from the image's current measured size, then scales from `maxWidth`
     * down to the saved width.
     */
    private fun decreaseWidthFullScreen(): Animator {
        val animator = ValueAnimator.ofInt(maxWidth, width)
        val aspectRatioImage = view.findViewById<ImageView>(R.id.imageView).measuredHeight
            .toFloat() / view.findViewById<ImageView>(R.id.imageView).measuredWidth
        animator.addUpdateListener {
            val width = it.animatedValue as Int
            val heightImage = (width * aspectRatioImage).toInt()
            setWidth(view.findViewById(R.id.card), width)
            setSize(view.findViewById(R.id.imageView), width, heightImage)
        }
        return animator
    }

    /**
     * Saves the card's measured height, then grows it so its bottom edge reaches `maxHeight` when
     * its top is at `top`.
     */
    private fun increaseHeightFullScreen(): Animator {
        height = view.findViewById<CardView>(R.id.card).measuredHeight
        val animator = ValueAnimator.ofInt(height, maxHeight - top)
        animator.addUpdateListener {
            val height = it.animatedValue as Int
            setHeight(view.findViewById(R.id.card), height)
        }
        return animator
    }

    /**
     * Starts from the card's current measured height and ends at the height saved while opening.
     */
    private fun decreaseHeightFullScreen(): Animator {
        val animator =
            ValueAnimator.ofInt(view.findViewById<CardView>(R.id.card).measuredHeight, height)
        animator.addUpdateListener {
            val height = it.animatedValue as Int
            setHeight(view.findViewById(R.id.card), height)
        }
        return animator
    }

    /**
     * Saves the card radius before flattening it to square corners.
     */
    private fun removeCornerRadius(): Animator {
        cornerRadius = view.findViewById<CardView>(R.id.card).radius
        val animator =
            ValueAnimator.ofFloat(view.findViewById<CardView>(R.id.card).radius, 0f)
        animator.addUpdateListener {
            view.findViewById<CardView>(R.id.card).radius = it.animatedValue as Float
        }
        return animator
    }

    /**
     * Animates back to the radius saved by `removeCornerRadius`.
     */
    private fun addCornerRadius(): Animator {
        val animator =
            ValueAnimator.ofFloat(view.findViewById<CardView>(R.id.card).radius, cornerRadius)
        animator.addUpdateListener {
            view.findViewById<CardView>(R.id.card).radius = it.animatedValue as Float
        }
        return animator
    }

    /**
     * Starts from the outer view's scaleX and writes both scales of the card, ending at 1.
     */
    private fun removeScale(): Animator {
        val animator = ValueAnimator.ofFloat(view.scaleX, 1f)
        animator.addUpdateListener {
            view.findViewById<CardView>(R.id.card).scaleX = it.animatedValue as Float
            view.findViewById<CardView>(R.id.card).scaleY = it.animatedValue as Float
        }
        return animator
    }

    /**
     * Returns `view.y` to the value saved in `moveToTop`.
     */
    private fun moveBack(): Animator {
        val animator = ValueAnimator.ofFloat(view.y, position)
        animator.addUpdateListener {
            view.y = it.animatedValue as Float
        }
        return animator
    }

    /**
     * Scrolls the description container back to the top while closing.
     */
    private fun scrollBack(): Animator {
        val animator =
            ValueAnimator.ofInt(view.findViewById<BlockableScrollView>(R.id.scrollView).scrollY, 0)
        animator.addUpdateListener {
            view.findViewById<BlockableScrollView>(R.id.scrollView).scrollY = it.animatedValue as Int
        }
        return animator
    }

    // Moves the view in two linear phases: up past the top offset, then down to [top].
    private fun moveToTop(): Animator {
        // The screen y is needed because the phase math works in screen space.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val startY = location[1].toFloat()
        // Saved so `moveBack` can restore the in-list position.
        position = view.y
        // Difference between the screen y and `view.y`; subtracting it turns a screen y back into
        // a `view.y` value.
        val topParentOffset = location[1] - view.y

        // Phase one is a line that reaches screen y 0 at value 150 of the 0..300 range.
        val zeroIntersectionTime = 150
        val topOffset = view.resources.getDimension(R.dimen.promotion3_description_top_offset)

        // Slope of phase one; starting at screen y 600 gives k = -4 per unit.
        val k = -startY / zeroIntersectionTime
        // Value where phase one reaches `-topOffset`; with startY 600 and topOffset 40 it is -(40
        // + 600) / -4 = 160.
        val topOffsetBackTime = -(topOffset + startY) / k

        // Distance phase two covers, from `-topOffset` down to `top`; with top 100 this is 140.
        val f = top + topOffset
        val f1 = 300f
        // Phase two's slope over the remaining values: 140 / (300 - 160) = 1.
        val k2 = abs(f / (f1 - topOffsetBackTime))
        // Intercept chosen so that at value 300 the line gives exactly `top`: 300 * 1 - 300 + top
        // = top.
        val b2 = -k2 * f1

        // The range 0..300 is the x axis of both lines, and the set's interpolator shapes how
        // values advance.
        val animator = ValueAnimator.ofInt(0, 300)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            // The phases meet at the break point: at 160 phase one gives -4 * 160 + 600 = -40, and
            // phase two gives 160 - 300 + 100 = -40.
            if (value < topOffsetBackTime) {
                view.y = value * k + startY - topParentOffset
            } else {
                view.y = value * k2 + b2 - topParentOffset + top
            }
        }
        return animator
    }

    /**
     * Window y minus `view.y` is the parent's window offset; removing `top` and the tab bar height
     * gives the value whose negation becomes the final `view.y`.
     */
    private fun getResultTopOffset(): Float {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location[1] - view.y - top -
                view.context.resources.getDimension(R.dimen.bottom_tab_bar_height)
    }

    /**
     * Ignored while another run is in progress; otherwise the flag stays set until the set ends.
     */
    fun startOpening() {
        if (inProgress) {
            return
        }
        inProgress = true
        // Measured before any movement, while the view still sits at its list position.
        val topOffset = getResultTopOffset()
        val animatorSet = AnimatorSet().apply {
            // All builders run here, in the order written, and capture their restore values before
            // the set starts.
            play(moveToTop())
                .with(increaseWidthFullScreen())
                .with(increaseHeightFullScreen())
                .with(increaseHorizontalMargin())
                .with(increaseTitleTopMargin())
                .with(increaseTitleBottomMargin())
                .with(increaseBottomMargin())
                .with(increaseDescriptionBottomMargin())
                .with(removeCornerRadius())
                .with(removeScale())
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = DURATION.toLong()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart()
                // Lifts the line limit and enables scrolling at the start so the full description
                // can lay out and scroll while growing.
                view.findViewById<TextView>(R.id.description).maxLines = Int.MAX_VALUE
                view.findViewById<BlockableScrollView>(R.id.scrollView).enableScroll()
            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd()
                // Sets the final offset explicitly after the animated path ends.
                view.y = -topOffset
                view.findViewById<DefaultButton>(R.id.moreButton).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.closeDescriptionButton).visibility = View.VISIBLE
                inProgress = false
                isOpened = true
            }

            // Only notifies the listener; the flags and view state are left as they are.
            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Mirrors `startOpening` using the values saved during the last opening; no listener start
     * call is made here.
     */
    fun startClosing() {
        if (inProgress) {
            return
        }
        inProgress = true
        val animatorSet = AnimatorSet().apply {
            play(moveBack())
                .with(decreaseWidthFullScreen())
                .with(decreaseHeightFullScreen())
                .with(decreaseHorizontalMargin())
                .with(decreaseTitleTopMargin())
                .with(decreaseTitleBottomMargin())
                .with(decreaseBottomMargin())
                .with(decreaseDescriptionBottomMargin())
                .with(addCornerRadius())
                .with(scrollBack())
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = DURATION.toLong()
        animatorSet.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // Hides the opened-state buttons before shrinking begins.
                view.findViewById<DefaultButton>(R.id.moreButton).visibility = View.GONE
                view.findViewById<ImageView>(R.id.closeDescriptionButton).visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Restores the collapsed state only after the card has shrunk: scrolling off and
                // description clipped to two lines.
                view.findViewById<BlockableScrollView>(R.id.scrollView).disableScroll()
                view.findViewById<TextView>(R.id.description).maxLines = 2
                inProgress = false
                isOpened = false
            }
        })
        animatorSet.start()
    }

    /**
     * Resets only the flags; no running animator is cancelled and no view is changed.
     */
    fun clear() {
        isOpened = false
        inProgress = false
    }

    companion object {
        /**
         * Duration in milliseconds for both sets; `moveToTop` also uses 300 as the end of its
         * value range.
         */
        const val DURATION = 300
    }
}
