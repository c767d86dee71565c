package bramerex.ru.fitnesskit.screens.new_more.select_club_screen.view

import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData

interface SelectClubScreenView {
    fun clubsReceived(list: List<ClubData>)

    fun updateList()
}
