/*
 * Fragment that lists purchased services passed to it through its arguments, using a LastAdapter
 * bound to a shared mutable list. newInstance packs the services into a ListServices parcelable,
 * and initViewsKotlin reads it back and fills the list. Each bound row shows the name, the count
 * (with an end date when present) and an arrow whose visibility depends on the id. Tapping a
 * personal or group row forwards the item to the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.entity.ListServices
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.databinding.MembershipCardServiceItemBinding
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account2.AccountAssembler2
import bramerex.ru.fitnesskit.util.DateSmallFormatter

class PurchasedServicesFragment : BaseFragment<AccountPresenter>(), AccountView2 {

    companion object {
        private const val PURCHASED_SERVICES_ARG = "purchased_services_arg"

        /**
         * Wraps the services in ListServices so they can be stored as one Parcelable;
         * initViewsKotlin reads it back under the same key.
         */
        fun newInstance(services: List<Service>) =
                PurchasedServicesFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(PURCHASED_SERVICES_ARG, ListServices(services))
                    }
                }
    }

    /**
     * LastAdapter is given this list, and onBind indexes it by adapter position, so changes to it
     * must be followed by notifyDataSetChanged as setData does.
     */
    internal val list: MutableList<Service> = mutableListOf()
    private val adapter: LastAdapter =
            LastAdapter(list, BR.item)
                    .map<Service, MembershipCardServiceItemBinding>(R.layout.membership_card_service_item) {
                        onBind { holder ->
                            val item = list[holder.adapterPosition]

                            holder.binding.tvServiceName.text = item.name
                            holder.binding.tvCount.text = item.count.toString()
                            // The arrow is shown only when the id has non-whitespace characters;
                            // an id of "  " hides it.
                            holder.binding.ivArrowEnd.visibility = if (item.id.trim().isNotBlank()) View.VISIBLE else View.GONE

                            if (item.endDate != null) {
                                // If building this text throws, the error goes to ErrorHandler and
                                // tvCount keeps the plain count set above.
                                try {
                                    holder.binding.tvCount.text =
                                            getString(
                                                    R.string.purchased_services_end_date,
                                                    item.count.toInt().toString(),
                                                    DateSmallFormatter.format(item.endDate!!))
                                } catch (e: Exception) {
                                    ErrorHandler().handle(e)
                                }
                            } else {
                                // Without an end date, only the count is shown, converted through
                                // toInt().
                                holder.binding.tvCount.text = item.count.toInt().toString()

                            }

                            // Types other than "personal" and "group" get no click listener set
                            // here. Any listener from an earlier bind is cleared first.
                            holder.binding.root.setOnClickListener(null)
                            when (item.type) {
                                "personal" -> {
                                    // Personal rows stay unclickable unless this profile setting
                                    // is enabled.
                                    if (ProfileSettings.IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE) {
                                        holder.binding.root.setOnClickListener {
                                            presenter.personalSerivceClicked(item)
                                        }
                                    }
                                }

                                "group" -> {
                                    holder.binding.root.setOnClickListener {
                                        presenter.groupServiceClicked(item)
                                    }
                                }
                            }
                        }
                    }

    private val purchasedServicesAdapter
            by lazy { PurchasedServicesAdapter() }

    override fun getLayoutResource() =
            R.layout.purchased_services_fragment

    override fun initPresenter() {
        AccountAssembler2().assemble(this)
    }

    override fun initViewsKotlin(v: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(v, savedInstanceState)
        Log.d("MY_LOG", "PurchasedServices")

        setToolbarTitle(getString(R.string.purchased_services_title))
        showToolbarBackButton(true)

        // requireView() throws IllegalStateException if the fragment has no view at this point.
        val rvPurchasedServices = requireView().findViewById<RecyclerView>(R.id.rvPurchasedServices)

        // Attaches the LastAdapter to the RecyclerView so that rows are drawn from the list.
        adapter.into(rvPurchasedServices)

        // The safe cast gives null for a missing or differently typed argument, and setData then
        // leaves the list empty.
        val listServices = (arguments?.get(PURCHASED_SERVICES_ARG) as? ListServices)
        setData(listServices)
    }

    /**
     * Clears the list first, so a null argument shows no rows rather than stale ones; the notify
     * call then redraws every row.
     */
    private fun setData(services: ListServices?) {
        list.clear()
        services?.let { list.addAll(services.services) }
        adapter.notifyDataSetChanged()
    }

    override fun showAccountData(data: List<Any>) {
    }
}
