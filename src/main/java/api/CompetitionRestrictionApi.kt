package api

import com.telmerix.corelib.domain.models.competitionsystem.CompetitionRestrictionDto
import com.telmerix.corelib.domain.models.competitionsystem.RestrictCompetitionRequestDto
import com.telmerix.corelib.domain.models.competitionsystem.RestrictCompetitionResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The player's self-set competition restrictions, as CompetitionRestrictionRepository calls them.
 * The tree keeps no path of these calls; they follow the player API's v1/player/... scheme.
 */
interface CompetitionRestrictionApi {
    @GET("v1/player/competitions/restrictions")
    suspend fun getRestrictions(@Header("sw_referer") swReferer: String): Response<List<CompetitionRestrictionDto>>

    @POST("v1/player/competitions/restrictions")
    suspend fun restrictCompetition(
        @Body request: RestrictCompetitionRequestDto,
        @Header("sw_referer") swReferer: String
    ): Response<RestrictCompetitionResponseDto>

    @POST("v1/player/competitions/restrictions/cancel")
    suspend fun cancelRestriction(
        @Body request: RestrictCompetitionRequestDto,
        @Header("sw_referer") swReferer: String
    ): Response<RestrictCompetitionResponseDto>
}
