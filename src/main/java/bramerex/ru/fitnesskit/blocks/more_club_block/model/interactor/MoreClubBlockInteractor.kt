/*
 * Supplies a club's data by id as a Flow whose values may be null.
 */
package bramerex.ru.fitnesskit.blocks.more_club_block.model.interactor

import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData
import kotlinx.coroutines.flow.Flow

interface MoreClubBlockInteractor {
    suspend fun getCurrentClubData(id: Int): Flow<ClubData?>
}
