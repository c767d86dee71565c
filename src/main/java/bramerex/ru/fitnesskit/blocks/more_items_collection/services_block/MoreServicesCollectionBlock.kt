/*
 * Shows a horizontal block of service entries whose items come from a local UI mapper rather than
 * from the incoming item, each drawn with the same list-item layout. Placeholder skeletons are
 * shown when the view is constructed and hidden only at the end of initialize, after the mapped
 * data has been passed to showData and loading is marked finished. Most entries react to a tap by
 * calling navigate with their type code, web entries open their url instead, and the expand
 * control opens a bottom sheet titled with the block's current title.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.services_block

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter
import bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper.MoreServicesCollectionBlockUiMapper
import bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper.MoreServicesCollectionBlockUiMapperImpl
import bramerex.ru.fitnesskit.databinding.HorizontalListItemBlockBinding
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.service_items.view.ServiceBottomSheet

/**
 * JvmOverloads generates both the (context) and (context, attrs) constructors, so the block can be
 * created in code or inflated from XML.
 */
class MoreServicesCollectionBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MoreItemsCollectionBlock(context, attrs) {

    private lateinit var presenter: MoreCollectionItemsPresenter
    /**
     * The mapper is created with the block, and its map() takes no arguments, so the list shown
     * never depends on the BaseItem given to initialize.
     */
    private val uiMapper: MoreServicesCollectionBlockUiMapper = MoreServicesCollectionBlockUiMapperImpl()

    /**
     * Runs at construction, before initialize, so skeletons cover the block until
     * hideBlockSkeleton runs; the title is read through the application context, not this view's
     * context.
     */
    init {
        recyclerViewSkeleton.show()
        titleSkeleton.show()
        binding.titleTextView.text = FitnessKitApp.appContext.getString(R.string.services_text)
    }

    /**
     * LastAdapter looks up a mapping by the item's class, so each MoreItemsCollectionList subtype
     * that can appear in the list is registered separately. Most registrations repeat the same
     * onCreate and onClick bodies; a type with no registration here has no layout in the adapter.
     */
    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<MoreItemsCollectionList.MainShop, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            // onCreate runs once per created view holder, so each holder gets its own background
            // object instead of building one on every bind.
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                // The item is read from list at the holder's position when the tap happens, then
                // cast to the base type to read type. A null type is sent to navigate as 0.
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Team, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Materials, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Notifications, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Promotions, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.News, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Schedule, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Chats, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Record, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Contacts, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        adapter.map<MoreItemsCollectionList.Rent, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        // Mapping the base class itself covers list elements whose runtime class is exactly
        // MoreItemsCollectionList rather than one of the subtypes above.
        adapter.map<MoreItemsCollectionList, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            onClick {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                navigate(data.type ?: 0)
            }
        }
        // Web items are the only mapping that opens a url instead of calling navigate.
        adapter.map<MoreItemsCollectionList.WebItem, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                val backgroundForImageContainer = prepareImageContainerBackground()
                it.binding.imageContainer.background = backgroundForImageContainer
            }
            // The listener is set in onBind rather than onClick, capturing the item bound at that
            // moment. Each rebind replaces the listener, so a recycled holder opens the url of its
            // current item. A null url is passed to openUrl as an empty string.
            onBind {
                val data = list[it.adapterPosition] as MoreItemsCollectionList
                it.binding.root.setOnClickListener {
                    openUrl(data.url ?: "")
                }
            }
        }
    }

    /**
     * super.initialize runs first so the base block is set up before showData fills it.
     * setFinishedLoading(true) is called before the skeletons are hidden, and both happen only
     * after the data and the expand listener are in place.
     */
    override fun initialize(item: BaseItem) {
        super.initialize(item)
        val uiParts = this.uiMapper.map()
        showData(uiParts)
        binding.listExpand.setOnClickListener {
            // The sheet is titled with whatever text the title view shows when tapped, which is
            // the services string from init unless something changes it later.
            val serviceBottomSheet = ServiceBottomSheet.newInstance(binding.titleTextView.text.toString())
            // The cast is needed because showInPullUp is called with a Fragment argument.
            getFragmentNavigatorInstance().showInPullUp(serviceBottomSheet as Fragment)
        }
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    /**
     * Hides the same two skeletons that init shows; initialize calls this as its last step.
     */
    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }
}
