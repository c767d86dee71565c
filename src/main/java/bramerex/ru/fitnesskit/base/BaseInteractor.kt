package bramerex.ru.fitnesskit.base

import bramerex.ru.fitnesskit.db.DB

/**
 * Interactor base: keeps the database (null for interactors that never read it) and the output
 * that receives results. Assemblers set the output either as a property or through setOutput.
 */
abstract class BaseInteractor<Output>(database: DB?) {

    protected lateinit var db: DB

    var output: Output? = null
        /**
         * The JVM setter is named assignOutput so that it does not clash with setOutput below,
         * which has the same signature.
         */
        @JvmName("assignOutput") set

    /**
     * The output that was set; reading it before one is set throws.
     */
    protected val interactorOutput: Output & Any
        get() = output!!

    init {
        // With a null database, db stays uninitialised and reading it throws.
        if (database != null) db = database
    }

    fun setOutput(output: Output?) {
        this.output = output
    }
}
