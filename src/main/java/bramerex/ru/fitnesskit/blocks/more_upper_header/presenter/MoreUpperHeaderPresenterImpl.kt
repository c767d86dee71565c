package bramerex.ru.fitnesskit.blocks.more_upper_header.presenter

import android.os.Build

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.todayIn

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.more_upper_header.model.entity.Notification
import bramerex.ru.fitnesskit.blocks.more_upper_header.model.interactor.MoreUpperHeaderInteractor
import bramerex.ru.fitnesskit.blocks.more_upper_header.view.MoreUpperHeaderView
import bramerex.ru.fitnesskit.error.ErrorHandler

class MoreUpperHeaderPresenterImpl(
    view: MoreUpperHeaderView,
    private val interactor: MoreUpperHeaderInteractor
) :
    BasePresenter2<MoreUpperHeaderView>(view), MoreUpperHeaderPresenter {

    companion object {
        private const val DEFAULT_COUNT = 0
        const val ONE_WEEK = 7
    }

    override fun getNotifications(deviceId: String) {
        interactor.getNotifications(deviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { notifications ->
                    var count = DEFAULT_COUNT
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        count =
                            notifications.count { it.isRead && lessThanWeek(it) }
                    }
                    view?.updateNotificationsBadge(count)
                }
            )
    }

    /**
     * A null notification counts as outside the week.
     */
    private fun lessThanWeek(it: Notification?): Boolean {

        val currentDate = Clock.System.todayIn(
            TimeZone.currentSystemDefault()
        )

        if (it == null) return false

        // Reads the first 10 characters as an ISO date; a date shorter than 10 characters throws,
        // and the mapper's empty-string default is such a case.
        val notificationDate = it.date!!.substring(0, 10).toLocalDate()

        // Dates from another year always count as older, so a notification from the last days of
        // December drops out on the first day of January.
        return if (currentDate.year == notificationDate.year) {
            // Example: today day 100, notification day 93 gives 7, inside the week; day 92 gives
            // 8, outside. Future dates give negative values and count as inside.
            currentDate.dayOfYear - notificationDate.dayOfYear <= ONE_WEEK
        } else false
    }
}
