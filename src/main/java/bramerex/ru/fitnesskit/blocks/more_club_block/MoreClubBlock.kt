/*
 * A block on the more screen that shows the selected club's logo, name and address, with buttons
 * to open contacts or switch clubs. A shimmer skeleton covers it from construction until
 * initialize binds the click handlers. requestData sends FkClub's selected club id to the
 * presenter, which calls back updateClubBlock. After a club is picked in the pull-up selector, the
 * block reloads and opens a fresh more screen.
 */
package bramerex.ru.fitnesskit.blocks.more_club_block

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.more_club_block.presenter.MoreClubBlockPresenter
import bramerex.ru.fitnesskit.blocks.more_club_block.view.MoreClubBlockView
import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData
import bramerex.ru.fitnesskit.databinding.MoreClubBlockViewBinding
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.view.SelectClubScreen
import bramerex.ru.fitnesskit.util.UIUtils

class MoreClubBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs),
    MoreClubBlockView {

    private val binding: MoreClubBlockViewBinding =
        MoreClubBlockViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Skeleton.bind overlays the root with a placeholder layout, and show() runs during
     * construction, so the shimmer is visible until hideBlockSkeleton is called.
     */
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(bramerex.ru.fitnesskit.R.layout.club_block_skeleton)
        .angle(0)
        .color(bramerex.ru.fitnesskit.R.color.shimmer)
        .show()

    /**
     * initPresenter must run before requestData or the club-switch callback touch this property;
     * otherwise accessing it throws.
     */
    lateinit var presenter: MoreClubBlockPresenter

    override fun initPresenter() {
        this.presenter = MoreClubBlockAssembler().assemble(this)
    }

    override fun softRequestData() {
        requestData()
    }

    override fun requestData() {
        presenter.getSelectedClubData(FkClub.selectedClubId)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)

        bindContainers()

        // Loading is reported as finished and the skeleton is hidden right after binding, without
        // waiting for club data.
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    /**
     * The logo is looked up by the drawable name taken from ClubSettings. The gradient icon
     * placeholder shows while Glide loads, and circleCrop rounds the result.
     */
    override fun updateClubBlock(clubData: ClubData?) {
        Glide
            .with(FitnessKitApp.appContext)
            .load(
                resizeResource(
                    resources.getIdentifier(
                        ClubSettings.get().icon,
                        "drawable",
                        FitnessKitApp.PACKAGE_NAME
                    )
                )
            )
            .circleCrop()
            .placeholder(
                UIUtils.createGradientDrawableWithIcon(
                    UIUtils.GRADIENT_COLORS,
                    R.drawable.ic_location_new
                )
            )
            .into(binding.clubImage)
        // A null clubData sets both text fields to null, which clears them.
        binding.clubName.text = clubData?.name
        binding.clubAddress.text = clubData?.address
        binding.clubImage.background = UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
    }

    private fun bindContainers() {
        // With a single club there is nothing to switch to
        if (FkClub.clubs?.size == 1) {
            binding.changeContainer.visibility = View.GONE
        }

        binding.contactsContainer.setOnClickListener {
            val fragment = ContactsFragment()
            showScreen(fragment)
        }

        binding.changeContainer.setOnClickListener {
            val fragment = SelectClubScreen()
            // After a club is checked, data is reloaded for the new selection. The navigator then
            // opens a new more screen instance and, if the main fragment is a NewMoreScreen, flags
            // it to update account data.
            fragment.setOnDismissListener(object : SelectClubDismissCallback {
                override fun onClubChecked() {
                    presenter.getSelectedClubData(FkClub.selectedClubId)
                    getFragmentNavigatorInstance().navigateToMoreNewInstance()
                    val newMainScreen =
                        getFragmentNavigatorInstance().mainFragmentInstance as? NewMoreScreen
                    newMainScreen?.doUpdateAccountData = true
                }
            })
            showFragmentInPullUp(fragment)
        }
    }

    /**
     * Wraps the resource in a LayerDrawable with a 64-pixel inset on every side, so the logo sits
     * padded inside the circular crop. An id of 0, which getIdentifier returns when no drawable
     * matches, yields the gradient placeholder instead.
     */
    private fun resizeResource(res: Int): Drawable {
        if (res == 0) {
            val placeholder = UIUtils.createGradientDrawableWithIcon(
                UIUtils.GRADIENT_COLORS,
                R.drawable.ic_location_new
            )
            return placeholder
        }

        val drawable = resources.getDrawable(res)
        val layers = LayerDrawable(arrayOf(drawable))
        layers.setLayerInset(0, 64, 64, 64, 64)

        return layers
    }
}
