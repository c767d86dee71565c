package bramerex.ru.fitnesskit.modules.chat.chat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bramerex.ru.fitnesskit.base.BaseView

/** Reloads the view whenever the broadcast it is registered for arrives. */
class NotificationReceiver(private val view: BaseView) : BroadcastReceiver() {
    /**
     * context and intent are ignored, so any matching broadcast causes a full reload. A registered
     * receiver runs on the main thread by default.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        view.reload()
    }
}
