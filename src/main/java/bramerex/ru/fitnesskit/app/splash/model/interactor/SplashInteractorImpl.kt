/*
 * Supplies the splash presenter with its data from three sources. The club count comes from clubs
 * loaded from the database, and selection state is delegated to the club selection manager. The
 * profile is fetched from the network API and mapped from the DTO to AccountData.
 */
package bramerex.ru.fitnesskit.app.splash.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlin.Unit

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapper
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.fitnesskit.network.ServiceFactory

class SplashInteractorImpl(
    db: DB,
    private val clubSelectionManager: ClubSelectionManager,
    private val mapper: MoreCollectionItemsMapper): BaseInteractor<Unit>(db), SplashInteractor {

    /**
     * Here db is the one held by BaseInteractor; the whole club list is loaded only to take its
     * size, so an empty table gives 0.
     */
    override fun getClubsCount() = db.loadClubs().size

    override fun isClubSelected() = clubSelectionManager.isClubSelected()

    override fun getFullClientProfile(): Observable<AccountData> {
        return ServiceFactory.getSplashActivityApi()
            .getFullProfileData()
            .subscribeOn(Schedulers.newThread())
            .map { mapper.map(it) }
    }
}
