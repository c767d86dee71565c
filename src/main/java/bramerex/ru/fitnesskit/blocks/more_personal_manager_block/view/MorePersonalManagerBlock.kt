/*
 * Shows a personal manager's photo, full name and a click-through to a detail screen. A shimmer
 * skeleton covers the block from construction. initialize builds a presenter via
 * MorePersonalManagerBlockAssembler and requests the data. The presenter then answers through one
 * of the MorePersonalManagerBlockView callbacks: showPersonalManagerData or
 * hidePersonalManagerBlock. Both callbacks hide the skeleton and set isFinishedLoading, and
 * isHidden records which outcome happened.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.assembler.MorePersonalManagerBlockAssembler
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.presenter.MorePersonalManagerBlockPresenter
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager
import bramerex.ru.fitnesskit.databinding.MorePersonalManagerBlockBinding
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager as PersonalManagerEntity
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerFragment
import bramerex.ru.fitnesskit.util.UIUtils

class MorePersonalManagerBlock constructor(
    context: Context,
    attrSet: AttributeSet? = null
) :
    BaseBlock(context, attrSet), MorePersonalManagerBlockView {

    /**
     * Assigned only in initialize, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MorePersonalManagerBlockPresenter
    private val binding = MorePersonalManagerBlockBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Shown as soon as the block is constructed, so the placeholder layout stays visible until a
     * presenter callback hides it.
     */
    private var blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.skeleton_personal_manager_block)
        .angle(0)
        .color(R.color.shimmer)
        .show()

    override fun initialize(item: BaseItem) {
        // Passes this block as the presenter's view and requests the manager data right away; the
        // item argument is not used.
        presenter = MorePersonalManagerBlockAssembler().assemble(this)
        presenter.getPersonalManagerInfo()

        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(16, 2, 16, UIUtils.convertPxToDp(16))
        }
    }

    override fun showPersonalManagerData(manager: PersonalManager) {
        Glide.with(FitnessKitApp.appContext)
            .load(manager.image_url)
            .placeholder(R.drawable.avatar_placeholder)
            .circleCrop()
            .into(binding.managerImage)
        binding.managerName.text =
            "${manager.name} ${manager.second_name} ${manager.last_name}"

        // Copies the data-layer manager field by field into the entity type that
        // PersonalManagerFragment.newInstance takes, then opens that screen through showScreen.
        binding.managerBlock.setOnClickListener {
            showScreen(
                PersonalManagerFragment.newInstance(PersonalManagerEntity(
                    crmId = manager.crm_id,
                    name = manager.name,
                    lastName = manager.last_name,
                    secondName = manager.second_name,
                    imageUrl = manager.image_url,
                    phone = manager.phone,
                    email = manager.email
                    )
                )
            )
        }

        isFinishedLoading = true
        isHidden = false
        binding.root.visibility = View.VISIBLE
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    /**
     * Still sets isFinishedLoading, so loading counts as complete even though the block is gone.
     */
    override fun hidePersonalManagerBlock() {
        isHidden = true
        blockSkeleton.hide()
        binding.root.visibility = View.GONE
        isFinishedLoading = true
    }
}
