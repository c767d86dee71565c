/*
 * Carries an optional preset date; null makes the block show the current time.
 */
package bramerex.ru.fitnesskit.blocks.select_date.view

import kotlinx.datetime.LocalDateTime

import bramerex.ru.fitnesskit.base.BaseItem

class SelectDateItem(val date: LocalDateTime? = null) : BaseItem()
