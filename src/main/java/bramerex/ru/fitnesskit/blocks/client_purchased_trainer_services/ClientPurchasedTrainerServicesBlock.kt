/*
 * Shows the services a client has bought from a trainer, either as a clickable list or as a
 * placeholder when there are none. initialize reads the trainer and client ids from the item,
 * builds a presenter through the assembler and asks it for services. The presenter then calls
 * showServices with items that are ready to display. The adapter renders straight from a shared
 * mutable list, and tapping a service row passes that row's service to presenter.serviceClicked.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.assembler.ClientPurchasedTrainerAssembler
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter.ClientPurchasedTrainerPresenter
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedServiceItem
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerView
import bramerex.ru.fitnesskit.databinding.BlockClientPurchasedTrainerServicesBinding
import bramerex.ru.fitnesskit.databinding.DsTitleValueArrowItemBinding
import bramerex.ru.fitnesskit.design_system.items.LeftDividerItem

class ClientPurchasedTrainerServicesBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs),
    ClientPurchasedTrainerView {

    /**
     * Set only in initialize, so a row click that arrives before initialize would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ClientPurchasedTrainerPresenter
    /**
     * The presenter reads both ids through the view interface, and only initialize writes them.
     */
    override var trainerId: String = ""
        private set
    override var clientId: String = ""
        private set

    /**
     * The adapter reads this list directly, so showServices changes its contents in place instead
     * of replacing the list.
     */
    private val list = mutableListOf<BaseItem>()


    /**
     * There are two row types: ClientPurchasedServiceItem uses the title-value-arrow layout and
     * LeftDividerItem uses the divider layout; each row's object is bound to the BR.item variable.
     */
    private val adapter = LastAdapter(list, BR.item).map<ClientPurchasedServiceItem, DsTitleValueArrowItemBinding>(
        R.layout.ds_title_value_arrow_item
    ) {
        onClick {
            // The safe cast and the null check on service make clicks on any other row do nothing.
            val item = it.binding.item as? ClientPurchasedServiceItem
            item?.service?.let { presenter.serviceClicked(it) }
        }
    }
        .map<LeftDividerItem>(R.layout.ds_divider_item)

    /**
     * Inflated with attachToParent set to true, so the block's layout becomes a child of this
     * view.
     */
    val binding: BlockClientPurchasedTrainerServicesBinding =
        BlockClientPurchasedTrainerServicesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Property initializers run in declaration order, so binding already exists when this init
        // block attaches the adapter.
        adapter.into(binding.recyclerView)
    }


    override fun showServices(data: List<BaseItem>) {
        if (data.isEmpty()) {
            // No services: show the placeholder instead of the list
            binding.LayoutErrorLabelWithIcon.visibility = View.VISIBLE

            Glide.with(context).load(R.drawable.ic_no_coach_services).into(binding.imageError)
            // The title is blanked, so only the no-services message appears.
            binding.textErrorTitle.text=""
            binding.textError.text=FitnessKitApp.appContext.getString(R.string.no_services_text)
        } else {
            binding.LayoutErrorLabelWithIcon.visibility = View.GONE
            // The list is cleared, refilled and only then notified, so the adapter never sees a
            // half-updated list.
            list.clear()
            list.addAll(data)
            adapter.notifyDataSetChanged()
        }
        // Set in both branches, so an empty result also counts as finished loading.
        isFinishedLoading = true
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        val servicesItem = item as? ClientPurchasedTrainerServicesItem
        // If the item is not a ClientPurchasedTrainerServicesItem, both ids fall back to an empty
        // string.
        trainerId = servicesItem?.trainerId ?: ""
        clientId = servicesItem?.clientId ?: ""

        // Every call to initialize builds a new presenter and starts a new request.
        presenter = ClientPurchasedTrainerAssembler().assemble(this)
        presenter.getServices()
    }
}
