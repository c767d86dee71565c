package bramerex.ru.fitnesskit.base

/**
 * State shared by the blocks of one screen.
 */
interface BaseScreenStorage {
    /**
     * Drops the state the blocks share; each implementation decides what that covers.
     */
    fun clearState()
}
