/*
 * Wraps a repository call that returns active competitions, caching the last successful result for
 * five seconds. A mutex makes sure concurrent callers reach the repository one at a time. The two
 * public getters share the same cached response: one maps its competitions to the legacy
 * Competition model, and the other passes its categories through unchanged. A failed refresh still
 * returns the last good data when there is any.
 */
package app.competitions

import android.os.SystemClock
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import com.melrorel.domain.entities.responses.activecompetitions.ActiveCompetition
import com.melrorel.domain.entities.responses.activecompetitions.ActiveCompetitionsV2
import com.melrorel.domain.entities.responses.activecompetitions.CompetitionCategory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.result.ApiResult

class CompetitionDataSource(
    private val contentRepo: CollectionRepository
) {
    /**
     * Holds the last successful response; it is replaced only on success and never cleared, so
     * stale data outlives later failures.
     */
    private var cachedCompetitions: ActiveCompetitionsV2? = null
    /**
     * Set from SystemClock.elapsedRealtime(), which counts time since boot and is unaffected by
     * wall-clock changes; 0 until the first success.
     */
    private var lastFetchTime: Long = 0
    private val mutex = Mutex()
    /**
     * Set by a failed refresh and cleared by a successful one; it is read only when there is no
     * cache.
     */
    private var lastError: Exception? = null

    /**
     * Holding the lock across the network call means a second caller waits, then finds a fresh
     * cache and skips its own fetch.
     */
    private suspend fun fetchCompetitions(): ApiResult<ActiveCompetitionsV2> = mutex.withLock {

        // Check if cache is valid (at most 5 seconds old)
        val currentTime = SystemClock.elapsedRealtime()
        // For example, with a fetch at 10000 ms, a call at 14000 ms (age 4000) is served from
        // cache, while one at 15001 ms refetches. The null check matters because right after boot,
        // the difference from the initial 0 can be within 5000.
        if (currentTime - lastFetchTime <= 5000 && cachedCompetitions != null) {
            return@withLock ApiResult.Success(cachedCompetitions!!)
        }

        // If not cached or expired, fetch fresh data
        when (val competitions = contentRepo.fetchFeaturedCollections()) {
            is ApiResult.Success -> {
                cachedCompetitions = competitions.value
                // The timestamp is taken after the response arrives, so the five-second window
                // starts when the data lands, not when the request began.
                lastFetchTime = SystemClock.elapsedRealtime()
                lastError = null
            }

            is ApiResult.Failure -> {
                // The cache is left alone here, so an older successful response is still returned
                // below.
                lastError = competitions.exception
            }
        }
        // The result is a failure only if no fetch has ever succeeded; the fallback exception
        // covers a null lastError.
        return@withLock if (cachedCompetitions != null) {
            ApiResult.Success(cachedCompetitions!!)
        } else {
            ApiResult.Failure(lastError ?: Exception("Error fetching competition data"))
        }
    }

    /**
     * Each competition in the cached response is converted with toLegacyCompetition; failures are
     * passed through with the same exception.
     */
    suspend fun getCompetitions(): ApiResult<List<Competition>> {
        return when (val activeCompetitionsV2 = fetchCompetitions()) {
            is ApiResult.Success -> {
                val mapped = activeCompetitionsV2.value.competitions.map { it.toLegacyCompetition() }
                ApiResult.Success(mapped)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(activeCompetitionsV2.exception)
            }
        }
    }

    /**
     * Returns the categories list from the same cached response, so this and getCompetitions make
     * one network call between them within five seconds.
     */
    suspend fun getCategories(): ApiResult<List<CompetitionCategory>> {
        return when (val activeCompetitionsV2 = fetchCompetitions()) {
            is ApiResult.Success -> {
                ApiResult.Success(activeCompetitionsV2.value.categories)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(activeCompetitionsV2.exception)
            }
        }
    }

}

/**
 * Null numeric and boolean fields get defaults (id 0, maxTickets 75, defaultTicketCount 1, flags
 * false). An overrideCompetitionTypeId with no matching CompetitionTypeID entry gives null. A
 * ticketsSoldPercent of exactly 0.0 becomes 0.1, and featuredPrize is set to null in every
 * mapping.
 */
private fun ActiveCompetition.toLegacyCompetition(): Competition {
    return Competition(
        id = competitionId ?: 0,
        type = competitionType.orEmpty(),
        secondsRemaining = secondsRemaining?.toLong() ?: 0L,
        typeId = competitionTypeId ?: 0,
        guid = guid.orEmpty(),
        maxTickets = maxTickets ?: 75,
        isMultiBuy = isMultibuyEnabled ?: false,
        mobileTitle = mobileTitle,
        defaultTicketCount = defaultTicketCount ?: 1,
        prizeCategories = prizeCategories ?: emptyList(),
        title = title.orEmpty(),
        additionalCashText = additionalCashText.orEmpty(),
        isRewardCompetition = isRewardCompetition,
        showOnMobileAppNav = showOnMobileAppNav,
        cmsPath = cmsPath,
        endDate = endDate,
        maxEntries = maxEntries,
        liveEntries = liveEntries,
        quickBuyQuantityOne = quickBuyQuantityOne,
        quickBuyQuantityTwo = quickBuyQuantityTwo,
        quickBuyQuantityThree = quickBuyQuantityThree,
        competitionThumbnailPicture = competitionThumbnailPictureV2 ?: competitionThumbnailPicture,
        competitionBanner = competitionBanner,
        subtitleText = subtitleText,
        subtitleTextValidated = subtitleTextValidated,
        percentageEntries = percentageEntries,
        hideTickets = hideTickets,
        competitionButtonColor = competitionButtonColor,
        isMobileOnlyCompetition = isMobileOnlyCompetition,
        supportsMultibuy = supportsMultibuy,
        multibuyLowerPercent = multibuyLowerPercent,
        multibuyUpperPercent = multibuyUpperPercent,
        multibuyLowerQuantity = multibuyLowerQuantity?.toInt(),
        multibuyUpperQuantity = multibuyUpperQuantity?.toInt(),
        featuredPrizeId = featuredPrizeId,
        featuredPrizeMake = featuredPrizeMake,
        featuredPrizeModel = featuredPrizeModel,
        featuredPrizeThumbnail = featuredPrizeThumbnail,
        currencySymbol = currencySymbol,
        formattedPriceWithoutCurrency = formattedPriceWithoutCurrency,
        formattedPrice = formattedPrice,
        formattedOriginalPrice = formattedOriginalPrice,
        percentOffValue = percentOffValue,
        overrideDiscountValue = overrideDiscountValue,
        hasTorsaVik = hasTorsaVik ?: false,
        isSinglePrizeMode = isSinglePrizeMode ?: false,
        overrideCompetitionTypeID = CompetitionTypeID.entries.find { it.id == overrideCompetitionTypeId },
        shouldShowPrizeBoost = shouldShowPrizeBoost,
        prizeBoostLowerValue = prizeBoostLowerValue,
        prizeBoostLowerQuantity = prizeBoostLowerQuantity,
        prizeBoostUpperValue = prizeBoostUpperValue,
        prizeBoostUpperQuantity = prizeBoostUpperQuantity,
        prizeBoostImageUrl = prizeBoostImageUrl,
        prizeBoostEndDate = prizeBoostEndDate,
        prizeBoostPromoText = prizeBoostPromoText,
        ticketsSoldPercent = if (ticketsSoldPercent == 0.0) 0.1 else ticketsSoldPercent,
        formattedTicketsSoldPercent = formattedTicketsSoldPercent,
        formattedTicketsSold = formattedTicketsSold,
        formattedMaxTickets = formattedMaxTickets,
        formattedTicketsLeft = formattedTicketsLeft,
        featuredPrize = null
    )
}
