/*
 * Passes each throwable to a new ErrorHandler, fitting any (Throwable) -> Unit callback slot.
 */
package bramerex.ru.fitnesskit.modules.stories_description.presenter

import bramerex.ru.fitnesskit.error.ErrorHandler

object AdminIdErrorHandler: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ErrorHandler().handle(throwable)
    }
}
