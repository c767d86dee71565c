/*
 * Family screen actions: load the members, switch account by token, show info.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.presenter

interface MyFamilyPresenter {
    fun requestUsers()

    fun switchClicked(token: String)

    fun infoButtonClicked()
}
