/*
 * A fragment that lists clubs, each with a checkbox, and lets the user pick the selected club.
 * initPresenter assembles the presenter, and requestData asks it for clubs. The presenter answers
 * through clubsReceived or showClubs, which replace the clubs list with mapped rows and refresh
 * the adapter. Binding shows the row whose id equals ClubSettings.selectedClubId as checked and
 * disabled, and a user tap on another row sends its id to the presenter. Dismissing the pull-up
 * notifies an optional callback, which is dropped on detach.
 */
package bramerex.ru.fitnesskit.screens.new_more.select_club_screen.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData
import bramerex.ru.fitnesskit.databinding.ClubSelectionItemBinding
import bramerex.ru.fitnesskit.databinding.SelectClubScreenBinding
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubAssembler
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubView
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.mapper.SelectClubScreenMapper

class SelectClubScreen :
    BaseFragment<SelectClubPresenter>(), SelectClubScreenView, SelectClubView {
    override fun getLayoutResource(): Int = R.layout.select_club_screen

    private lateinit var screenBinding: SelectClubScreenBinding

    private var listener: SelectClubDismissCallback? = null

    /**
     * Backs the adapter directly and is changed in place, so each change must be followed by
     * notifyDataSetChanged.
     */
    internal val clubs = mutableListOf<Any>()

    /**
     * Only ClubItem is mapped to a layout, and onBind reads its row back from clubs by
     * adapterPosition and casts it to ClubItem.
     */
    private val clubsAdapter = LastAdapter(clubs, BR.item)
        .map<ClubItem, ClubSelectionItemBinding>(R.layout.club_selection_item) {
            onBind {
                // Glide loads the drawable resource id the mapper put in image and crops it to a
                // circle.
                Glide.with(requireContext()).load((clubs[it.adapterPosition] as ClubItem).image).circleCrop()
                    .into(it.binding.clubImage)
                // Setting a listener on each bind replaces the one left from the row this recycled
                // view showed before.
                it.binding.clubCheckbox.setOnCheckedChangeListener { button, isChecked ->
                    // only react to the user's own taps, not to programmatic changes on rebind
                    if (button.isPressed && isChecked) {
                        presenter.clubSelected((clubs[it.adapterPosition] as ClubItem).id, true)
                    }
                }
                // The selected club's box is disabled so it cannot be tapped again; every other
                // row is reset explicitly because recycled views keep their previous checked,
                // enabled and background state.
                if (ClubSettings.selectedClubId == (clubs[it.adapterPosition] as ClubItem).id) {
                    it.binding.clubCheckbox.background =
                        createSelectedStateBackground()
                    it.binding.clubCheckbox.isChecked = true
                    it.binding.clubCheckbox.isEnabled = false
                } else {
                    it.binding.clubCheckbox.setBackgroundResource(R.drawable.club_checkbox_unselected)
                    it.binding.clubCheckbox.isChecked = false
                    it.binding.clubCheckbox.isEnabled = true
                }
            }
        }

    /**
     * Builds a filled oval in the primary color with the check icon layered on top. The check
     * layer is inset 8 pixels on each side, so it sits inside the circle.
     */
    internal fun createSelectedStateBackground(): Drawable {
        var backgroundCircle = ShapeDrawable()
        backgroundCircle.shape = OvalShape()
        backgroundCircle.paint.color = Settings.COLOR_PRIMARY

        val checkdr =
            resources.getDrawable(R.drawable.check_drawable, null)

        val d = arrayOfNulls<Drawable>(2)
        d[0] = backgroundCircle
        d[1] = checkdr

        var layerDrawable = LayerDrawable(d)
        layerDrawable.setLayerInset(
            1,
            8,
            8,
            8,
            8
        )

        return layerDrawable
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The root is returned instead of being attached to container here.
        screenBinding = SelectClubScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun initPresenter() {
        super.initPresenter()
        SelectClubAssembler().assemble(this)

    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        clubsAdapter.into(screenBinding.clubListView)
        screenBinding.clubListView.layoutManager = LinearLayoutManager(requireContext())

        screenBinding.clubsContactsButton.setOnClickListener {
            // Calls the base dismissal directly, which skips this class's override and so does not
            // fire listener.onClubChecked before opening contacts.
            super.dismissPullUp()
            fragmentNavigator.changeFragment(ContactsFragment.newInstance(true))
        }
    }

    /**
     * Maps raw ClubData with SelectClubScreenMapper, which groups clubs by city; a new mapper and
     * resources provider are made on each call.
     */
    override fun clubsReceived(list: List<ClubData>) {
        clubs.clear()
        clubs.addAll(
            SelectClubScreenMapper(
                resourcesProvider = ResourcesProviderImpl(context = requireContext())
            ).map(list)
        )

        clubsAdapter.notifyDataSetChanged()
    }

    /**
     * Refreshes the rows without new data, so onBind reads ClubSettings.selectedClubId again and
     * moves the checked state.
     */
    override fun updateList() {
        clubsAdapter.notifyDataSetChanged()
    }

    /**
     * Second way in: presenter-side club data is mapped by SelectClubUIMapperImpl, and like
     * clubsReceived it replaces the whole list.
     */
    override fun showClubs(data: List<bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData>) {

        clubs.clear()
        clubs.addAll(
            SelectClubUIMapperImpl(ResourcesProviderImpl(requireContext())).map(
                data
            )
        )
        clubsAdapter.notifyDataSetChanged()
    }

    override fun finish() {

    }

    /**
     * Runs the base dismissal, then tells the callback, if one is set, that a club was chosen.
     */
    override fun dismissPullUp() {
        super.dismissPullUp()
        listener?.onClubChecked()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the callback here keeps later dismissals from calling back into the owner it
        // was given by.
        listener = null
    }

    fun setOnDismissListener(callback: SelectClubDismissCallback) {
        listener = callback
    }
}
