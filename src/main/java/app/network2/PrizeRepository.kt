/*
 * Fetches prize, competition and content data from the primary API and turns each reply into an
 * ApiResult. Every method follows the same path: it creates the primary API, sends one request,
 * and passes the raw response through ResponseHandler.handleResponse. A Success value is passed on
 * or mapped, sometimes against the active environment or its CDN. A Failure's error is passed on,
 * and any thrown exception becomes an INTERNAL_SERVER_ERROR failure. Only getPrizesForCompetition
 * reads through prizeSearchCache, so competitions of the same type share one search response.
 */
package app.network2

import app.cache2.KeyedTimedCache
import app.competitions.LocalStore
import app.config2.ApiServices
import app.config2.activeEnvironment
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import network.ResponseHandler
import app.util.toPrizes
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.prizemedia.toMedia
import com.melrorel.domain.entities.responses.prizesearch.PrizeResults
import com.melrorel.domain.entities.usecases.base.SWError

class PrizeRepository(private val apiProviderInterface: ApiServices) : LocalStore {
    private val prizes = ArrayList<Prize>()
    private val competitions = ArrayList<Competition>()

    /** The API provider; GetPrizeByUrlUseCase maps prizes against its active environment. */
    val apiProvider: ApiServices get() = apiProviderInterface

    /** The prize-search cache; log-out clears it. */
    val cache get() = prizeSearchCache

    // Prize search results, kept per competition type for three minutes
    private val prizeSearchCache = KeyedTimedCache<String, ApiResult<Any>>(
        180000L,
        "prizeSearch",
        { it is Success })


    /**
     * Maps the additional prizes against the active environment. The try covers creating the API,
     * the network call and the mapping, so an exception in any of them ends in the same
     * server-error failure.
     */
    override suspend fun getAdditionalPrize(id: Int): ApiResult<*> {
        return try {
            apiProviderInterface.createPrimaryApi().getAdditionalPrizes(id).let { response ->
                ResponseHandler.handleResponse(response).let { result ->
                    when (result) {
                        is Success -> Success(result.value.toAdditionalPrizes(apiProviderInterface.activeEnvironment))
                        is Failure -> Failure(result.error)
                    }
                }
            }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    override suspend fun getDreamCarsContent(stateCode: String): ApiResult<*> {
        return try {
            // The second argument is fixed at 1 here, while getCompetitionContent passes 2 to its
            // CMS call.
            apiProviderInterface.createPrimaryApi().getCmsContentForDreamCars(stateCode, 1).let { response ->
                ResponseHandler.handleResponse(response).let {
                    when (it) {
                        is Success -> {
                            // The dream-car list is built against the environment that is active
                            // when the response arrives, not when the request was sent.
                            Success(
                                it.value.toDreamCarsList(apiProviderInterface.activeEnvironment)
                            )
                        }

                        is Failure -> Failure(it.error)
                    }
                }
            }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    /**
     * Returns the CMS content at the competition's cmsPath without mapping it.
     */
    override suspend fun getCompetitionContent(competition: Competition): ApiResult<*> {

        return try {
            apiProviderInterface.createPrimaryApi()
                .getCmsContent(competition.cmsPath, 2)
                .let {
                    ResponseHandler.handleResponse(it).let {
                        when (it) {
                            is Success -> Success(it.value)
                            is Failure -> Failure(it.error)
                        }
                    }

                }

        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    /**
     * Unlike its neighbours, this drops the handler's error on Failure and reports
     * INTERNAL_SERVER_ERROR instead. Callers therefore get the same error whether the response was
     * handled as a failure or an exception was thrown.
     */
    override suspend fun getPrizeByKey(key: String): ApiResult<*> {
        return try {
            apiProviderInterface.createPrimaryApi()
                .getPrizeByUrl(key)
                .let {
                    ResponseHandler.handleResponse(it).let {
                        when (it) {
                            is Success -> Success(it.value)
                            is Failure -> Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
                        }
                    }
                }

        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    override suspend fun getPrizeMedia(webId: Int): ApiResult<*> {
        return try {
            // Media is mapped with only the active environment's cdn value, not the whole
            // environment.
            apiProviderInterface.createPrimaryApi().getPrizeMedia(webId).let { response ->
                ResponseHandler.handleResponse(response).let {
                    when (it) {
                        is Success -> Success(it.value.toMedia(apiProviderInterface.activeEnvironment.cdn))
                        is Failure -> Failure(it.error)
                    }
                }
            }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    /**
     * Passes the reward ticket content through unchanged, so callers must know its concrete type.
     */
    override suspend fun getCompetitions(): ApiResult<*> {
        return try {
            apiProviderInterface.createPrimaryApi().getRewardTicketContent().let {
                ResponseHandler.handleResponse(it).let {
                    when (it) {
                        is Success -> {
                            Success(it.value)
                        }

                        is Failure -> {
                            Failure(it.error)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    /**
     * Passes the ticket details through unmapped, like getCompetitions and getDefaultResults.
     */
    override suspend fun getCompetitionList(): ApiResult<*> {
        return try {
            apiProviderInterface.createPrimaryApi().getMyRewardTicketsDetails()
                .let { response ->
                    ResponseHandler.handleResponse(response).let { result ->
                        when (result) {
                            is Success -> Success(result.value)
                            is Failure -> Failure(result.error)
                        }
                    }
                }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    override suspend fun getDefaultResults(): ApiResult<*> {
        return try {
            // The request takes an explicit null argument, and the value comes back unmapped.
            apiProviderInterface.createPrimaryApi().getUserRewardTickets(null).let { response ->
                ResponseHandler.handleResponse(response).let { result ->
                    when (result) {
                        is Success -> Success(result.value)
                        is Failure -> Failure(result.error)
                    }
                }
            }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    override suspend fun getHouseDetails(houseId: Int): ApiResult<*> {
        return try {
            // Uses getActiveEnvironment() directly, where the other methods read the
            // activeEnvironment extension.
            apiProviderInterface.createPrimaryApi().getHouseCompetitionDetails(houseId).let { response ->
                ResponseHandler.handleResponse(response).let { result ->
                    when (result) {
                        is Success -> Success(app.card.toHouse(result.value, apiProviderInterface.getActiveEnvironment()))
                        is Failure -> Failure(result.error)
                    }
                }
            }
        } catch (e: Exception) {
            val logger: Logger = Logger
            // If the exception has no message, toString on the null gives the text "null", so a
            // message is always logged.
            val message = e.message.toString()
            val level = Severity.Error
            // Only log when the configured minimum level lets errors through
            if (logger.config.minSeverity <= level) {
                logger.log(level, "houseCompetitionDetails", e, message)
            }
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    /**
     * Every call searches all rewards with no caching, maps them and keeps those whose
     * competitionId matches. For example, prizes with competition ids 3, 3 and 7 and a
     * competitionId of 3 give two prizes. A null search value gives an empty list, not a failure.
     */
    override suspend fun getPrizesForCompetitionId(competitionId: Int): ApiResult<*> {
        return try {
            apiProviderInterface.createPrimaryApi().searchRewards().let { response ->
                ResponseHandler.handleResponse(response).let { result ->
                    when (result) {
                        is Success -> Success<List<Prize>>(
                            result.value
                                ?.toPrizes(apiProviderInterface.activeEnvironment)
                                ?.filter { it.competitionId == competitionId } ?: emptyList()
                        )

                        is Failure -> Failure(result.error)
                    }
                }
            }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }

    override suspend fun getPrizesForCompetition(competition: Competition): ApiResult<*> {
        return try {
            // Keyed by competition.type, so two competitions of the same type, say ids 5 and 6,
            // can reuse one search response and differ only in the id filter below. The cache's
            // predicate is true only for Success, so a failed search does not count as a usable
            // entry.
            val results: ApiResult<*> = prizeSearchCache
                .getOrFetch(competition.type) {
                    // The search of the competition's type ({type}Search), all categories.
                    ResponseHandler.handleResponse(apiProviderInterface.createPrimaryApi().searchPrizesByType(competition.type, "all", 0, 0))
                }

            // The cached value is typed Any, so it is cast back to PrizeResults. If the value is
            // not a PrizeResults, the cast throws and the catch below turns it into
            // INTERNAL_SERVER_ERROR.
            when (results) {
                is Success -> Success(
                    (results.value as PrizeResults)
                        .toPrizes(apiProviderInterface.activeEnvironment)
                        .filter { it.competitionId == competition.id }
                )

                is Failure -> Failure(results.error)
            }
        } catch (e: Exception) {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }
}
