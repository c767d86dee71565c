/*
 * Shows a pull-up form prefilled with the current backend URL and passes a changed, non-empty
 * value to the presenter. The assembler builds the presenter in initPresenter. The binding is
 * assigned in createView and read in initViews, so createView has to run before initViews. The
 * form closes without saving when cancelled or when the text is unchanged.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.EditBackendUrlFragmentBinding
import bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.EditBackendUrlAssembler
import bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.presenter.EditBackendUrlPresenter

class EditBackendUrlFragment : BaseFragment<EditBackendUrlPresenter>(), EditBackendUrlView {

    private lateinit var binding: EditBackendUrlFragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = EditBackendUrlFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        EditBackendUrlAssembler().assemble(this)
    }

    override fun initViews(view: View) {

        binding.cancel.setOnClickListener {
            dismissPullUp()
        }

        binding.backendUrlEditor.setText(Settings.BACKEND_URL)

        binding.submit.setOnClickListener {
            // Only an empty string is rejected here, with a dialog. Spaces are stripped later by
            // the presenter.
            if (binding.backendUrlEditor.text.toString().isEmpty()) {
                showDialog(message = "URL не должен быть пустым.")
                return@setOnClickListener
            }

            // Compares the raw text, so a value equal to the current URL only closes the pull-up
            // and saves nothing.
            if (binding.backendUrlEditor.text.toString() != Settings.BACKEND_URL) {
                presenter.changeUrl(binding.backendUrlEditor.text.toString())
            } else {
                dismissPullUp()
            }
        }

    }

    override fun finish() {
        activity?.finish()
    }

    override fun getLayoutResource(): Int {
        return R.layout.edit_backend_url_fragment
    }
}
