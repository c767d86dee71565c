/*
 * Shows one personal manager with name, photo, a chat button and toolbar call and share actions.
 * newInstance packs a PersonalManager into the fragment arguments, and initViewsKotlin reads it
 * back through getPersonalManagerData to fill the views. Taps are forwarded to the presenter,
 * which PersonalManagerAssembler attaches to this fragment in initPresenter.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.personal_manager.PersonalManagerAssembler
import bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter.PersonalManagerPresenter
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView
import bramerex.ru.fitnesskit.util.setImageFromUrl

class PersonalManagerFragment : BaseFragment<PersonalManagerPresenter>(),
    PersonalManagerView {
    companion object {
        private const val PERSONAL_MANAGER_ARGUMENT = "PERSONAL_MANAGER_ARGUMENT"

        /**
         * Putting the data in the arguments bundle instead of a field lets Android restore it when
         * the fragment is recreated.
         */
        fun newInstance(data: PersonalManager): PersonalManagerFragment {
            val fragment = PersonalManagerFragment()

            val bundle = Bundle()
            bundle.putParcelable(PERSONAL_MANAGER_ARGUMENT, data)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter() {
        PersonalManagerAssembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.personal_manager_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        val data = getPersonalManagerData()

        // The chat button takes its icon and background colors from Settings at runtime rather
        // than from the layout.
        requireView().findViewById<FloatingActionButton>(R.id.chatButton).run {
            setColorFilter(Settings.PRIMARY_TEXT_COLOR)
            backgroundTintList = ColorStateList.valueOf(
                Settings.COLOR_PRIMARY
            )
            setOnClickListener {
                presenter.chatClicked()
            }
        }

        // The title is cleared and the back button shown, action icons are added next, and the
        // localized title is set last.
        initToolbar()
        toolbarSettingInit(data)
        setToolbarTitle(getString(R.string.personal_manager))

        requireView().findViewById<TextView>(R.id.name).run {
            text = data.fullName
        }
        requireView().findViewById<CornerImageView>(R.id.image).also {
            it.setImageFromUrl(data.imageUrl)
        }
    }

    private fun toolbarSettingInit(data: PersonalManager) {
        // The call icon is created only when the manager has a non-empty phone; the share icon
        // below is added in every case.
        if (data.phone.isNotEmpty()) {
            ImageView(context).also {
                it.setImageResource(R.drawable.ic_call_vector)
                addViewToToolbar(it)
                it.setOnClickListener {
                    presenter.phoneClicked()
                }
            }
        }

        ImageView(context).also {
            it.setImageResource(R.drawable.ic_share)
            addViewToToolbar(it)
            it.setOnClickListener {
                // Shares a fixed text and passes the host activity, which is null if the fragment
                // is not attached when tapped.
                presenter.shareClicked("Hello world", activity)
            }
        }
    }

    private fun initToolbar() {
        setToolbarTitle("")
        showToolbarBackButton(true)
    }

    /**
     * Falls back to a default PersonalManager when the arguments or the parcel are missing, so
     * this never returns null.
     */
    override fun getPersonalManagerData(): PersonalManager =
        arguments?.getParcelable<PersonalManager>(PERSONAL_MANAGER_ARGUMENT) ?: PersonalManager()
}
