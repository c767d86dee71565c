/*
 * Shows a three-column grid of club clients handed in at creation, reusing the group lesson
 * clients layout with its lesson-specific controls hidden. newInstance stores the list as a
 * parcelable in the fragment arguments. initViews reads it back through getClientsList, fills the
 * header, and copies the clients into clientList, the list the adapter draws from. Tapping a
 * client with a non-empty id opens ClientCommunityScreen. The presenter callbacks here return
 * blank values or do nothing, so the arguments are the only data source.
 */
package bramerex.ru.fitnesskit.screens.clients_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientsList
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto
import bramerex.ru.fitnesskit.databinding.ComponentCircleClientItemBinding
import bramerex.ru.fitnesskit.databinding.GroupLessonClientsScreenBinding
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreen
import bramerex.ru.fitnesskit.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.fitnesskit.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.assembler.ClientsListScreenAssembler
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.presenter.ClientsListScreenPresenter
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view.ClientsListScreenView

class ClientsScreen :
    AnyScreen<ClientsListScreenPresenter>(),
    ClientsListScreenView {

    companion object {

        private const val CLIENTS_DATA = "clients_data"

        /**
         * Create the screen through this method. Without the CLIENTS_DATA argument, getClientsList
         * returns an empty list and the grid and count show nothing.
         */
        fun newInstance(clients: List<ClubClientEntity>): ClientsScreen {
            val args = Bundle().apply {
                putParcelable(CLIENTS_DATA, ClubClientsList(clients))
            }

            return ClientsScreen().apply {
                arguments = args
            }
        }
    }

    internal lateinit var screenBinding: GroupLessonClientsScreenBinding

    /**
     * The adapter holds this exact list instance. It must be changed in place, as applyData does;
     * assigning a new list would leave the adapter showing the old one.
     */
    internal val clientList: MutableList<ClubClientEntity> = mutableListOf()

    private val adapter = LastAdapter(clientList, BR.item).apply {
        map<ClubClientEntity, ComponentCircleClientItemBinding>(R.layout.component_circle_client_item) {
            onBind {
                // The item is looked up in clientList by adapterPosition. First and last name go
                // on two lines. Glide shows the logo until the image loads, crops it to a circle
                // and sizes it to 500.
                clientList[it.adapterPosition].apply {
                    it.binding.clientName.text = "$name\n$lastName"
                    Glide.with(requireContext())
                        .load(image_url)
                        .placeholder(R.drawable.logo)
                        .apply(RequestOptions.circleCropTransform())
                        .override(500)
                        .dontAnimate()
                        .into(it.binding.clientImage)
                }
            }
            onClick {
                val item = clientList[it.adapterPosition]
                // Clients with an empty id do nothing when tapped. Fields that ClubClientEntity
                // lacks are passed as empty strings or false.
                if (item.id.isNotEmpty()) {
                    navigateToScreen(
                        ClientCommunityScreen.newInstance(
                            ClientDtoParcel(
                                crmId = item.id,
                                name = item.name,
                                lastName = item.lastName,
                                phone = "",
                                status = "",
                                image = item.image_url,
                                isPayed = false,
                                greetingsAvailable = false,
                                friendshipAvailable = false,
                                isFriend = false
                            )
                        ),
                        view = screenBinding.root
                    )
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        screenBinding = GroupLessonClientsScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)

        adapter.into(screenBinding.clientsListView)

        setToolbarTitle("Сейчас в клубе")
        showToolbarBackButton(true)

        redoConstraints()

        screenBinding.apply {
            buttonSignupCancelOrBuy.visibility = View.GONE
            progressBar2.visibility = View.GONE
            lessonVacantBlock.visibility = View.GONE
            // The count is passed twice: once to pick the plural form and once as the format
            // value. For example, 5 clients selects the form for 5 and inserts 5.
            lessonRecords.text = resources
                .getQuantityString(
                    R.plurals.clientsListRecords,
                    getClientsList().client.size,
                    getClientsList().client.size
                )
            clientsListHeader.visibility = View.GONE

            // If FkClub.clubs is null or no club matches selectedClubId, the name and address are
            // set to null.
            val club = FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }

            lessonName.text = club?.name
            lessonDetails.text = club?.address

            clientsListView.layoutManager = GridLayoutManager(context, 3)
        }

        applyData(getClientsList())
    }

    /**
     * Clones the current constraints of the root layout and reattaches the top of
     * lesson_participants to the bottom of lesson_info_block with a margin of 16. This places the
     * list directly under the info block.
     */
    private fun redoConstraints() {
        val lessonLayoutSet = ConstraintSet()

        screenBinding.root.let {
            lessonLayoutSet.clone(it)
            lessonLayoutSet.connect(
                R.id.lesson_participants,
                ConstraintSet.TOP,
                R.id.lesson_info_block,
                ConstraintSet.BOTTOM,
                16
            )
            lessonLayoutSet.applyTo(it)
        }
    }

    /**
     * Replaces the contents in place and redraws every item, because the adapter shares
     * clientList.
     */
    private fun applyData(data: ClubClientsList) {
        clientList.clear()
        clientList.addAll(data.client)
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns an empty list instead of null when the arguments or the entry are missing.
     */
    private fun getClientsList(): ClubClientsList =
        arguments?.getParcelable(CLIENTS_DATA) ?: ClubClientsList(emptyList())

    override fun initPresenter() {
        presenter = ClientsListScreenAssembler().assemble(this)
    }

    /**
     * Always returns an empty string. The list and button callbacks below do nothing on this
     * screen.
     */
    override fun getButtonStatus(): String  = ""

    override fun reloadList() {
    }

    override fun updateButtonStatus(status: String?) {
    }

    override fun listReceive(list: List<ClientDto>) {
    }

}
