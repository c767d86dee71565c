/*
 * A toolbar that inflates its own layout with a title, a trainer view, back and close buttons, a
 * right-hand view container and a club selector. The club selector label comes from FkClub when
 * the toolbar is built. Callers then switch between plain title and trainer view, toggle the back
 * and close buttons (at most one is shown) and attach actions and a club selection listener.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.ToolbarBinding
import bramerex.ru.fitnesskit.fk_club.FkClub

class DefaultToolbar : Toolbar {
    /**
     * Null until addOnClubSelectionListener is called; clicks on the selector before that do
     * nothing.
     */
    private var listener: ClubSelectionListener? = null
    val binding: ToolbarBinding

    constructor(context: Context) : super(context) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.gym.setOnClickListener { listener?.onClick() }
        // The selector is hidden only for exactly one club; a null club list also shows it, with
        // null text.
        if (FkClub.clubs?.size == 1)
            binding.gym.visibility = GONE
        else {
            binding.gym.visibility = VISIBLE
            // Shows null text if no club has the selected id.
            binding.gym.text = FkClub.clubs?.find { it.id == FkClub.selectedClubId }?.name
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.gym.setOnClickListener { listener?.onClick() }
        if (FkClub.clubs?.size == 1)
            binding.gym.visibility = GONE
        else {
            binding.gym.visibility = VISIBLE
            binding.gym.text = FkClub.clubs?.find { it.id == FkClub.selectedClubId }?.name
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.gym.setOnClickListener { listener?.onClick() }
        if (FkClub.clubs?.size == 1)
            binding.gym.visibility = GONE
        else {
            binding.gym.visibility = VISIBLE
            binding.gym.text = FkClub.clubs?.find { it.id == FkClub.selectedClubId }?.name
        }
    }

    fun changeSelectorClubName(name: String) {
        binding.gym.text = name
    }

    /**
     * Hides both the back and the close button.
     */
    fun setDefaultState(showNotificationView: Boolean) {
        showToolbarBackButton(false)
        showToolbarCloseButton(false)
    }

    /**
     * Hides the trainer view and shows the plain title, which is coloured from the day or night
     * setting only in the client application.
     */
    fun setText(title: String) {
        binding.trainerView.visibility = View.INVISIBLE
        binding.title.text = title
        if (Settings.IS_CLIENT_APPLICATION)
            binding.title.setTextColor(getNavigationBarTextColor())
    }

    /**
     * The trainer view takes the title's place; the title is made invisible, so it keeps its
     * space, and hideTrainerShowTitle undoes this.
     */
    fun addCustomViewInsteadTitle(
        title: String,
        subtitle: String,
        avatarUrl: String,
        function: () -> Unit
    ) {
        binding.title.visibility = View.INVISIBLE
        binding.trainerView.apply {
            showHideArrow(false)
            visibility = View.VISIBLE
            setTransparentBackground()
            setTitle(title)
            setSubtitle(subtitle)
            setAvatar(avatarUrl)
            setOnClickListener { function.invoke() }
        }
    }


    private fun getNavigationBarTextColor(): Int {
        return if (!FitnessKitApp.isNightMode)
            Settings.NAVIGATION_BAR_TEXT_COLOR
        else
            Settings.NAVIGATION_BAR_NIGHT_TEXT_COLOR
    }

    /**
     * In night mode the passed colour is ignored in favour of the night colour.
     */
    private fun getNavigationBarBgColor(navigationBarColor: Int): Int {
        return if (!FitnessKitApp.isNightMode)
            navigationBarColor
        else
            Settings.NAVIGATION_BAR_NIGHT_COLOR
    }

    /**
     * Views accumulate until removeViewsFromRight clears them.
     */
    fun addViewToRight(view: View) {
        binding.llRight.addView(view)
    }

    fun removeViewsFromRight() {
        binding.llRight.removeAllViews()
    }

    /**
     * The same action serves both back and close, whichever is visible.
     */
    fun setBackButtonAction(action: () -> Unit) {
        binding.backImage.setOnClickListener { action.invoke() }
        binding.closeImage.setOnClickListener { action.invoke() }
    }

    fun hideTrainerShowTitle() {
        binding.title.visibility = View.VISIBLE
        binding.trainerView.visibility = View.GONE
    }

    fun setBgColor(navigationBarColor: Int) {
        binding.toolbar.setBackgroundColor(getNavigationBarBgColor(navigationBarColor))
    }

    /**
     * Showing back hides close; the call passes false, so the two methods never recurse into each
     * other.
     */
    fun showToolbarBackButton(show: Boolean) {
        if (show) {
            binding.backImage.visibility = View.VISIBLE
            showToolbarCloseButton(false)
        } else
            binding.backImage.visibility = View.GONE
    }

    fun showClubSelection(show: Boolean) {
        // INVISIBLE keeps the selector's space, unlike the GONE used for a single club.
        if (show) binding.gym.visibility = View.VISIBLE
        else binding.gym.visibility = View.INVISIBLE
    }

    fun addOnClubSelectionListener(listener: ClubSelectionListener) {
        this.listener = listener
    }

    fun showToolbarCloseButton(show: Boolean) {
        if (show) {
            binding.closeImage.visibility = View.VISIBLE
            showToolbarBackButton(false)
        } else binding.closeImage.visibility = View.GONE
    }

    /**
     * Returns the inner toolbar from the layout, not this view.
     */
    fun getToolbar(): Toolbar = binding.toolbar
}
