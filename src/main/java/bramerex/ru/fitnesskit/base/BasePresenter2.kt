package bramerex.ru.fitnesskit.base

/**
 * Presenter base that holds a nullable view; screens call clearView when their view is destroyed,
 * so later callbacks reach no dead view.
 */
open class BasePresenter2<View>(var view: View?) {

    // Subclasses also read the view through getView().
    @JvmName("getViewFun") fun getView() = view

    /**
     * Call this when the view is destroyed; getView then returns null.
     */
    fun clearView() {
        view = null
    }
}
