/*
 * Pull-up screen for editing the status quote. newInstance stores the current quote in the
 * arguments, and initViews fills the field from them. The confirm button passes the trimmed text
 * to the presenter that EditProfileStatusAssembler builds. When dismissPullUp runs, the callback,
 * if one is set, receives the trimmed field text before the pull-up closes.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.EditProfileStatusFragmentBinding
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.EditProfileStatusAssembler
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.presenter.EditProfileStatusPresenter

/**
 * Pull-up with the client's status quote; saving sends it, and once the server has it the
 * callback gets the new quote and the pull-up closes.
 */
class EditProfileStatusFragment : BaseFragment<EditProfileStatusPresenter>(), EditProfileStatusView {

    companion object {
        private const val QUOTE_ARG = "QUOTE_ARG"

        /**
         * The quote travels in the fragment arguments; if the argument is missing, the field
         * starts empty.
         */
        fun newInstance(quote: String) = EditProfileStatusFragment().apply {
            arguments = Bundle().apply { putString(QUOTE_ARG, quote) }
        }
    }

    private lateinit var binding: EditProfileStatusFragmentBinding
    /**
     * Set through setOnStatusChangedListener; while it is null, a dismissal notifies nobody.
     */
    private var callback: EditProfileStatusCallback? = null

    fun setOnStatusChangedListener(callback: EditProfileStatusCallback) {
        this.callback = callback
    }

    override fun getLayoutResource() = R.layout.edit_profile_status_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = EditProfileStatusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        EditProfileStatusAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.editStatusField.setText(arguments?.getString(QUOTE_ARG) ?: "")
        binding.confirmStatus.setOnClickListener {
            presenter.setNewQuote(binding.editStatusField.text.toString().trim())
        }
    }

    override fun dismissPullUp() {
        // The reported quote is read from the field again and trimmed the same way as the text
        // that was sent.
        callback?.onStatusChanged(binding.editStatusField.text.toString().trim())
        super.dismissPullUp()
    }
}
