/*
 * Deprecated club list screen that shows clubs in a RecyclerView through LastAdapter and forwards
 * taps to the presenter. initPresenter assembles the presenter, initViewsKotlin attaches the
 * adapter to recyclerView, and requestData asks for clubs. showClubs then refills the shared list
 * through the mapper's map and redraws the whole adapter.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SelectClubItemBinding
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubAssembler
import bramerex.ru.fitnesskit.modules.selectclub.presenter.CityItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem

@Deprecated("SelectClubFragment2.kt is new init club selection fragment")
class SelectClubFragment(internal val returnBack: Boolean = false) : BaseFragment<SelectClubPresenter>(), SelectClubView {

    /**
     * The adapter holds this exact list instance, so rows must be changed in place. Assigning a
     * new list here would leave the adapter showing the old one.
     */
    internal var list: MutableList<Any> = mutableListOf()

    private val adapter = LastAdapter(list, BR.item)
            .map<ClubItem, SelectClubItemBinding>(R.layout.select_club_item) {
                onClick {
                    // Rows are looked up by adapter position in list. Only ClubItem rows react,
                    // sending the club id together with this fragment's returnBack.
                    val item = list[it.adapterPosition]
                    (item as? ClubItem)?.let {
                        presenter.clubSelected(it.id, returnBack)
                    }
                }
            }
            .map<CityItem, ViewDataBinding>(R.layout.city_item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<StartMarginDividerItem>(R.layout.component_start_margin_divider_item)

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        adapter.into(requireView().findViewById(R.id.recyclerView))
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun getLayoutResource(): Int {
        return R.layout.select_club_fragment
    }

    override fun showClubs(data: List<ClubData>) {
        // map emits only ClubItems, so the CityItem and divider mappings get no rows from here.
        list.clear()

        // The rows are the mapper's ClubItems, as in the club pull-up (SelectClubScreen).
        list.addAll(SelectClubUIMapperImpl(ResourcesProviderImpl(requireContext())).map(data))
        adapter.notifyDataSetChanged()
    }

    override fun finish() {
        activity?.finish()
    }
}
