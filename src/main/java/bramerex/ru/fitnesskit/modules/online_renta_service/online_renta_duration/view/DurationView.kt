/*
 * Duration pull-up view, needing nothing beyond BaseView.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.view

import bramerex.ru.fitnesskit.base.BaseView

interface DurationView : BaseView
