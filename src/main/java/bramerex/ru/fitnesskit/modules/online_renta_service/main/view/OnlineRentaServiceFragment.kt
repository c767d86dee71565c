/*
 * Android fragment that shows the rental form as a RecyclerView list driven by a LastAdapter. The
 * adapter is built in the init block over the fragment's own mutable list, so showInfo refills
 * that same list in place and then notifies the adapter. Each row type maps to a layout. Taps on
 * the room, date and duration rows are forwarded to the presenter, and the date and duration taps
 * are filtered through isNotDoubleClick using per-row timestamps. The continue button calls
 * submitClicked.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.view

import android.os.Bundle
import android.os.SystemClock
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_renta_service.OnlineRentaServiceAssembler
import bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.OnlineRentaServicePresenter
import bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.item.DurationTimeTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.isNotDoubleClick

class OnlineRentaServiceFragment : BaseFragment<OnlineRentaServicePresenter>(), OnlineRentaServiceView {

    /**
     * The adapter holds this exact instance, so updates must go through clear and addAll on it.
     */
    private val list = mutableListOf<Any>()
    private lateinit var adapter: LastAdapter
    /**
     * Elapsed-realtime time of the last accepted date-row tap, which isNotDoubleClick checks. The
     * duration field below works the same way for its row.
     */
    private var mLastClickTimeDate = 0L
    private var mLastClickTimeDuration = 0L

    companion object {

        private const val DATE_CALENDAR_ARG = "DATE_CALENDAR_ARG"

        @JvmStatic
        fun newInstance(date: String): OnlineRentaServiceFragment {
            val fragment = OnlineRentaServiceFragment()
            val fragmentArgs = Bundle()
            // The date goes into the arguments Bundle because arguments are kept when the fragment
            // is recreated, unlike constructor parameters.
            fragmentArgs.putString(DATE_CALENDAR_ARG, date)
            fragment.arguments = fragmentArgs
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.online_renta_service

    private fun setToolbar() {
        setToolbarTitle(getString(R.string.online_renta_content_description))
        showToolbarBackButton(true)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbar()

        // The init block runs at construction, so adapter is already assigned before this lateinit
        // access.
        adapter.into(requireView().findViewById(R.id.onlineRentaRv))

        requireView().findViewById<DefaultButton>(R.id.continueBtn)
            .setOnClickListener { presenter.submitClicked() }

    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun reload() {
        super.reload()
        presenter.reload()
    }

    override fun initPresenter() {
        OnlineRentaServiceAssembler().assemble(this)
    }

    override fun showInfo(data: List<Any>) {
        // The comparison uses equals. If data is this same list (for example the result of
        // getData) or has equal contents, the copy is skipped. This matters because clearing first
        // would also empty data when both are the same object.
        if (list != data) {
            list.clear()
            list.addAll(data)
        }
        // The adapter is notified even when the copy was skipped.
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a snapshot.
     */
    override fun getData(): List<Any> = list

    init {
        // BR.item is the binding variable that each mapped layout receives its row object through.
        adapter = LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_header_item_new)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<ServicesTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick { presenter.roomClicked() }
            }
            .map<DateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    if (isNotDoubleClick(mLastClickTimeDate)) {
                        // The timestamp is recorded before the presenter call, so a rapid second
                        // tap is compared against this one.
                        mLastClickTimeDate = SystemClock.elapsedRealtime()
                        presenter.dateClicked()
                    }
                }
            }
            .map<DurationTimeTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    if (isNotDoubleClick(mLastClickTimeDuration)) {
                        mLastClickTimeDuration = SystemClock.elapsedRealtime()
                        presenter.durationClicked()
                    }
                }
            }
    }
}
