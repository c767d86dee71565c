/*
 * Finds the club with the given id in the shared FkClub.clubs list and wraps it in a one-value
 * Flow.
 */
package bramerex.ru.fitnesskit.blocks.more_club_block.model.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData
import bramerex.ru.fitnesskit.fk_club.FkClub

class MoreClubBlockInteractorImpl : MoreClubBlockInteractor {
    override suspend fun getCurrentClubData(id: Int): Flow<ClubData?> {
        // Emits null if the list is null or no id matches.
        return flowOf(FkClub.clubs?.find {
            it.id == id
        })
    }
}
