/*
 * A settings screen that shows a vertical list of mixed item types through a LastAdapter backed by
 * one shared mutable list, which updateSettingsList replaces wholesale before refreshing every
 * row. Each switch row sends only user-made toggles to the presenter. The debug row and exit row
 * forward clicks, and the exit row first asks for confirmation. The advertising agreement title is
 * built either from club-supplied text pieces with clickable links or from a fixed two-part
 * fallback. initViews reads the lateinit binding, so createView must have run before it.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.view

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.AccountSettingsFragmentBinding
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentSettingItemBinding
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.profile.account_settings.AccountSettingsAssembler
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.AccountSettingsPresenter
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item.AdvertisementAgreementSetting
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item.CommunityFeatureDisplayAgreementSetting
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item.DebugSettingsItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class AccountSettingsFragment : BaseFragment<AccountSettingsPresenter>(), AccountSettingsView {

    override fun requestData() {
        presenter.requestSettings()
    }

    private lateinit var binding: AccountSettingsFragmentBinding

    /**
     * The adapter reads this list directly, and the bind callbacks index into it by
     * adapterPosition, so it should change only together with a notify call on the adapter.
     */
    private val list = mutableListOf<Any>()

    private val adapter = LastAdapter(list, BR.item).apply {
        map<LineDividerItem>(R.layout.component_line_divider)

        map<HeaderItem2>(R.layout.component_header_item2)

        map<EmptySpaceItem>(R.layout.component_empty_space)

        map<AdvertisementAgreementSetting, ComponentSettingItemBinding>(R.layout.component_setting_item) {
            onBind {
                // When the club supplies agreement pieces, the spans built here need
                // LinkMovementMethod to receive taps. Otherwise the whole title becomes one click
                // target that opens personalAgreement.
                if (ClubSettings.get().adsAgreement.text.isNotEmpty()) {
                    it.binding.settingTitle.setText(constructAgreementLink(), TextView.BufferType.SPANNABLE)
                    it.binding.settingTitle.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    it.binding.settingTitle.text = showDefaultAdsAgreementText()
                    it.binding.settingTitle.setOnClickListener { openUrl(ClubSettings.get().personalAgreement) }
                }

                // The switch state is read from the list element at this row's position, not from
                // the bound item argument.
                it.binding.settingSwitch.isChecked = (list[it.adapterPosition] as AdvertisementAgreementSetting).isChecked
                // A recycled view still carries its previous listener when isChecked is set above.
                // Checking isPressed keeps programmatic state changes from reaching the presenter,
                // so only real touches do.
                it.binding.settingSwitch.setOnCheckedChangeListener { switcher, check ->
                    if (switcher.isPressed) presenter.changeAdvAgreementStatus(check)
                }
            }
        }

        map<CommunityFeatureDisplayAgreementSetting, ComponentSettingItemBinding>(R.layout.component_setting_item) {
            onBind {
                // The same position lookup and isPressed filter as the advertising row apply here,
                // reporting to a separate presenter method.
                it.binding.settingSwitch.isChecked = (list[it.adapterPosition] as CommunityFeatureDisplayAgreementSetting).isChecked
                it.binding.settingSwitch.setOnCheckedChangeListener { switcher, check ->
                    if (switcher.isPressed) presenter.changeCommunitySettingStatus(check)
                }
            }
        }

        map<DebugSettingsItem, ComponentSettingItemBinding>(R.layout.component_settings_debug_menu) {
            onClick {
                presenter.changeBackendUrlClicked()
            }
        }

        // The exit row does not act directly. The presenter is called only after the confirmation
        // dialog.
        map<ExitButtonItem, ComponentIconTitleItemBinding>(R.layout.component_settings_delete_account) {
            onClick {
                showAskDialog()
            }
        }
    }

    private fun showAskDialog() {
        // Only the positive button triggers the presenter. The negative button matches no branch,
        // so it does nothing beyond closing the dialog.
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.exitClicked()
                }
            }
        }

        // The dialog is shown with an empty title, so only the question text and the yes and no
        // buttons appear.
        showDialog("",
                getString(R.string.ask_if_you_want_to_delete_account),
                getString(R.string.button_text_yes),
                getString(R.string.button_text_no),
                dialogClickListener)
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccountSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        AccountSettingsAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.settingsListView.layoutManager = LinearLayoutManager(context)
        binding.settingsListView.adapter = adapter

        setToolbarTitle(getString(R.string.settings))
        showToolbarBackButton(true)
    }

    override fun getLayoutResource(): Int = R.layout.account_settings_fragment

    /**
     * The contents are replaced in full instead of diffed. notifyDataSetChanged rebinds every row,
     * which reruns all the onBind blocks.
     */
    override fun updateSettingsList(settings: List<Any>) {
        list.clear()
        list.addAll(settings)

        adapter.notifyDataSetChanged()
    }

    override fun clearBackstack() {
        // The count is taken once before the loop because popBackStack only enqueues its pop. A
        // null fragmentManager gives zero, and then nothing is popped.
        val count = fragmentManager?.backStackEntryCount ?: 0
        for (i in 0 until count) {
            fragmentManager?.popBackStack()
        }
    }

    private fun constructAgreementLink(): Spannable {
        val agreementItems = ClubSettings.get().adsAgreement.text
        val agreement = SpannableStringBuilder()
        if (agreementItems.isNotEmpty()) {
            for (item in agreementItems) {
                item.startText?.let {
                    agreement.append(it.value ?: "")
                }

                item.link?.let { link ->
                    item.linkText?.let { linkText ->
                        val linkSpan = SpannableString(linkText.value ?: "").apply {
                            // If linkText has no value, the empty string is appended without any
                            // span.
                            val length = linkText.value?.length ?: return@apply

                            setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    openUrl(link)
                                }

                                override fun updateDrawState(textPaint: TextPaint) {
                                    super.updateDrawState(textPaint)
                                    // Link color and underline are applied at draw time, so they
                                    // override the TextView's own text color for the linked part.
                                    textPaint.color = Settings.COLOR_PRIMARY
                                    textPaint.isUnderlineText = true
                                }
                            }, 0, length, 0)
                        }

                        agreement.append(linkSpan)
                    }
                }
            }
        }
        return agreement
    }

    private fun showDefaultAdsAgreementText(): CharSequence {
        val sp = SpannableString(FormSettings.ADS_AGREEMENT_SECOND_PART)
        // Only the second part is colored, and it is joined to the uncolored first part with a
        // single space.
        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.apple_blue)), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return TextUtils.concat(FormSettings.ADS_AGREEMENT_FIRST_PART, " ", sp)
    }
}
