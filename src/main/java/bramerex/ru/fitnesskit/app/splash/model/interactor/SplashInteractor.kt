/*
 * Contract the splash presenter relies on for the club count, club selection state and full client
 * profile.
 */
package bramerex.ru.fitnesskit.app.splash.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData

interface SplashInteractor {

    fun getClubsCount(): Int

    fun isClubSelected(): Boolean

    fun getFullClientProfile(): Observable<AccountData>
}
