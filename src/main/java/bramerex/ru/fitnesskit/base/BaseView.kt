/*
 * Contract a screen implements so shared code can drive its UI. It covers progress and error
 * states, toasts and dialogs, back and reload, links, phone calls, calendar entries and
 * full-screen images.
 */
package bramerex.ru.fitnesskit.base

import android.content.DialogInterface
import android.content.Intent
import bramerex.ru.fitnesskit.app.FragmentNavigator
import java.util.Date

interface BaseView {
    fun proceedLoading()

    fun showProgressBar()

    fun hideProgressBar()

    fun showCommonErrorMessage()

    fun showNetworkError()

    fun dismissPullUp()

    fun showToast(message: String)

    fun back()

    fun reload()

    fun start(intent: Intent)

    val fragmentNavigator: FragmentNavigator

    fun showClubCanNotChangedAlert()

    fun showOldAndroidNotificationAlert()

    @Deprecated("Use showDialog instead")
    fun showAlert(title: String, message: String)

    /**
     * Every argument defaults to an empty string or null, so a caller can pass only the parts it
     * needs; how empty values are treated is up to the implementation.
     */
    fun showDialog(
        title: String = "",
        message: CharSequence = "",
        positiveButton: String = "",
        negativeButton: String = "",
        listener: DialogInterface.OnClickListener? = null
    )

    val appVersionText: String

    fun openUrl(url: String)

    fun openUrlInternal(url: String, title: String)

    fun openUrlExternal(url: String)

    fun call(phone: String)

    fun addToCalendar(title: String, date: Date, startTime: String, endTime: String)

    fun showImageInFullScreen(imageUrl: String)

    fun hideFullScreenImage()
}
