package app.competitions

import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesRequestDto

/** The marketing-preferences calls of the site API: each returns the handled response (an ApiResult). */
interface RemoteRepository {
    suspend fun fetchStatus(): Any
    suspend fun fetchProfile(): Any
    suspend fun updateMarketingPreferences(request: MarketingPreferencesRequestDto): Any
}
