/*
 * A block view that shows a loading skeleton from construction until showBlock runs, after which
 * its card opens MyFamilyFragment. initPresenter builds the presenter through
 * MyFamilyBlockAssembler, while requestData calls showBlock(0) directly rather than fetching
 * through the presenter. initialize sets a gradient background on the icon.
 */
package bramerex.ru.fitnesskit.blocks.more_my_family.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.more_my_family.MyFamilyBlockAssembler
import bramerex.ru.fitnesskit.blocks.more_my_family.presenter.MyFamilyBlockPresenter
import bramerex.ru.fitnesskit.databinding.MyFamilyBlockLayoutBinding
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.util.UIUtils

class MyFamilyBlock(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs), MyFamilyBlockView {

    private lateinit var presenter: MyFamilyBlockPresenter

    private val binding: MyFamilyBlockLayoutBinding
    private val blockSkeleton: SkeletonScreen

    init {
        val inflater = LayoutInflater.from(context)
        binding = MyFamilyBlockLayoutBinding.inflate(inflater, this, true)
        // The skeleton is shown as soon as the block is built and stays until hideBlockSkeleton is
        // called.
        blockSkeleton = Skeleton.bind(binding.root).load(R.layout.my_family_block_skeleton)
            .angle(0).color(R.color.shimmer).show()
    }

    override fun initPresenter() {
        presenter = MyFamilyBlockAssembler().assemble(
            this
        )
    }

    override fun requestData() {
        showBlock(0)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.myFamilyIcon.background =
            UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
    }

    /**
     * size is not read. Every call sets the same click listener, marks loading finished and hides
     * the skeleton, so a repeat call leaves the block unchanged.
     */
    override fun showBlock(size: Int) {
        binding.myFamilyCard.setOnClickListener {
            showScreen(MyFamilyFragment())
        }
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }
}
