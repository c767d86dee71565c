/*
 * A separate row type for duration, so the adapter can attach its own click handler to it.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class DurationTimeTitleValueItem(
        title: String,
        value: String,
        arrowVisible: Boolean = true
        ) : TitleValueItem(title, value, arrowVisible)
