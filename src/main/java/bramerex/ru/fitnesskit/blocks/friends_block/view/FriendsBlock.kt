/*
 * Shows a friends card that requests friends through the presenter only for an authenticated user
 * and otherwise just marks loading finished. The presenter answers through receivedUserFriends,
 * which fills the count, arrow, avatars and empty text and makes the card open the full friends
 * screen.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.friends_block.FriendsBlockAssembler
import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.fitnesskit.blocks.friends_block.presenter.FriendsBlockPresenter
import bramerex.ru.fitnesskit.databinding.MoreFriendsBlockViewBinding
import bramerex.ru.fitnesskit.screens.user_friends_screen.view.UserFriendsScreen
import bramerex.ru.fitnesskit.user.User

class FriendsBlock @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseBlock(context, attributeSet), FriendsBlockView {

    /**
     * initPresenter must assign this before initialize runs for an authenticated user, or the
     * getFriends call throws.
     */
    private lateinit var presenter: FriendsBlockPresenter
    private val binding = MoreFriendsBlockViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        if (User.instance.isAuthenticated) {
            presenter.getFriends()
        } else {
            setFinishedLoading(true)
        }
    }

    override fun initPresenter() {
        presenter = FriendsBlockAssembler().assemble(this)
    }

    override fun receivedUserFriends(friendsList: List<UserFriends>) {
        setFinishedLoading(true)
        // An empty list hides the arrow, count and avatars and shows only the no-friends text;
        // three friends show count 3, the arrow and their images.
        binding.expandArrow.isVisible = friendsList.isNotEmpty()
        binding.friendsCountText.text = friendsList.size.toString()
        binding.friendsCountText.isVisible = friendsList.isNotEmpty()
        binding.noFriendsText.isVisible = friendsList.isEmpty()
        binding.fiveImageView.isVisible = friendsList.isNotEmpty()
        binding.fiveImageView.setImages(friendsList.map { it.imageUrl })
        // Each call sets a new listener, so the screen opens with the most recently received list.
        binding.friendsBlockCard.setOnClickListener {
            showScreen(UserFriendsScreen.newInstance(friendsList))
        }
    }
}
