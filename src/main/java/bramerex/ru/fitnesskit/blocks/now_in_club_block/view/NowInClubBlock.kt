/*
 * Shows how many clients are in the selected club, with up to three avatars, under a shimmer
 * skeleton while data loads. initPresenter must run before requestData, because presenter is
 * lateinit and would throw if used first. requestData asks the presenter using the user's sign-in
 * state and the selected club id. The presenter answers through one of the view callbacks: a bare
 * count, a client list, or hideBlock. Each callback marks loading finished, and the list callback
 * also hides the skeleton itself.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlin.random.Random
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.community.CommunitySettings
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.now_in_club_block.assembler.MoreNowInClubBlockAssembler
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.fitnesskit.blocks.now_in_club_block.presenter.MoreNowInClubBlockPresenter
import bramerex.ru.fitnesskit.databinding.BlockNowInClubBinding
import bramerex.ru.fitnesskit.screens.clients_screen.ClientsScreen
import bramerex.ru.fitnesskit.user.User

class NowInClubBlock @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseBlock(context, attributeSet), MoreNowInClubBlockView {

    private lateinit var presenter: MoreNowInClubBlockPresenter
    private val binding: BlockNowInClubBinding = BlockNowInClubBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The skeleton is shown as soon as the view is built and stays over the inflated root until
     * hideBlockSkeleton runs.
     */
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.now_in_club_skeleton)
        .angle(0)
        .color(R.color.shimmer)
        .show()

    override fun initPresenter() {
        presenter = MoreNowInClubBlockAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.getClientsIn(
            isAutherised = User.instance.isAuthenticated(),
            clubId = ClubSettings.selectedClubId
        )
    }
    /**
     * The count-only path sets the number but neither hides the skeleton nor sets a click listener
     * or avatars.
     */
    override fun receivedClientsInClub(count: Int) {
        binding.inClubCount.text = count.toString()
        setFinishedLoading(true)
    }

    /**
     * Collapsing the root with GONE removes the block from layout, and finishing loading keeps the
     * block from counting as still pending.
     */
    override fun hideBlock() {
        binding.root.visibility = View.GONE
        setFinishedLoading(true)
    }

    override fun receivedClientsInClub(list: List<ClubClientEntity>) {
        binding.inClubCount.text = list.size.toString()

        // The client list opens on tap only when SHOW_CLIENTS_IN_CLUB is on; otherwise this method
        // sets no click listener on the root.
        if (CommunitySettings.SHOW_CLIENTS_IN_CLUB) {
            binding.root.setOnClickListener {
                // The screen gets new entities rebuilt from id, clubId, name, lastName and
                // image_url, not the received objects.
                val clients = list.map {
                    ClubClientEntity(
                        id = it.id,
                        clubId = it.clubId,
                        name = it.name,
                        lastName = it.lastName,
                        image_url = it.image_url
                    )
                }
                showScreen(ClientsScreen.newInstance(clients))
            }
        }

        val avatars = randomAvatarList(list)
        binding.tripleImageView.setImages(avatars)
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    // Picks up to three random avatars; a client without an image is represented by its name
    private fun randomAvatarList(list: List<ClubClientEntity>): List<String> {
        val mutableList = list.toMutableList()
        val result = mutableListOf<String>()
        // With three or fewer clients, each one is used in list order, so an empty list gives no
        // avatars.
        if (list.size <= 3) {
            list.forEach {
                result.add(it.image_url.ifEmpty { it.name })
            }
        } else {
            // This draws without replacement from the copy, so entries never repeat: for 5 clients
            // the index comes from 0..4, then 0..3, then 0..2.
            while (result.size != 3) {
                val randomIndex = Random.nextInt(mutableList.size)
                val item = mutableList[randomIndex]
                result.add(item.image_url.ifEmpty { item.name })
                mutableList.removeAt(randomIndex)
            }
        }
        return result
    }

    override fun finistBlockLoading() {
        setFinishedLoading(true)
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }
}
