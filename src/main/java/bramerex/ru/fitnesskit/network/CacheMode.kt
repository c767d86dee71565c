package bramerex.ru.fitnesskit.network

/**
 * DEFAULT always asks the backend; WITH_BACKUP answers from the cached copy when one exists.
 */
enum class CacheMode {
    DEFAULT,
    /**
     * EmployeesInteractorImpl's HTTP path reads its own file; its WebSocket path passes the mode
     * on.
     */
    WITH_BACKUP
}
