/*
 * Shows club promotion stories as cards inside a collection block, and hides the whole block when
 * none arrive. initialize builds the presenter and asks it for club stories. showStories, the view
 * callback for that list, fills the adapter through showData, marks loading finished and removes
 * the skeletons. Each card gets a gradient background in the primary colors and a blurred image.
 * Tapping a card opens a description fragment with fade animations.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.stories_block

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.github.nitrico.lastadapter.LastAdapter

import jp.wasabeef.glide.transformations.BlurTransformation

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.assembler.MoreCollectionItemsAssembler
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.databinding.ComponentStoriesItemBinding
import bramerex.ru.fitnesskit.modules.stories_description.presenter.item.PromotionsData
import bramerex.ru.fitnesskit.modules.stories_description.view.StoryDescriptionFragment
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter

class MoreStoriesBlock(context: Context, attrs: AttributeSet?=null) :
    MoreItemsCollectionBlock(context, attrs), MoreCollectionItemsView {


    /**
     * Set only in initialize, so softRequestData must not run before initialize.
     */
    private lateinit var presenter: MoreCollectionItemsPresenter


    init {
        titleSkeleton.hide()

        // Shows shimmering placeholder rows from skeleton_stories_item in the recycler view until
        // hideBlockSkeleton hides them.
        recyclerViewSkeleton =
            Skeleton.bind(binding.recyclerView)
                .adapter(adapter)
                .load(R.layout.skeleton_stories_item)
                .angle(0)
                .color(R.color.shimmer)
                .show()
        // The title and expand arrow stay hidden, so the block shows only the cards.
        binding.titleTextView.visibility = View.GONE
        binding.expandArrow.visibility = View.GONE


    }



    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<Promotions, ComponentStoriesItemBinding>(R.layout.component_stories_item) {
            onBind {
                // A safe cast: an entry that is not a Promotions gives null, which leaves the
                // image URL null.
                val item = list[it.adapterPosition] as? Promotions
                val imageContainer = it.binding.storyImageContainer
                val layoutParams = imageContainer.layoutParams

                // The gradient is sized from the container's layout params, not its measured size.
                imageContainer.background = createCardBackground(
                    layoutParams.width,
                    layoutParams.height
                )


                it.binding.storyCard
                    .setBackgroundColor(Settings.COLOR_PRIMARY)


                val matrix = Matrix()
                matrix.setTranslate(0f, 0f)
                val scaleX = 1f
                val scaleY = 1f
                matrix.setScale(scaleX, scaleY)
                it.binding.storyImage.imageMatrix = matrix

                // BlurTransformation(20, 6) blurs with radius 20 after downsampling by 6, so story
                // images always appear blurred.
                Glide.with(FitnessKitApp.appContext)
                    .load(item?.imageUrl)
                    .transform(BlurTransformation(20, 6))
                    .into(it.binding.storyImage)
            }

            onClick {
                val item = list[it.adapterPosition] as? Promotions

                // If the tapped entry is not a Promotions, the fragment gets a PromotionsData with
                // four empty strings.
                val fragment = StoryDescriptionFragment
                    .newInstance(
                        item?.let { promotion ->
                            PromotionsData(
                                promotion.title,
                                promotion.description,
                                promotion.url,
                                promotion.imageUrl
                            )
                        } ?: PromotionsData("", "", "", "")
                    )

                openScreenWithCustomAnimation(
                    fragment,
                    animationStart = R.anim.fade_in,
                    animationFinish = R.anim.fade_out,
                    popTransitionAnimationStart = R.anim.fade_in,
                    popTransitionAnimationFinish = R.anim.fade_out
                )
            }
        }

    }

    /**
     * Builds a rectangle whose gradient runs left to right, from COLOR_PRIMARY_DARK to
     * COLOR_PRIMARY.
     */
    private fun createCardBackground(width: Int, height: Int): Drawable {
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.RECTANGLE
        bg.setSize(width, height)


        bg.colors = intArrayOf(Settings.COLOR_PRIMARY_DARK, Settings.COLOR_PRIMARY)


        bg.orientation = GradientDrawable.Orientation.LEFT_RIGHT

        return bg
    }


    /**
     * super.initialize runs first, then the presenter is assembled with this view, and only then
     * are stories requested.
     */
    override fun initialize(item: BaseItem) {
        super.initialize(item)

        this.presenter = MoreCollectionItemsAssembler().assemble(this)

        presenter.getClubStories()
    }

    /**
     * Re-requests stories from the presenter that initialize created.
     */
    override fun softRequestData() {
        presenter.getClubStories()
    }

    /**
     * An empty list hides the block's root view. Both branches still mark loading finished and
     * hide the skeletons, so no placeholders remain.
     */
    override fun showStories(stories: List<Promotions>) {
        if (stories.isNotEmpty())
            showData(stories)
        else
            binding.root.visibility = View.GONE

        setFinishedLoading(true)

        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        titleSkeleton.hide()
        recyclerViewSkeleton.hide()
    }

    /**
     * This block handles only stories, so the other view callbacks, here and below, do nothing.
     */
    override fun receivedAccount(data: AccountData) {

    }

    override fun showTrainings(trainings: List<TrainingData>) {

    }

    override fun showDeposits(deposits: List<Deposit>) {

    }

    override fun showMemberships(memberships: List<MembershipDetails>) {

    }

    override fun setMembershipsIds(ids: List<String>) {

    }

}
