/*
 * Declares the single entry point that loads the manager for the block.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.presenter

interface MorePersonalManagerBlockPresenter {
    fun getPersonalManagerInfo()
}
