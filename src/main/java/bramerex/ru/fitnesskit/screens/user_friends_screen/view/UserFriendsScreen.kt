/*
 * Shows the user's friends as a grid of round avatars with names, or an empty-state screen with a
 * button to the timetable when there are none. The list arrives as a parcelable ArrayList in the
 * fragment arguments set by newInstance. initViews copies it into friendsList, the same mutable
 * list the LastAdapter built in init reads, so the two share state. Each row loads the photo with
 * Glide or shows initials. Tapping a friend that has a crmId opens ClientCommunityScreen with that
 * friend's data. screenBinding is set in createView and is used later by initViews and by row
 * clicks.
 */
package bramerex.ru.fitnesskit.screens.user_friends_screen.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.fitnesskit.databinding.ComponentCircleFriendItemBinding
import bramerex.ru.fitnesskit.databinding.UserFriendsScreenBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreen
import bramerex.ru.fitnesskit.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.fitnesskit.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.fitnesskit.screens.user_friends_screen.presenter.UserFriendsScreenPresenterImpl

class UserFriendsScreen : AnyScreen<UserFriendsScreenPresenterImpl>(), UserFriendsScreenView {

    /**
     * The adapter keeps this reference, so the list is only changed in place and never reassigned.
     */
    private val friendsList = mutableListOf<UserFriends>()
    private lateinit var adapter: LastAdapter
    lateinit var screenBinding: UserFriendsScreenBinding

    /**
     * The adapter is built at construction, before any view exists. Its callbacks touch
     * requireContext and screenBinding only when rows are bound or clicked, after the view has
     * been created.
     */
    init {
        adapter = LastAdapter(friendsList, BR.item).map<UserFriends>(
            Type<ComponentCircleFriendItemBinding>(R.layout.component_circle_friend_item).onBind { vh ->
                val item = friendsList[vh.adapterPosition]
                vh.binding.apply {
                    // The first name and the last name are shown on two separate lines.
                    friendName.text = item.name + "\n" + item.lastName

                    // The placeholder shows while loading and the error drawable on a failed load.
                    // The image is requested at 500 px, cropped to a circle and shown without a
                    // fade.
                    Glide.with(requireContext())
                        .load(item.imageUrl)
                        .error(R.drawable.circle_placeholder)
                        .placeholder(R.drawable.circle_placeholder)
                        .apply(RequestOptions.circleCropTransform())
                        .override(500)
                        .dontAnimate()
                        .into(friendImage)

                    // Without a photo the friend's initials are shown instead
                    if (item.imageUrl.isEmpty()) {
                        // Hidden again below when the friend has a photo, since holders are
                        // recycled.
                        nameInitialText.isVisible = true
                        // For example, a first name "anna" and a last name "smith" give "AS".
                        nameInitialText.text = getNameInitials(item.name, item.lastName)
                    } else {
                        nameInitialText.isVisible = false
                    }

                }
            }.onClick {
                val item = friendsList[it.absoluteAdapterPosition]
                // A friend with an empty crmId gets no navigation, so the tap does nothing.
                if (item.crmId.isNotEmpty()) {
                    // Fields are copied from the clicked friend in the constructor's positional
                    // order. The fifth and seventh arguments are the same fixed values for every
                    // friend.
                    navigateToScreen(
                        ClientCommunityScreen.newInstance(
                            ClientDtoParcel(
                                friendsList[it.adapterPosition].crmId,
                                friendsList[it.adapterPosition].name,
                                friendsList[it.adapterPosition].lastName,
                                friendsList[it.adapterPosition].phone,
                                "",
                                friendsList[it.adapterPosition].imageUrl,
                                false,
                                friendsList[it.adapterPosition].greetingsAvailable,
                                friendsList[it.adapterPosition].friendshipAvailable,
                                friendsList[it.adapterPosition].isFriend
                            )
                        ),
                        view = screenBinding.root
                    )
                }
            }
        )
    }

    /**
     * This must run before initViews, which reads screenBinding.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        screenBinding = UserFriendsScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun getLayoutResource(): Int {
        return R.layout.user_friends_screen
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.friends_screen_toolbar_title))
        // LastAdapter's infix into attaches the adapter to the RecyclerView.
        adapter into screenBinding.userFriendsRv

        val list = getFriendsListArgument()
        // A missing argument and an empty list both lead here. In this case friendsCountText is
        // left unset.
        if (list.isEmpty()) {
            addNoFriendsScreen()
        } else {
            // Clearing first keeps the list from holding duplicates if initViews runs again on a
            // recreated view.
            friendsList.clear()
            friendsList.addAll(list)
            screenBinding.friendsCountText.text = list.size.toString()
        }
    }

    private fun addNoFriendsScreen() {
        // The button replaces this screen's flow with the timetable through fragmentNavigator.
        addErrorScreen(
            title = getString(R.string.no_friends_title_text),
            label = getString(R.string.no_friends_label_text),
            image = R.drawable.group,
            navigateButtonText = getString(R.string.menu_schedule),
            navigateButton = {
                fragmentNavigator.changeFragment(TimeTableFragment())
            }
        )
    }

    private fun getFriendsListArgument(): List<UserFriends> {
        return try {
            // A missing Bundle or key makes the non-null assertion throw. That exception, like any
            // other, is caught below and turned into an empty list.
            arguments?.getParcelableArrayList<UserFriends>(FRIENDS_LIST_ARG)!!
        } catch (ex: Exception) {
            emptyList()
        }
    }

    companion object {

        fun newInstance(friendsList: List<UserFriends>): UserFriendsScreen {
            return UserFriendsScreen().apply {
                val args = Bundle()
                // An empty list is not stored, and the reader maps the absent key back to an empty
                // list.
                if (friendsList.isNotEmpty()) {
                    // This is a cast, not a copy, so the list passed in must already be an
                    // ArrayList.
                    args.putParcelableArrayList(FRIENDS_LIST_ARG, friendsList as ArrayList<out Parcelable?>)
                }
                arguments = args
            }
        }

        const val FRIENDS_LIST_ARG = "FRIENDS_LIST_ARG"
    }

    @SuppressLint("DefaultLocale")
    internal fun getNameInitials(firstName: String, lastName: String): String {
        var nameInitials = ""
        nameInitials += firstName[0]
        nameInitials += lastName[0]
        return nameInitials.uppercase()
    }
}
