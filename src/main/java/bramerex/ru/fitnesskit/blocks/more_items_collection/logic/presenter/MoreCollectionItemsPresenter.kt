/*
 * Declares the collection blocks' load requests. Every method returns Unit, so results reach the
 * view by another path.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter

interface MoreCollectionItemsPresenter {
    fun getAccountData()
    fun getClientTrainings()
    fun getClientDeposits()
    fun getClientMemberships()
    fun getMembershipsDetails(list: List<String>)
    fun getClubStories()
}
