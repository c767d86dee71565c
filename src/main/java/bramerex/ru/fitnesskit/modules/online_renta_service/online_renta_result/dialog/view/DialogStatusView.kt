/*
 * Screen contract of the booking status dialog, adding nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.view

import bramerex.ru.fitnesskit.base.BaseView

interface DialogStatusView : BaseView
