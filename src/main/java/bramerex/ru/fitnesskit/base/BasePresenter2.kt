package bramerex.ru.fitnesskit.base

/**
 * Presenter base that holds a nullable view; screens call clearView when their view is destroyed,
 * so later callbacks reach no dead view.
 */
open class BasePresenter2<View>(var view: View?) {

    fun clearView() {
        view = null
    }
}
