package bramerex.ru.fitnesskit.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings

/**
 * Unit conversions, colouring of drawables and small view helpers. Densities come from the system
 * display metrics, so no context is needed.
 */
object UIUtils {

    /** Two-stop gradient of the club's primary colours, for round icon backgrounds. */
    @JvmStatic
    val GRADIENT_COLORS: IntArray
        get() = intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK)

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * density

    @JvmStatic
    fun convertDpToPixel(dp: Int): Float = convertDpToPixel(dp.toFloat())

    /**
     * Truncates: 3 dp at density 2.75 is 8.25 px, returned as 8.
     */
    @JvmStatic
    fun convertDpToPx(dp: Int): Int = convertDpToPixel(dp).toInt()

    /**
     * Truncates: 10 px at density 3 gives 3 dp.
     */
    @JvmStatic
    fun convertPxToDp(px: Int): Int = (px / density).toInt()

    /** Tints a background drawable (shape, colour or any other) with the given colour. */
    @JvmStatic
    fun setColorDrawable(color: Int, drawable: Drawable?) {
        // Only the fallback branch calls mutate() before colouring; a null drawable does nothing.
        when (drawable) {
            is GradientDrawable -> drawable.setColor(color)
            is ShapeDrawable -> drawable.paint.color = color
            is ColorDrawable -> drawable.color = color
            else -> drawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /** A colour string such as "#FF8800"; null or unparsable gives defaultColor. */
    @JvmStatic
    fun parseColor(color: String?, defaultColor: Int): Int =
        try {
            // Takes "#RRGGBB", "#AARRGGBB" and names like "red"; anything else ends in the catch.
            Color.parseColor(color)
        } catch (e: Exception) {
            defaultColor
        }

    /** Bold title view for AlertDialog.Builder.setCustomTitle. */
    @JvmStatic
    fun getAlertCustomTitle(context: Context?): TextView {
        val title = TextView(context)
        val padding = convertDpToPx(24)
        // Zero bottom padding so the dialog body sits right under the title.
        title.setPadding(padding, convertDpToPx(20), padding, 0)
        // SP so the size follows the user's font scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.setTextColor(Settings.PRIMARY_TEXT_COLOR)
        title.gravity = Gravity.START
        return title
    }

    /** Screen size in pixels; without an activity the display metrics are used. */
    @JvmStatic
    fun getScreenSize(activity: Activity?): Point {
        val size = Point()
        val display = activity?.windowManager?.defaultDisplay
        if (display != null) {
            display.getSize(size)
        } else {
            val metrics = Resources.getSystem().displayMetrics
            size.set(metrics.widthPixels, metrics.heightPixels)
        }
        return size
    }

    @JvmStatic
    fun getStatusBarHeight(activity: Activity?): Int {
        val resources = activity?.resources ?: Resources.getSystem()
        // Looked up by name in the framework's resources; when it is not found the height is 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Scales the bitmap so its longer side is maxSize, keeping its proportions. */
    @JvmStatic
    fun getResizedBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        // Example: 2000×1000 with maxSize 500 gives ratio 2, so 500×250. A square gets maxSize on
        // both sides, and smaller bitmaps are scaled up.
        val ratio = bitmap.width.toFloat() / bitmap.height
        val width: Int
        val height: Int
        if (ratio > 1) {
            width = maxSize
            height = (maxSize / ratio).toInt()
        } else {
            height = maxSize
            width = (maxSize * ratio).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** Round background filled with a diagonal gradient of the colours. */
    @JvmStatic
    fun createGradientBackground(colors: IntArray): Drawable =
        GradientDrawable(GradientDrawable.Orientation.TL_BR, colors).apply {
            shape = GradientDrawable.OVAL
        }

    /** Round gradient background with the icon centred on it, e.g. an image placeholder. */
    @JvmStatic
    fun createGradientDrawableWithIcon(colors: IntArray, iconRes: Int): Drawable {
        val icon = ContextCompat.getDrawable(FitnessKitApp.appContext, iconRes)
        val layers = LayerDrawable(arrayOf(createGradientBackground(colors), icon))
        // 12 dp on every side keeps the icon inside the circle.
        val inset = convertDpToPx(12)
        // Layer 1 is the icon; the gradient at layer 0 fills the whole bounds.
        layers.setLayerInset(1, inset, inset, inset, inset)
        return layers
    }

    /** Keeps every bottom bar item the same width with its label always shown. */
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun disableShiftMode(view: BottomNavigationView) {
        // Labels always shown, so unselected items keep their text.
        view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // Items do not shift sideways when one is selected.
        view.isItemHorizontalTranslationEnabled = false
    }
}
