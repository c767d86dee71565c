/*
 * One family member, as produced by the mapper and read by the interactor.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.entity

data class MyFamilyUser (
    val id: Int,
    val name: String,
    val lastName: String,
    val imageUrl: String,
    val crmId: String,
    val isSelected: Boolean,
    val token: String)
