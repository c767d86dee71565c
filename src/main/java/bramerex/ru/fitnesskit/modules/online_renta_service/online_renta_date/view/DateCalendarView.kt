/*
 * Calendar pull-up view; the presenter uses only BaseView's members, such as dismissPullUp.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.view

import bramerex.ru.fitnesskit.base.BaseView

interface DateCalendarView : BaseView
