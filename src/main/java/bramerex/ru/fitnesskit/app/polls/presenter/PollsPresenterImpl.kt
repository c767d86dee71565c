/*
 * Fetches the active client or admin poll and opens PollsActivity for its link, but only when that
 * link differs from the one last stored in private shared preferences. Results are handled on the
 * main thread. checkUrl stores the new link before starting the activity, so repeated emissions of
 * the same link open it only once. Every preference and launch step is skipped when context is
 * null.
 */
package bramerex.ru.fitnesskit.app.polls.presenter

import android.content.Context
import android.content.Intent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.app.polls.PollsActivity
import bramerex.ru.fitnesskit.app.polls.model.interactor.PollsInteractor
import bramerex.ru.fitnesskit.error.ErrorHandler

class PollsPresenterImpl(
        private val interactor: PollsInteractor,
        private val context: Context?
) : PollsPresenter {

    override fun getActiveClientPoll() {
        // Only a non-null link goes on to checkUrl. An error is passed to a new ErrorHandler, and
        // no poll opens.
        interactor.getClientPoll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error -> ErrorHandler().handle(error) },
                        onNext = {
                            if (it.activePoll.link != null)
                                checkUrl(it.activePoll.link)
                        }
                )
    }

    override fun getActiveAdminPoll() {
        // This uses the same stored key as getActiveClientPoll, so a link already opened through
        // one path is not reopened through the other.
        interactor.getAdminPoll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error -> ErrorHandler().handle(error) },
                        onNext = {
                            if (it.activePoll.link != null)
                                checkUrl(it.activePoll.link)
                        }
                )
    }

    private fun openPoll(url: String?) {
        context?.let {
            // The link travels under "url_link", the key PollsActivity reads in getUrl.
            val intent: Intent = Intent(context, PollsActivity::class.java)
            intent.putExtra("url_link", url)
            context.startActivity(intent)
        }
    }

    private fun checkUrl(url: String?) {
        // Example: stored "a" and new "b" saves "b" and opens it, while a second emission of "b"
        // matches and does nothing. Saving before opening means the next call already sees the new
        // link.
        if (url != loadLatestPoll()) {
            savePollUrl(url)
            openPoll(url)
        }
    }

    private fun savePollUrl(url: String?) {
        context?.let {
            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)?.edit()?.putString(CURRENT_ACTIVE_POLL, url)?.apply()
        }
    }

    private fun loadLatestPoll(): String? {
        // With a null context this returns null, so a non-null link passes checkUrl, but nothing
        // is saved or launched.
        context?.let {
            return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)?.getString(CURRENT_ACTIVE_POLL, "")
        }
        return null
    }

    companion object {
        /**
         * These name the preference file and the key that holds the last opened poll link.
         */
        private const val PREFERENCE_NAME = "polls_url_pull"
        private const val CURRENT_ACTIVE_POLL = "current_active_poll"
    }
}
