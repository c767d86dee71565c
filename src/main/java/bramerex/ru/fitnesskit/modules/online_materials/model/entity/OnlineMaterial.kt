/*
 * A material after mapping; all four texts are non-null.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.entity

class OnlineMaterial(val title: String, val fileUrl: String, val category: String, val url: String)
