package app.competitions

import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesRequestDto

/** The marketing-preferences calls of the site API: each returns the handled response (an ApiResult). */
interface MarketingPreferencesRepository {
    suspend fun getMarketingPreferencesWidgetDetails(): Any
    suspend fun hideMarketingPreferences(): Any
    suspend fun updateMarketingPreferences(request: MarketingPreferencesRequestDto): Any
}
