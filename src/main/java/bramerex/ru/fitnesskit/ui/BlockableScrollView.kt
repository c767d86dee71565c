/*
 * Provides a ScrollView that ignores touch scrolling while blocked, which it is from construction
 * until enableScroll is called; disableScroll blocks it again. Every constructor hides the
 * vertical scrollbar.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class BlockableScrollView : ScrollView {

    constructor(context: Context?) : super(context) {
        isVerticalScrollBarEnabled = false
        isBlocked = true
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        isVerticalScrollBarEnabled = false
        isBlocked = true
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        isVerticalScrollBarEnabled = false
        isBlocked = true
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        isVerticalScrollBarEnabled = false
        isBlocked = true
    }

    /**
     * This initializer runs before each constructor body, and each body sets the flag to true
     * again.
     */
    private var isBlocked = true

    /**
     * Returning false while blocked means the view does not consume the gesture, so it does not
     * scroll.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (isBlocked) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * super is still called on every event, but its result is dropped while blocked. As a result,
     * children keep receiving touches instead of the scroll view taking them.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        val value = super.onInterceptTouchEvent(event)
        return !isBlocked && value
    }

    fun disableScroll() {
        isBlocked = true
    }

    fun enableScroll() {
        isBlocked = false
    }
}
