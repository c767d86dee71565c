/*
 * Inflates a login layout into a block view and, on initialize, styles the login button as a
 * rounded white button with a primary-colour outline and text whose click calls openLogin.
 * initialize runs the base setup first, then the styling steps, and sets finishedLoading last. A
 * separate helper can paint the login card with a diagonal primary gradient.
 */
package bramerex.ru.fitnesskit.blocks.club_login_block

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.databinding.ClubLoginBlockLayoutBinding
import bramerex.ru.fitnesskit.util.UIUtils

class ClubLoginBlock(
    context: Context,
    attrSet: AttributeSet? = null
) : BaseBlock(context, attrSet) {

    private val binding = ClubLoginBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        changeClubLogoSize()
        initLoginButton()
        // Set only after both styling steps have run.
        finishedLoading = true
    }

    private fun initLoginButton() {
        val drawable = GradientDrawable()
        val layoutParams = binding.loginCardButton.layoutParams

        drawable.shape = GradientDrawable.RECTANGLE

        // The eight values are x/y radius pairs for the four corners, giving each corner a 64 px
        // radius.
        drawable.cornerRadii = floatArrayOf(64f, 64f, 64f, 64f, 64f, 64f, 64f, 64f)
        // The stroke is 4 px wide, and parseColor gets COLOR_PRIMARY both as text and as the
        // fallback value.
        drawable.setStroke(4, UIUtils.parseColor(Settings.COLOR_PRIMARY.toString(), Settings.COLOR_PRIMARY))

        // Two identical colours give a solid white fill through the gradient API.
        val colors = intArrayOf(
            resources.getColor(R.color.white),
            resources.getColor(R.color.white))

        drawable.colors = colors
        // The drawable's intrinsic size is taken from the button's layout params.
        drawable.setSize(layoutParams.width, layoutParams.height)
        binding.loginCardButton.background = drawable

        binding.loginCardButton.setTextColor(Settings.COLOR_PRIMARY)
        binding.loginCardButton.setOnClickListener { openLogin() }
    }

    /**
     * Paints the login card from COLOR_PRIMARY at top left to COLOR_PRIMARY_DARK at bottom right,
     * with a 16 px radius on every corner.
     */
    private fun initCardBackground() {
        val drawable = GradientDrawable()
        val layoutParams = binding.loginCard.layoutParams

        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setSize(layoutParams.width, layoutParams.height)


        drawable.cornerRadii = floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)

        val colors = intArrayOf(
            Settings.COLOR_PRIMARY,
            Settings.COLOR_PRIMARY_DARK)
        drawable.colors = colors
        drawable.orientation = GradientDrawable.Orientation.TL_BR
        binding.loginCard.background = drawable
    }

    private fun changeClubLogoSize() {
        val layoutParams = binding.loginClubLogo.layoutParams

        binding.loginClubLogo.layoutParams = layoutParams
    }
}
