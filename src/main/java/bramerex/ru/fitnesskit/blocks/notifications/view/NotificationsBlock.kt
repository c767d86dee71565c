/*
 * Shows a list of account notifications (debts, memberships nearing their end and services left in
 * a package) and hides itself when there are none. initPresenter builds the presenter through the
 * assembler, and both data requests ask it for notifications. The presenter answers with
 * showNotifications or loadingNotificationsError. LastAdapter renders each item type in the shared
 * row layout with its own text, and a click opens that type's screen. The presenter is lateinit,
 * so initPresenter must run before any request or click.
 */
package bramerex.ru.fitnesskit.blocks.notifications.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import java.util.ArrayList
import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.notifications.NotificationsBlockAssembler
import bramerex.ru.fitnesskit.blocks.notifications.presenter.NotificationsBlockPresenter
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.BlockNotificationItem
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.fitnesskit.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.fitnesskit.databinding.NotificationItemLayoutBinding
import bramerex.ru.fitnesskit.databinding.NotificationsBlockLayoutBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.FKQuantity
import bramerex.ru.fitnesskit.util.UIUtils

class NotificationsBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs), NotificationsBlockView {

    private val binding: NotificationsBlockLayoutBinding
    /**
     * Backing store for the adapter, replaced on each showNotifications call; onBind reads items
     * from it by adapter position.
     */
    private val list = ArrayList<Any>()
    private val adapter: LastAdapter
    /**
     * Accessing this before initPresenter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: NotificationsBlockPresenter

    /**
     * Does the same as requestData here; no lighter refresh is made.
     */
    override fun softRequestData() {
        presenter.getNotificationsData()
    }

    override fun requestData() {
        presenter.getNotificationsData()
    }

    override fun initPresenter() {
        this.presenter = NotificationsBlockAssembler().assemble(this)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // The adapter is attached to the list only here, after the base initialization.
        adapter.into(binding.notificationsList)
    }

    init {
        // All three item types share one row layout, and each onBind casts its item to
        // BlockNotificationItem, so every mapped class must be that type or the cast throws.
        adapter = LastAdapter(list, BR.item).map<DebtNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
            onBind {
                val item = list[it.adapterPosition] as BlockNotificationItem
                // The count is passed both to choose the plural form and as its format argument,
                // then the debt sum and currency symbol are appended.
                it.binding.infoText.text =
                        FKQuantity().getQuantityString(R.array.notification_debts_quantities, item.count, item.count) + item.sumDebt + " " + PaymentSettings.CURRENCY_SYMBOL
                // OR-ing in the flag adds the underline without clearing flags already set.
                it.binding.proceed.paintFlags = it.binding.proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                it.binding.proceed.text = FitnessKitApp.appContext.getString(R.string.pay_title)
            }
            onClick {
                showScreen(DebtsFragment())
            }
        }.map<MembershipNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
            onBind {
                val item = list[it.adapterPosition] as BlockNotificationItem
                it.binding.infoText.text = FitnessKitApp.appContext.getString(R.string.membership_end_is_coming_notification)
                it.binding.proceed.paintFlags = it.binding.proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                it.binding.proceed.text = FitnessKitApp.appContext.getString(R.string.proceed_look_text)
            }
            onClick {
                val data = presenter.getAccountData()
                // Null fields become empty strings so Membership gets non-null values.
                val memberships = data.memberships.map { Membership(it.id ?: "", it.name ?: "", it.status ?: "", try {
                    DateFormatterJson.parse(it.endDate)
                } catch (e: Exception) {
                    // If the end date cannot be parsed, the current time is formatted and
                    // reparsed, so it matches the formatter's precision.
                    DateFormatterJson.parse(DateFormatterJson.format(Date()))
                }, it.isPerpetual) }
                showScreen(MembershipDetailsFragment2.newInstance(memberships))
            }
        }.map<ServiceNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
            onBind {
                val item = list[it.adapterPosition] as BlockNotificationItem
                it.binding.infoText.text = FitnessKitApp.appContext.getString(R.string.services_left_in_package_text, item.name) +
                        " ${FKQuantity().getQuantityString(R.array.notification_services_quantities, item.count, item.count)}"
                it.binding.proceed.paintFlags = it.binding.proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                it.binding.proceed.text = FitnessKitApp.appContext.getString(R.string.proceed_look_text)
            }
            onClick {
                val data = presenter.getAccountData()
                val services =
                        data.services.map { Service(it.id ?: "", it.name ?: "", it.status ?: "", it.count.toDouble(), it.duration, try {
                            DateFormatterJson.parse(it.endDate)
                        } catch (e: Exception) {
                            DateFormatterJson.parse(DateFormatterJson.format(Date()))
                        }) }
                showScreen(PurchasedServicesFragment.newInstance(services))
            }
        }

        // Inflated into this view and attached to it, after the adapter is built.
        binding = NotificationsBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // The block stays hidden until notifications arrive.
        binding.root.visibility = View.GONE
    }

    override fun showNotifications(map: List<Any>) {
        // Cleared first, so an empty result also drops old items, though the adapter is not
        // notified in that case and only the root is hidden.
        list.clear()
        if (map.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            list.addAll(map)
            adapter.notifyDataSetChanged()
            animateView()
        }
        // Loading is marked finished and passed on whether or not any notifications were shown.
        setFinishedLoading(true)
        proceedLoading()
    }

    private fun animateView() {
        binding.root.visibility = View.VISIBLE
        // The list starts shifted right by the screen size's y value, so it begins off to the side
        // before sliding in.
        binding.notificationsList.translationX = UIUtils.getScreenSize(FitnessKitApp.currentActivity).y.toFloat()
        binding.notificationsList.visibility = View.VISIBLE
        binding.notificationsList.alpha = 0f

        // Slides back to its resting position and fades from 0 to full opacity together over 750
        // ms.
        binding.notificationsList.animate()
                .translationX(0f)
                .setDuration(750)
                .alpha(1f)
                .start()
    }

    override fun loadingNotificationsError() {
        // On error, loading is marked finished and the block is hidden.
        setFinishedLoading(true)
        animateEmptyBlock()
    }

    private fun animateEmptyBlock() {
        binding.notificationsList.animate()
                .x(0f)
                .setDuration(750)
                .start()
        // The root is hidden in the same call that starts the animation, so the animation is not
        // visible.
        binding.root.visibility = View.GONE
    }
}
