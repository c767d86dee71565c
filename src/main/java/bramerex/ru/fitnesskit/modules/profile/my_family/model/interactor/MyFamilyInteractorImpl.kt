/*
 * Loads family members from the network, mirrors them into the local database and switches the
 * active member. getUsers maps the response on a new thread and replaces every stored UserDto with
 * each list that arrives. changeUser flags the chosen token in storage, saves it through the
 * cookie manager and reinitialises the current user.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager

class MyFamilyInteractorImpl(
    private val db: DB,
    private val cookieManager: CookieManager,
    private val mapper: MyFamilyDtoMapper,
    private val userManager: UserManager) : MyFamilyInteractor {

    override fun changeUser(token: String) {
        db.init()
        val users = db.getObjects(UserDto::class.java)
        db.getRealm()?.executeTransaction{
            // Only entries whose token equals the argument become selected and all others are
            // cleared, so an unknown token leaves none selected.
            users.forEach{it.isSelected = it.token == token}
        }
        db.saveObjects(users)
        db.close()
        cookieManager.saveToken(token)
        cookieManager.saveReserveToken()
        User.getInstance().clear()
        userManager.initialize()
    }

    override fun getUsers(): Observable<List<MyFamilyUser>> {
        return ServiceFactory.getMyFamilyApiService().getMyFamily()
            .subscribeOn(Schedulers.newThread())
            .map { mapper.map(from = it) }
            .doOnNext { syncUsers(it) }
    }

    private fun createNewUsers(users: List<MyFamilyUser>): List<UserDto> {
        val usersToPersist = mutableListOf<UserDto>()
        users.forEachIndexed { index, user ->
            val userDto = UserDto()
            // Ids are list positions (0, 1, 2…), not the mapped id, which the mapper sets to 0 for
            // everyone.
            userDto.id = index
            userDto.name = user.name
            userDto.lastName = user.lastName
            userDto.imageURL = user.imageUrl
            userDto.isAuthenticated = true
            userDto.isSelected = user.isSelected
            userDto.token = user.token
            usersToPersist += userDto
        }
        return usersToPersist
    }

    private fun syncUsers(users: List<MyFamilyUser>){
        db.init()
        val usersToPersist = this.createNewUsers(users)
        // This is a full replace, so stored users missing from the response are dropped.
        db.removeAll(UserDto::class.java)
        db.saveObjects(usersToPersist)
        db.close()
    }
}
