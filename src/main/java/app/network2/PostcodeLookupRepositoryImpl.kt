/*
 * Looks up a UK postcode through the primary API and passes the raw response to ResponseHandler,
 * copying its Success or Failure into a new ApiResult.
 */
package app.network2

import app.config2.ApiServices
import com.melrorel.domain.entities.usecases.base.SWError
import network.ResponseHandler
import app.competitions.PostcodeLookupRepository
import app.result.ApiResult

class PostcodeLookupRepositoryImpl(private val apiProviderInterface: ApiServices) : PostcodeLookupRepository {

    override suspend fun execute(postcode: String): ApiResult<Any> = try {
        val rawResponse = apiProviderInterface.createPrimaryApi().lookupUkPostcode(postcode)
        // Delegate to ResponseHandler which produces ApiResult<T>
        when (val result = ResponseHandler.handleResponse(rawResponse)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.error)
        }
    } catch (e: Exception) {
        // Any exception, whether timeout, IO or otherwise, becomes this single server-error
        // failure.
        ApiResult.Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }
}
