package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.EditProfileStatusAssembler
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.presenter.EditProfileStatusPresenter

/**
 * Pull-up with the client's status quote; saving sends it, and once the server has it the
 * callback gets the new quote and the pull-up closes.
 */
class EditProfileStatusFragment : BaseFragment<EditProfileStatusPresenter>(), EditProfileStatusView {

    companion object {
        private const val QUOTE_ARG = "QUOTE_ARG"

        fun newInstance(quote: String) = EditProfileStatusFragment().apply {
            arguments = Bundle().apply { putString(QUOTE_ARG, quote) }
        }
    }

    private var callback: EditProfileStatusCallback? = null

    fun setOnStatusChangedListener(callback: EditProfileStatusCallback) {
        this.callback = callback
    }

    override fun getLayoutResource() = R.layout.edit_profile_status_fragment

    override fun initPresenter() {
        EditProfileStatusAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        val editor = view.findViewById<EditText>(R.id.quoteEditor)
        editor.setText(arguments?.getString(QUOTE_ARG) ?: "")
        view.findViewById<Button>(R.id.saveQuoteButton).setOnClickListener {
            presenter.setNewQuote(editor.text.toString().trim())
        }
    }

    override fun dismissPullUp() {
        callback?.onStatusChanged(requireView().findViewById<EditText>(R.id.quoteEditor).text.toString().trim())
        super.dismissPullUp()
    }
}
