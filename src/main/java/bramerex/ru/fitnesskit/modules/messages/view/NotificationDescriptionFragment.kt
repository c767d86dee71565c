/*
 * Shows one notification passed in through the fragment arguments: its title, a formatted date,
 * and a body in which user-name tags are replaced and phone numbers become clickable links.
 * initViewsKotlin builds the whole screen in one pass. The body text decides both the label of the
 * proceed button and the code that button hands to the presenter, with the first web URL in the
 * text as a fallback target. A toolbar button shares the title, date and description as plain
 * text.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yandex.metrica.YandexMetrica
import java.util.ArrayList
import java.util.regex.Matcher
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.MessageSettings
import bramerex.ru.fitnesskit.modules.messages.assembler.NotificationDescriptionAssembler
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationDescriptionPresenter
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.PhoneUtils
import bramerex.ru.fitnesskit.util.TimeFormatter
import bramerex.ru.fitnesskit.util.YearFormatter

class NotificationDescriptionFragment : BaseFragment<NotificationDescriptionPresenter>(),
    NotificationDescriptionView {

    /**
     * Set to true by changeTagsToUserName when the description holds any of the four name tags.
     * Nothing here resets it to false.
     */
    private var isHasUserTags = false

    override fun initPresenter() = NotificationDescriptionAssembler().assemble(this)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.notification_content_description))

        showToolbarBackButton(true)

        // The share icon is built in code and added to the toolbar. Its click handler is attached
        // at the end of initViewsKotlin, because it needs the notification read below.
        val toolbarShare = ImageView(context)
        toolbarShare.setImageResource(R.drawable.ic_share)
        toolbarShare.contentDescription = getString(R.string.share_btn_content_description)
        addViewToToolbar(toolbarShare)

        // When no usable argument is present, this is a placeholder notification, so the views
        // below never receive null.
        val notification = getNotification()

        requireView().findViewById<ChangeFontTextView>(R.id.title).setTextColor(MessageSettings.INFO_TEXT_COLOR)
        requireView().findViewById<ChangeFontTextView>(R.id.title).text = notification.title

        requireView().findViewById<ChangeFontTextView>(R.id.date).setTextColor(MessageSettings.INFO_TEXT_COLOR)
        // A null date leaves the date view with its layout text. Otherwise the text joins month
        // and day, the year, the literal "г." and the time.
        notification.date?.let {
            requireView().findViewById<ChangeFontTextView>(R.id.date).text =
                "${MonthNameAndDateFormatter.format(it)} ${YearFormatter.format(it)} г. ${TimeFormatter.format(it)}"
        }

        val description = notification.description
        // Tags are replaced before the phone spans are added, so the spans sit on the final text
        // shown to the user.
        val afterTagsChangedText = changeTagsToUserName(description)

        val linkedText = PhoneUtils.addLinkSpanToPhones(afterTagsChangedText, this)
        requireView().findViewById<TextView>(R.id.body).setText(linkedText, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the clickable spans added by PhoneUtils would not react to
        // taps.
        requireView().findViewById<TextView>(R.id.body).movementMethod = LinkMovementMethod.getInstance()

        // URLs are searched in the original description, not in the text after tag replacement.
        val links = findUrl(description)

        // Hashtags in the text pick the screen to open; 25 opens the first link found in the text
        val type = when {
            // The branches are checked in order and the first matching hashtag wins. For example,
            // a text holding both the promo and chat hashtags gets the promotions label and code
            // 5. Links count only when no hashtag matches. With neither, the button is hidden and
            // the code is 0.
            notification.description.contains(getString(R.string.promo_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_promotions_string)
                5
            }
            notification.description.contains(getString(R.string.chat_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_chat_string)
                15
            }
            notification.description.contains(getString(R.string.materials_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_materials_string)
                19
            }
            notification.description.contains(getString(R.string.schedule_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_schedule_string)
                3
            }
            notification.description.contains(getString(R.string.team_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_team_string)
                20
            }
            notification.description.contains(getString(R.string.shop_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_shop_string)
                16
            }
            notification.description.contains(getString(R.string.pay_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_pay_string)
                200
            }
            notification.description.contains(getString(R.string.plan_hashtag)) -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_trainings_string)
                21
            }
            links.isNotEmpty() -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).text =
                    getString(R.string.proceed_to_link)
                25
            }
            else -> {
                requireView().findViewById<DefaultButton>(R.id.notification_proceed).visibility = View.GONE
                0
            }
        }

        requireView().findViewById<DefaultButton>(R.id.notification_proceed).setOnClickListener {
            // Code 25 is chosen only when links is non-empty, so links[0] is always in range here.
            // Every other code goes to the presenter.
            if (type == 25) {
                openUrlExternal(links[0])
            } else {
                presenter.navigateTo(type)
            }
        }

        toolbarShare.setOnClickListener {
            YandexMetrica.reportEvent(MetricaEvent.SHARE_NOTIFICATION)
            // The shared text uses the description with its tags left unreplaced. It uses the
            // date's own string form, not the formatted date shown on screen.
            val text =
                "${notification.title} от ${notification.date}.\n" + "${notification.description} "
            CommonUtils.share(text, activity)
        }
    }

    /**
     * Collects every substring matched by the platform WEB_URL pattern, in the order they appear.
     * It returns an empty list when there are none. For a text with two links, both are returned,
     * and the proceed button uses the first.
     */
    private fun findUrl(text: String): List<String> {
        val links = ArrayList<String>()

        val m: Matcher = Patterns.WEB_URL.matcher(text)

        while (m.find()) {
            val url: String = m.group()
            links.add(url)
        }

        return links
    }

    /**
     * Swaps each of the four tag strings for the matching field of the User instance. The
     * replacements run only if at least one tag is present. Each replace changes every occurrence
     * of its tag.
     */
    private fun changeTagsToUserName(textWithTags: String): String {
        val user = User.getInstance()

        var result = textWithTags

        if (result.contains(getString(R.string.name_tag)) || result.contains(getString(R.string.last_name_tag))
            || result.contains(getString(R.string.second_name_tag)) || result.contains(getString(R.string.full_name_tag))
        ) {
            isHasUserTags = true

            result = result.replace(getString(R.string.name_tag), user.name)
            result = result.replace(getString(R.string.last_name_tag), user.lastName)
            result = result.replace(getString(R.string.second_name_tag), user.secondName)
            result = result.replace(getString(R.string.full_name_tag), user.fullName)
        }

        return result
    }

    override fun getLayoutResource() = R.layout.notification_description

    /**
     * Reads the Parcelable stored by newInstance. A missing argument, or one of another type,
     * falls back to the placeholder.
     */
    private fun getNotification() = arguments?.get(NOTIFICATION_ARG) as? Notification
        ?: Notification(0, "", "", "", null, false)

    companion object {
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        // Puts the notification into the arguments bundle, which is where getNotification reads it
        // from when the views are built.
        fun newInstance(notification: Notification): NotificationDescriptionFragment {
            val args = Bundle().apply {
                putParcelable(NOTIFICATION_ARG, notification)
            }
            val fragment = NotificationDescriptionFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
