/*
 * Screen contract of the room kind pull-up, adding nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.view

import bramerex.ru.fitnesskit.base.BaseView

interface RoomView : BaseView
