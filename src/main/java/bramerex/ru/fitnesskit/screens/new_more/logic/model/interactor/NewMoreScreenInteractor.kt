/*
 * Loads the client's full account for the new main screen as app data.
 */
package bramerex.ru.fitnesskit.screens.new_more.logic.model.interactor

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import io.reactivex.Observable

interface NewMoreScreenInteractor {
    fun getFullProfileData(): Observable<AccountData>
}
