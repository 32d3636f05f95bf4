/*
 * Fetches collection, banner, winner and strap-line content from the remote API and turns every
 * outcome into an ApiResult. Each public method gets the primary API from the injected
 * ApiServices, makes one request and converts the response with toApiResult. fetchAdBanners is the
 * exception: it parses each banner's HTML and keeps only banners that yield a creative image URL.
 * Every method sorts exceptions through the same catch chain: timeouts and interrupted I/O become
 * TimeoutError, other I/O becomes NetworkIoError, anything else becomes UnknownError, and
 * cancellation is rethrown. The only state kept between calls is the strap-line texts held after
 * their first successful load.
 */
package app.content2

import app.cache2.KeyedTimedCache
import app.competitions.CollectionRepository
import app.config2.ApiServices
import app.format.CurrencyFormat.toYesNo
import app.ui.font.parseAdBanner
import ads.model.AdBanner
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import network.toApiResult
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import co.touchlab.kermit.Logger
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError

/**
 * CollectionRepository backed by the remote API.
 * Each call maps network and unexpected failures to a Failure result.
 * Strapline texts are kept in memory once loaded.
 */
class LifestyleCollectionRepository(
    private val apiProviderInterface: ApiServices
) : CollectionRepository {
    val apiProvider: ApiServices get() = apiProviderInterface
    private companion object {
        private const val COLLECTION_CACHE_KEY = "lifestyleCollections"
    }

    /**
     * Holds strap-line texts after the first Success from fetchStraplineTexts. It is written only
     * there and never cleared in this class, so the texts stay for the life of this repository
     * instance.
     */
    private var cachedStraplines: StraplineTexts? = null

    // Cache for collection data with 10-minute TTL
    private val responseCache = KeyedTimedCache<String, Any>(
        10 * 60 * 1000L, // 10 minutes
        COLLECTION_CACHE_KEY,
        { _: Any -> true },
        { value: String -> value }
    )

    /**
     * Requests banners for all zones in one call and returns Success only if at least one usable
     * banner remains. Zone ids are joined with a pipe, so ["12", "34"] is sent as "12|34", and a
     * null entry is written as the text "null". The subscriber flag goes into the extra parameter
     * map under the key usersubscriber after toYesNo conversion.
     */
    override suspend fun fetchAdBanners(
        zoneIds: List<String?>,
        usersubscriber: Boolean
    ): ApiResult<List<AdBanner>> = try {
        val result = apiProviderInterface.createPrimaryApi().getReviveBanners(
            zoneIds.joinToString("|"),
            "https://www.site.example/",
            null,
            mapOf("usersubscriber" to usersubscriber.toYesNo())
        )
        // When isSuccessful is false, parsing is skipped entirely and control goes to the else
        // branch.
        if (result.isSuccessful) {
            // A banner with null html maps to null through the safe call, and one whose parsed
            // data lacks a creative image URL maps to null explicitly; filterNotNull then drops
            // both. For three banners where one has no html and one has no image URL, the list
            // holds one AdBanner.
            val revive = result.body()?.map { it ->
                it.html?.let { html ->
                    val parsedData = html.parseAdBanner()
                    if (parsedData.creativeImageUrl != null) {
                        AdBanner(html,
                            width = it.width,
                            height = it.height,
                            data = parsedData)
                    } else {
                        null
                    }
                }
            }?.filterNotNull()
            // A null body and a list with every banner dropped are treated alike, as a Failure
            // carrying a plain Exception rather than one of the error objects used below.
            if (revive.isNullOrEmpty()) {
                Failure(Exception("Failed to process ad data"))
            } else {
                Success(revive)
            }
        } else {
            // The cast relies on toApiResult giving a Failure for an unsuccessful response. Any
            // other result type would throw ClassCastException, which the Exception handler turns
            // into UnknownError.
            result.toApiResult() as Failure
        }
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException is a subclass of InterruptedIOException, which is a subclass of
        // IOException, so these handlers must keep this order; if IOException came first, timeouts
        // would be reported as NetworkIoError. Socket timeouts are logged at debug level, the
        // other failures at error level.
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        // Any other interrupted I/O is reported the same way as a socket timeout.
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        // Coroutine cancellation is caught here and rethrown so that it reaches the caller's
        // scope. CancellationException is not an IOException, so only its place before the
        // Exception handler matters. Below it, cancellation would become UnknownError.
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        // Reached by connection and read failures that are neither timeouts nor interruptions.
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        // Catches parsing, cast and other runtime failures, so callers get a result instead of an
        // exception in every case except cancellation.
        Failure(UnknownError)
    }

    /**
     * The return type is inferred from the try expression as the common type of toApiResult's
     * result and Failure, so it must still match the interface declaration if a branch changes.
     * The request, conversion and catch chain here are the pattern shared by the single-call
     * methods below.
     */
    override suspend fun fetchAllCollections() = try {
        // createPrimaryApi is called again for each request, and the response goes to toApiResult
        // unchanged, with no caching or filtering.
        val result = apiProviderInterface.createPrimaryApi().getBotbPassWinners()
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchFeaturedCollections() = try {
        // Same conversion and error mapping as fetchAllCollections, against the active
        // competitions endpoint.
        val result = apiProviderInterface.createPrimaryApi().getActiveCompetitions()
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchPromotions() = try {
        // Same pattern, reading the homepage banner endpoint.
        val result = apiProviderInterface.createPrimaryApi().getHomepageBanner()
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchBanners() = try {
        // Same pattern, reading the winners endpoint; nothing is parsed here, unlike in
        // fetchAdBanners.
        val result = apiProviderInterface.createPrimaryApi().getWinners()
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchSections() = try {
        // Same pattern, reading pass members data.
        val result = apiProviderInterface.createPrimaryApi().getPassMembersData()
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    /**
     * Fetch and cache prize strap-line texts. Returns the cached texts when present
     * and stores the texts of a successful response.
     */
    override suspend fun fetchStraplineTexts(): ApiResult<StraplineTexts> = cachedStraplines?.let { Success(it) } ?: try {
        // When cachedStraplines is set, the elvis operator returns it as Success and this request
        // never runs. Only a Success is stored; a Failure is returned without being kept, so the
        // next call tries the network again. No lock guards the field, so overlapping first calls
        // can each make the request, and the last Success written is the one kept.
        val result = apiProviderInterface.createPrimaryApi().getPrizeStraplineTexts().toApiResult()
        if (result is Success) {
            cachedStraplines = result.data
        }
        result
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        // Cancellation during the request leaves cachedStraplines untouched, so a later call
        // starts over.
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchSpotlights() = try {
        // Same pattern as the other single-call methods, reading subscription lobby content.
        val result = apiProviderInterface.createPrimaryApi().getSubscriptionLobbyContent()
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchHomeCollections() = try {
        // Same pattern, reading the subscription hall of fame.
        val result = apiProviderInterface.createPrimaryApi().getSubscriptionHallOfFame()
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchCollectionById(competitionId: Int) = try {
        // The competitionId is passed to the endpoint as given, with no check here, and whatever
        // the server answers for it is converted by toApiResult.
        val result = apiProviderInterface.createPrimaryApi().getSubscriptionCompetitionContent(competitionId)
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    override suspend fun fetchCollectionByKey(key: String) = try {
        // The key is forwarded unchanged, and the response is converted like those of the other
        // single-call methods.
        val result = apiProviderInterface.createPrimaryApi().getSubscriptionPastWinners(key)
        result.toApiResult()
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }
}
