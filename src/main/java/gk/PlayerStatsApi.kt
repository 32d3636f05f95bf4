package gk

import com.telmerix.corelib.domain.models.competitionsystem.PlayerStatsDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The player's competition statistics, as PlayerStatsRepository calls them. The tree keeps no path
 * of this call; it follows the player API's v1/player/... scheme.
 */
interface PlayerStatsApi {
    @GET("v1/player/competitions/stats")
    suspend fun getPlayerStats(@Header("sw_referer") swReferer: String): Response<PlayerStatsDto>
}
