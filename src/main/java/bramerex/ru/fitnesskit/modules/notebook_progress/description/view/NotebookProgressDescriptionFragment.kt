/*
 * Shows the description screen for a single note. newInstance stores the NoteEntity as a
 * Parcelable in the fragment arguments, and getNoteEntity reads it back from there. createView
 * inflates the data binding and keeps a reference to it. initPresenter builds the presenter
 * through the assembler, and requestData passes the load request to that presenter. The presenter
 * hands back a NoteDescriptionItem through showData, which puts it into the binding.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.NotebookProgressDescriptionFragmentBinding
import bramerex.ru.fitnesskit.modules.notebook_progress.description.assembler.NotebookProgressDescriptionAssembler
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.NotebookProgressDescriptionPresenter
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.NoteEntity

class NotebookProgressDescriptionFragment : BaseFragment<NotebookProgressDescriptionPresenter>(), NotebookProgressDescriptionView {

    companion object {
        private const val NOTE_ENTITY_KEY: String = "note_entity_key"

        /**
         * The note travels in the arguments Bundle rather than a field, so Android restores it
         * when it recreates the fragment.
         */
        fun newInstance(noteEntity: NoteEntity): NotebookProgressDescriptionFragment {
            return NotebookProgressDescriptionFragment().apply {
                arguments = bundleOf().apply {
                    putParcelable(NOTE_ENTITY_KEY, noteEntity)
                }
            }
        }
    }

    /**
     * This returns null if the fragment was not built through newInstance or its arguments lack
     * the key.
     */
    fun getNoteEntity(): NoteEntity? {
        return arguments?.getParcelable(NOTE_ENTITY_KEY)
    }

    /**
     * This is assigned only in createView, so initViews and showData must run after it or the
     * lateinit access throws.
     */
    private lateinit var binding: NotebookProgressDescriptionFragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the fragment host adds the view itself. The binding is kept
        // and its root returned.
        return NotebookProgressDescriptionFragmentBinding.inflate(inflater, container, false).let { binding = it; it.root }
    }

    override fun initPresenter() {
        NotebookProgressDescriptionAssembler().assemble(this)
    }

    override fun requestData() {
        getPresenter().requestData()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.trainer.setOnClickListener { }
    }

    override fun getLayoutResource(): Int {
        return R.layout.notebook_progress_description_fragment
    }

    override fun showData(item: NoteDescriptionItem) {
        // Setting the binding variable lets the layout's binding expressions render the item's
        // fields.
        binding.item = item
    }
}
