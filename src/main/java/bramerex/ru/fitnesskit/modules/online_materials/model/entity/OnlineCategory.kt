/*
 * A category after mapping, whose name is never null.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.entity

class OnlineCategory(val name: String)
