/*
 * Declares suspend reads of site content, each giving an ApiResult that wraps one response type,
 * so callers run them from a coroutine and handle both the success and the failure case. Only
 * fetchAdBanners, fetchCollectionById and fetchCollectionByKey take arguments; the rest read fixed
 * content.
 */
package app.competitions

import ads.model.AdBanner
import app.result.ApiResult
import com.melrorel.domain.entities.HomepageBanner
import com.melrorel.domain.entities.homepage.WinnerData
import com.melrorel.domain.entities.responses.activecompetitions.ActiveCompetitionsV2
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionContentResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionHOFResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionPastWinnersResponse
import com.melrorel.domain.entities.subscriberlp.PassMembersData

/**
 * The site's content the home, lobby and subscriber screens show (LifestyleCollectionRepository):
 * ad banners, competitions, banners, winners, pass data and the subscriber competition pages.
 */
interface CollectionRepository {
    /**
     * The zone list's type allows null entries, and the subscriber flag goes with it. Each
     * returned AdBanner can be drawn by AdBannerContent.
     */
    suspend fun fetchAdBanners(zoneIds: List<String?>, usersubscriber: Boolean): ApiResult<List<AdBanner>>

    /** The pass winners. */
    suspend fun fetchAllCollections(): ApiResult<*>

    suspend fun fetchFeaturedCollections(): ApiResult<ActiveCompetitionsV2>

    suspend fun fetchPromotions(): ApiResult<HomepageBanner>

    suspend fun fetchBanners(): ApiResult<WinnerData>

    suspend fun fetchSections(): ApiResult<PassMembersData>

    suspend fun fetchStraplineTexts(): ApiResult<StraplineTexts>

    suspend fun fetchSpotlights(): ApiResult<SubscriberCompetitionLobbyResponse>

    suspend fun fetchHomeCollections(): ApiResult<SubscriberCompetitionHOFResponse>

    /**
     * The competition is chosen by an integer id, while the next call takes a string key.
     */
    suspend fun fetchCollectionById(competitionId: Int): ApiResult<SubscriberCompetitionContentResponse>

    suspend fun fetchCollectionByKey(key: String): ApiResult<SubscriberCompetitionPastWinnersResponse>
}
