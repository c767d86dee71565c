/*
 * Shows a trainer's purchasable services in a RecyclerView and passes taps to a presenter.
 * initialize must run first: it reads the trainer id from the item, builds the presenter through
 * the assembler and asks it for data. The presenter answers through showServices, which refills
 * the adapter's list and marks loading finished. It also answers through the two open methods,
 * which start the payment screen or the product pull-up for the chosen service of this trainer.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.assembler.TrainerServicesForPurchaseAssembler
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter.TrainerServicesForPurchasePresenter
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.databinding.BlockTrainerServicesForPurchaseBinding
import bramerex.ru.fitnesskit.databinding.DsTitleButtonItemBinding
import bramerex.ru.fitnesskit.design_system.items.LeftDividerItem
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment

class TrainerServicesForPurchaseBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseBlock(context, attrs), TrainerServicesForPurchaseView {
    /**
     * Assigned in initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TrainerServicesForPurchasePresenter
    val binding: BlockTrainerServicesForPurchaseBinding
    private lateinit var trainerId: String
    /**
     * The adapter is built over this same list, so showServices changes it in place and only
     * notifies, never replacing the reference.
     */
    private val list = mutableListOf<BaseItem>()
    private var adapter: LastAdapter

    init {
        // Only title-button rows get a click handler; dividers map to a layout with none. The safe
        // cast returns quietly when the bound item is not a service row.
        adapter = LastAdapter(list, BR.item)
            .map<TrainerServiceForPurchaseTitleButtonItem, DsTitleButtonItemBinding>(R.layout.ds_title_button_item) {
                onClick {
                    val item = it.binding.item
                    val serviceToClick = item as? TrainerServiceForPurchaseTitleButtonItem ?: return@onClick
                    presenter.serviceClicked(serviceToClick.service)
                }
            }
            .map<LeftDividerItem>(R.layout.ds_divider_item)

        // attachToParent is true, so the layout becomes this block's child; the recycler view
        // exists only after this, which is why the adapter is attached afterwards.
        binding = BlockTrainerServicesForPurchaseBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

        adapter.into(binding.recyclerView)
    }

    override fun showServices(data: List<BaseItem>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        setFinishedLoading(true)
    }

    override fun openPrePayment(service: Service) {
        val prepaymentScreen = PrePaymentFragment
            .newInstance(
                PrePaymentData(
                type = OperationType.GOODS,
                title = service.name,
                description = "",
                serviceId = service.serviceId,
                amount = service.price,
                trainerId = trainerId,
                false,
                false,
                "",
                tin = service.tin
            ))

        showScreen(prepaymentScreen)
    }

    override fun openGoodsProductFragmentInPullUp(service: Service) {
        // A missing description is passed as empty text, and no appointment is linked.
        val fragment = GoodsProductFragment.newInstance(
            serviceId = service.serviceId,
            sellerId = trainerId,
            name = service.name,
            desc = service.description ?: "",
            appointmentId = ""
        )

        showFragmentInPullUp(fragment)
    }

    override fun initialize(item: BaseItem) {
        // A missing item or one of another type gives an empty trainer id instead of failing; that
        // id then reaches the presenter and both screens.
        trainerId = (item as? TrainerServicesForPurchaseItem)?.trainerId ?: ""

        presenter = TrainerServicesForPurchaseAssembler().assemble(
            view = this,
            trainerId = trainerId
        )

        presenter.getData()
    }
}
