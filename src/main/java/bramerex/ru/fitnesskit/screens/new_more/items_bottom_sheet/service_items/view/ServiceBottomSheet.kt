/*
 * Shows a bottom sheet listing service entries and routes taps on them. The list comes from
 * ServiceBottomSheetMapper and goes to the presenter, which must be an
 * ItemsBottomSheetPresenterImpl. initAdapter gives every entry subtype the same row layout and the
 * same styled image container. A tap on a plain entry passes the entry's numeric type to
 * presenter.navigate. A tap on a WebItem opens its URL inside the app and then closes the sheet.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.service_items.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.databinding.HorizontalListItemBlockBinding
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetFragment
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.service_items.mapper.ServiceBottomSheetMapper

/**
 * The type string passed to newInstance lives only in the fragment arguments, so build instances
 * through newInstance and not through the constructor.
 */
class ServiceBottomSheet : ItemsBottomSheetFragment() {
    companion object {
        private const val TYPE = "type"
        /**
         * Storing the value in the arguments Bundle lets the framework restore it when it
         * recreates the fragment, and getType reads it back from there.
         */
        fun newInstance(type: String): ServiceBottomSheet {
            val args = Bundle()
            args.putString(TYPE, type)
            val fragment = ServiceBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The list is built in memory and handed over at once, with no loading step. If the presenter
     * is any other implementation, the cast throws ClassCastException.
     */
    override fun requestData() {
        (presenter as ItemsBottomSheetPresenterImpl).showData(constructList())
    }

    override fun initViews(view: View, inflater: LayoutInflater) {
        super.initViews(view, inflater)
        // This runs after the base setup, so the header shows this fixed text for every service
        // sheet.
        binding.itemCategory.text = "Все сервисы"
    }

    /**
     * A new mapper is made on each call. The result is typed Any, so the adapter picks a row
     * binding from each element's runtime class.
     */
    private fun constructList(): List<Any> {
        return ServiceBottomSheetMapper().map()
    }


    override fun getType(): String {
        // Null arguments or a missing key both give an empty string instead of null.
        return arguments?.getString(TYPE)?:""
    }

    /**
     * Each block below ties one MoreItemsCollectionList subtype to the shared row layout. onCreate
     * styles the image container once for each new view holder, so recycled rows keep that
     * background. onClick reads the entry when the tap happens, so a row that has moved still
     * resolves to the right item.
     */
    override fun initAdapter() {
        adapter.map<MoreItemsCollectionList.MainShop, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                // The cast is to the base type, so any listed subtype passes. A null type is sent
                // to navigate as 0.
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Team, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Materials, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Notifications, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Promotions, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.News, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Schedule, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Chats, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Record, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Contacts, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        adapter.map<MoreItemsCollectionList.Rent, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }

        // The base class itself is registered with the same layout and click behaviour as the
        // subtypes above.
        adapter.map<MoreItemsCollectionList, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                presenter.navigate(item.type?:0)
            }
        }
        // A WebItem tap opens a URL instead of calling presenter.navigate. The listener is set in
        // onBind, so it is replaced on every bind and captures the entry bound at that moment.
        adapter.map<MoreItemsCollectionList.WebItem, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate {
                it.binding.imageContainer.background = prepareImageContainerBackground()
            }
            onBind {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                it.binding.root.setOnClickListener {
                    // A null url falls back to the fixed address. The second argument is always an
                    // empty string.
                    this@ServiceBottomSheet.openUrlInternal(item.url?:"https://www.google.com", "")
                    // The sheet is dismissed right after the URL is handed off, so it does not
                    // stay open behind the opened page.
                    dismissPullUp()
                }
            }
        }
    }
}
