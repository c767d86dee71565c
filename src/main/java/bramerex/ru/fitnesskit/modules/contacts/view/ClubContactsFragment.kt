/*
 * Fills a club contact card from the ClubData stored in the fragment arguments, tints its icons
 * with the primary colour and shows or hides parts according to global settings flags. The
 * fragment should be built through newInstance; without the club argument, onViewCreated fills
 * nothing and attaches no listeners. Taps on the phone, website, share and social icons and on the
 * club switch are passed to clickHandler, which the host sets and onDestroyView clears. onResume
 * reads the club again so the switch does not stay on for a club that is not the selected one.
 */
package bramerex.ru.fitnesskit.modules.contacts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import kotlinx.android.synthetic.main.club_contacts_fragment2.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.contacts.ContactsSettings
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.util.UIUtils

class ClubContactsFragment : Fragment() {

    /**
     * Callbacks take no arguments, so the host has to know which club this card shows.
     */
    interface ClickHandler {
        fun phoneClicked()
        fun webSiteClicked()
        fun shareClicked()
        fun instagramClicked()
        fun telegramClicked()
        fun vkClicked()
        fun fbClicked()
        fun clubSwitchClicked()
    }

    companion object {
        private const val ARG_CLUB = "ARG_CLUB"

        /**
         * The club goes into the arguments Bundle as a Parcelable, so it is still there when the
         * system recreates the fragment.
         */
        fun newInstance(data: ClubData): ClubContactsFragment {
            val fragment = ClubContactsFragment()

            val args = Bundle()
            args.putParcelable(ARG_CLUB, data)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable, so taps before the host sets it or after onDestroyView do nothing.
     */
    var clickHandler : ClickHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.club_contacts_fragment2, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no club under ARG_CLUB, the whole setup below is skipped.
        arguments?.let { bundle ->
            val club = bundle.getParcelable<ClubData>(ARG_CLUB)
            club?.let {
                safari.setColorFilter(Settings.COLOR_PRIMARY)
                clubPhone.setColorFilter(Settings.COLOR_PRIMARY)
                instagram.setColorFilter(Settings.COLOR_PRIMARY)
                vk.setColorFilter(Settings.COLOR_PRIMARY)
                telegram.setColorFilter(Settings.COLOR_PRIMARY)
                backgroundCardImage.clipToOutline = true

                // Zero is never a valid resource id, so in that case the typeface from the layout
                // stays.
                if (VKNewsSettings.CONTACT_CLUB_FONT != 0) {
                    name.typeface = ResourcesCompat.getFont(requireContext(), VKNewsSettings.CONTACT_CLUB_FONT)
                }

                name.visibility = if (ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE
                address.visibility = if (ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE

                name.text = it.name
                address.text = it.address
                workHours.text = it.workTime

                workHoursDescription.visibility = if (Settings.HIDE_CLUB_WORK_TIME) View.GONE else View.VISIBLE
                workHours.visibility = if (Settings.HIDE_CLUB_WORK_TIME) View.GONE else View.VISIBLE

                // The selected club gets a checked, disabled switch with a primary-coloured track,
                // so it cannot be switched off. Any other club gets a grey track and an enabled,
                // unchecked switch.
                if (it.isSelectedClub()) {
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, clubSwitch.trackDrawable)
                    clubSwitch.isChecked = true
                    clubSwitch.isEnabled = false
                } else {
                    UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.grey), clubSwitch.trackDrawable)
                    clubSwitch.isEnabled = true
                    clubSwitch.isChecked = false
                }

                clubSwitch.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

                clubPhone.setOnClickListener { clickHandler?.phoneClicked() }
                safari.setOnClickListener { clickHandler?.webSiteClicked() }
                share.setOnClickListener { clickHandler?.shareClicked() }

                // Each social icon is hidden when its link string is empty. Its listener is still
                // attached, but a view that is GONE cannot be tapped.
                instagram.visibility = if (it.instagram.isNotEmpty()) View.VISIBLE else View.GONE
                instagram.setOnClickListener { clickHandler?.instagramClicked() }

                telegram.visibility = if (it.telegram.isNotEmpty()) View.VISIBLE else View.GONE
                telegram.setOnClickListener { clickHandler?.telegramClicked() }

                vk.visibility = if (it.vk.isNotEmpty()) View.VISIBLE else View.GONE
                // The same icon serves as Facebook when USE_FACEBOOK_INSTEAD_OF_VK is set, but its
                // visibility still depends only on it.vk.
                vk.setOnClickListener {
                    if (VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK)
                        clickHandler?.fbClicked()
                    else
                        clickHandler?.vkClicked()
                }

                if (VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK) {
                    vk.setImageResource(R.drawable.fb)
                }

                if (it.contactsLineImage != 0) {
                    backgroundImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), it.contactsLineImage))
                }

                // isPressed filters out changes made in code, such as the isChecked assignments
                // above and in onResume. Only the user turning the switch on reaches the host.
                clubSwitch.setOnCheckedChangeListener { switcher, check ->
                    if (switcher.isPressed && check) {
                        clickHandler?.clubSwitchClicked()
                    }
                }

                if (Settings.HIDE_SELECT_CLUB) {
                    selectClubLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val club = arguments?.getParcelable<ClubData>(ARG_CLUB)
        val isSelectedClub = club?.isSelectedClub() ?: false
        // This can turn the switch off but never on. For example, a switch the user turned on for
        // a club that is not selected shows as off again on return.
        clubSwitch.isChecked = isSelectedClub && clubSwitch.isChecked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the host reference together with the view.
        clickHandler = null
    }
}
