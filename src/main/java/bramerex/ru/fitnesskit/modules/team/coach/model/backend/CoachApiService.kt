/*
 * Retrofit endpoints of the coach screen, both as POST. rateTrainer sends a CoachRateRequestDto as
 * the request body and returns the raw ResponseBody. getTrainer sends trainer_id and club_id as
 * query parameters and parses the answer into a CoachDto.
 */
package bramerex.ru.fitnesskit.modules.team.coach.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CoachApiService {

    @POST("/team/rate_trainer/")
    fun rateTrainer(@Body rateDto: CoachRateRequestDto): Observable<ResponseBody>

    @POST("/team/get_trainer/")
    fun getTrainer(@Query("trainer_id") trainerId: String, @Query("club_id") clubId: Int): Observable<CoachDto>
}
