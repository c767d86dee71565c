/*
 * Shows the notebook progress list. An assembler wires up the presenter, data is requested through
 * it, and showData replaces the rows of a recycler adapter. The adapter is built over the same
 * mutable list the fragment fills, so a refresh only needs to update that list in place and notify
 * the adapter. Tapping a note row passes its item back to the presenter to open the description.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentNoteItemBinding
import bramerex.ru.fitnesskit.databinding.NotebookProgressFragmentBinding
import bramerex.ru.fitnesskit.modules.notebook_progress.assembler.NotebookProgressAssembler
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.NotebookProgressPresenter
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class NotebookProgressFragment : BaseFragment<NotebookProgressPresenter>(), NotebookProgressView {

    private lateinit var binding: NotebookProgressFragmentBinding
    /**
     * Backing list shared with the adapter. Replace its contents rather than the list object, or
     * the adapter keeps showing the old rows.
     */
    val list = mutableListOf<Any>()

    private val adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<HeaderItem>(R.layout.component_header_item_half_height)
        .map<NoteItem, ComponentNoteItemBinding>(R.layout.component_note_item) {
            // Looks up the tapped row by its adapter position; the safe cast ignores any row that
            // is not a note.
            onClick {
                (list[it.adapterPosition] as? NoteItem)?.let { item ->
                    presenter.openDescription(item)
                }
            }
        }

    override fun getLayoutResource(): Int = R.layout.notebook_progress_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is lateinit, so this must run before initViews, which reads
        // binding.recyclerview.
        binding = NotebookProgressFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        NotebookProgressAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.notebook_progress_description))
        showToolbarBackButton(true)
        adapter.into(binding.recyclerview)
    }

    override fun requestData() {
        presenter.requestData()
    }

    /**
     * Загрузка списка записей/рекомендаций
     */
    override fun showData(data: List<Any>) {
        // Updated in place because the adapter holds a reference to this same list.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()

        // The label is removed on both paths, so an earlier empty-state message does not linger
        // once data arrives. An empty result shows the no-lessons message.
        if (list.isEmpty()) {
            removeErrorLabel()
            addErrorLabel(getString(R.string.schedule__obsolete_error_no_lesson))
        } else {
            removeErrorLabel()
        }
    }
}
