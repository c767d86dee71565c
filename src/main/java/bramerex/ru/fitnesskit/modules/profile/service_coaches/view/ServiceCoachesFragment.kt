/*
 * Shows the coaches available for one service as a single-choice list and submits the chosen coach
 * to the presenter. The service arrives in the fragment arguments through newInstance; requestData
 * sends its id to the presenter, which calls showCoaches to refill the shared list. The
 * LastAdapter binds each TrainerFilterItem, highlighting the checked one and enabling the submit
 * button only while some item is checked. Tapping a row moves the check to it, and the submit
 * button passes the checked trainer's crmId to the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.databinding.ComponentTrainerCheckBoxViewBinding
import bramerex.ru.fitnesskit.databinding.ServiceCoachesFragmentBinding
import bramerex.ru.fitnesskit.modules.profile.service_coaches.ServiceCoachesAssembler
import bramerex.ru.fitnesskit.modules.profile.service_coaches.presenter.ServiceCoachesPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.item.TrainerFilterItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.util.UIUtils

class ServiceCoachesFragment : BaseFragment<ServiceCoachesPresenter>(), ServiceCoachesView {

    lateinit var binding: ServiceCoachesFragmentBinding

    /**
     * Backing list owned by the adapter; showCoaches mutates it in place and then notifies the
     * adapter.
     */
    private val list = mutableListOf<Any>()

    /**
     * Maps TrainerFilterItem rows to the checkbox layout and EmptySpaceItem to a spacer layout.
     */
    private val adapter: LastAdapter = LastAdapter(list, BR.item).apply {
        map<TrainerFilterItem, ComponentTrainerCheckBoxViewBinding>(
            R.layout.component_trainer_check_box_view
        ) {
            onBind {
                val binding = it.binding
                // The item is read from the shared list by adapter position.
                val item = list[it.adapterPosition] as TrainerFilterItem
                if (item.isChecked) {
                    it.binding.root.background = createSelectedBackground(binding)
                } else {
                    it.binding.root.setBackgroundResource(R.drawable.trainer_view_border)
                }
                binding.trainerTitle.text = item.trainerData.fullName
                binding.trainerSubtitle.text = item.trainerData.position
                Glide.with(requireContext())
                    .load(item.trainerData.imageUrl)
                    .placeholder(R.drawable.avatar_placeholder)
                    .circleCrop()
                    .into(binding.trainerAvatar)

                // Submit is available only while some coach is selected
                val trainer = list.firstOrNull { trainer -> (trainer as TrainerFilterItem).isChecked }
                if (trainer as? TrainerFilterItem == null) {
                    this@ServiceCoachesFragment.binding.submitButton.isEnabled = false
                } else {
                    this@ServiceCoachesFragment.binding.submitButton.isEnabled = true

                }
            }
            // Single selection: every item is unchecked, then the tapped one is checked, so at
            // most one item is checked at a time.
            onClick {
                list.forEach { element -> (element as TrainerFilterItem).isChecked = false;
                    it.binding.root.setBackgroundResource(R.drawable.trainer_view_border)
                                    }
                (list[it.adapterPosition] as TrainerFilterItem).isChecked = true
                it.binding.root.background = createSelectedBackground(it.binding)
                // Rebinding every row redraws all backgrounds from the isChecked flags and
                // re-evaluates the submit button state in onBind.
                notifyDataSetChanged()
            }
        }
        map<EmptySpaceItem>(R.layout.component_empty_space)
    }

    override fun initPresenter() {
        ServiceCoachesAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ServiceCoachesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(binding.coachesList)
        // Disabled until onBind finds a checked item.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener {
            // The cast assumes a checked item exists, which holds because the button is enabled
            // only while one is checked.
            val trainer = list.firstOrNull { trainer ->
                (trainer as TrainerFilterItem).isChecked
            } as TrainerFilterItem
            presenter.coachChosen(getService().toKmmService(), trainer.trainerData.crmId)
        }
    }

    override fun requestData() {
        // Shows the spinner after starting the request; the presenter hides it on both the result
        // and the error.
        presenter.getCoachesForService(getService().id)
        showProgressBar()
    }

    override fun getLayoutResource(): Int {
        return R.layout.service_coaches_fragment
    }

    override fun showCoaches(data: List<Any>) {
        // The old rows are dropped in both branches.
        list.clear()
        // An empty result shows the error screen, and the adapter is refreshed with the cleared
        // list.
        if (data.isEmpty()) {
            adapter.notifyDataSetChanged()
            addErrorScreen(
                label = getString(R.string.personal_manager_has_not_been_found_text),
                image = R.drawable.ic_noun
            )
        } else {
            list.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    private fun getService(): Service {
        // Without arguments a placeholder Service with empty id and zero price is used, so the
        // request is sent with an empty id.
        return (arguments?.getParcelable<Service>(SERVICE_DATA) ?: Service("", "", "", 0.0))
    }

    /**
     * Builds the highlight for a checked row: a rectangle with rounded corners, a 4 px
     * primary-colour stroke and the secondary background colour.
     */
    private fun createSelectedBackground(binding: ComponentTrainerCheckBoxViewBinding): Drawable {
        val background = GradientDrawable()
        val parentLayoutParams = binding.root.layoutParams
        background.apply {
            shape = GradientDrawable.RECTANGLE
            // Eight values give an x and y radius of 8 px for each of the four corners.
            cornerRadii = floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 8f, 8f)
            setStroke(4, UIUtils.parseColor(Settings.COLOR_PRIMARY.toString(), Settings.COLOR_PRIMARY))
            // Two equal gradient colours give a solid fill.
            colors = intArrayOf(
                resources.getColor(R.color.background_secondary),
                resources.getColor(R.color.background_secondary)
            )
            // Sized to the row's layout params, so a row with 300 by 80 px layout params gets a
            // 300 by 80 px drawable.
            setSize(parentLayoutParams.width, parentLayoutParams.height)
        }
        return background
    }

    companion object {

        private const val SERVICE_DATA = "service_data"

        /**
         * Stores the service under SERVICE_DATA, which is where getService reads it.
         */
        fun newInstance(service: Service): ServiceCoachesFragment {
            val args = Bundle()
            args.putParcelable(SERVICE_DATA, service)
            val fragment = ServiceCoachesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
