/*
 * Each call wires a fresh PollsInteractorImpl into a new PollsPresenterImpl with the given,
 * possibly null, context.
 */
package bramerex.ru.fitnesskit.app.polls

import android.content.Context

import bramerex.ru.fitnesskit.app.polls.model.interactor.PollsInteractorImpl
import bramerex.ru.fitnesskit.app.polls.presenter.PollsPresenterImpl

class PollsAssembler {

    fun assemble(context: Context?): PollsPresenterImpl {
        val interactor = PollsInteractorImpl()
        return PollsPresenterImpl(interactor, context)
    }
}
